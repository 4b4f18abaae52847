package com.galdelio.library_base.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import java.io.Serializable;
import java.util.List;

/**
 * One item of the full-screen player list (short video, article or live room), passed between
 * screens as JSON.
 */
public class TiktokBean implements Serializable {
    public String id;
    public String newid;
    public int type;
    public String title;
    public String subTitle;
    public String coverImgUrl;
    public String videoDownloadUrl;
    public List<String> pictures;
    public String userId;
    public String authorName;
    public String authorImgUrl;
    public boolean ifFollow;
    public boolean ifFavorites;
    public boolean ifLike;
    public boolean ifLive;
    public long likeCount;
    public long commentCount;
    public long collectCount;
    public long shareNum;
    public long playCount;
    public String lable;
    public String labelCategory;
    public String attributesId;
    public String cityName;
    public String activityName;
    public String sequence;
    public String status;
    public String approvalStatus;
    public String anyway;
    public String msgTypeValue;
    public String ifAgreest;
    public String coCreatorsUserId;
    public String agreestUserInfoAvatar;
    public String agreestUserInfoUserName;
    public List<PostArticleReq.localGroupParam> groups;
    /** Where the list came from (0 a feed, 1 a push or a single item). */
    public int fromWhere;
    public int position;

    public String getId() {
        return id;
    }
}

/*
 * Carries one article's detail as a Serializable bean mapped from JSON: body paragraphs, media
 * links, counters, review states, follow, like and favourite flags, publishing groups and a nested
 * author. Counters such as likes, comments and views arrive as strings, while follow, like and
 * favourite states are primitive booleans. The author is a nested AuthorInfo object reached
 * through getAgreestUserInfo. Every method only reads or writes one field; no method checks,
 * converts or derives a value.
 */
package com.galdelio.module_mine.model;

import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Because no serialVersionUID is declared, the runtime computes one from the class's members, so
 * adding, removing or retyping a field changes it and an instance serialized before the change
 * will not deserialize after it.
 */
public class ArticleDetail extends BaseEntity implements Serializable  {

    /**
     * 图文详情正文段落
     */
    private List<String> pictures;

    /**
     * 图文ID
     */
    private String id;

    /**
     * 活动音量
     */
    private String activeVolume;
    /**
     * 发布来源
     */
    private String name;
    /**
     * 活动ID
     */
    private String anyway;

    /**
     * 作者信息
     */
    private  AuthorInfo agreestUserInfo;

    /**
     * 省份-城市
     */
    private String cityName;

    /**
     * 联合创作用户列表
     */
    private String coCreatorsUserId;

    /**
     * 评论次数
     */
    private String commentNum;

    /**
     * 发布时间
     */
    private String creationTime;

    /**
     * 如果为1  解除联合创作
     */
    private  String ifAgreest;

    /**
     * 序号
     */
    private String sequence;

    /**
     * 审核状态 1已通过 2未通过
     */
    private String status;

    /**
     * 标题
     */
    private String title;

    /**
     * 	创建人id
     */
    private String userId;

    /**
     * 图文详情轮播图
     */
    private String imgUrl;

    /**
     * 点赞量
     */
    private String likeVolume;

    /**
     * 视频地址
     */
    private String videoUrl;

    /**
     * 视频封面
     */
    private String avatar;

    /**
     * 作者关注
     */
    private boolean  ifFollow;

    /**
     * 视频时长
     */
    private String videoDuration;

    /**
     * 是否点赞
     */
    private boolean like;

    /**
     * 是否收藏
     */
    private  boolean ifFavorites;

    /**
     * 浏览量
     */
    private String pageviews;

    /**
     * 审核通过的话题Id
     */
    private String  checkedNewid;

    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 发布至
     */
    private List<PostArticleReq.localGroupParam> groups;

    /**
     * 标签名称
     */
    private String label;

    /**
     * 标签分类
     */
    private String labelCategory;

    /**
     * 外键关联
     */
    private String newId;

    /**
     * 创作属性参数
     */
    private String attributesId;
    /**
     * 是否已关注
     */
    private boolean isShow;
    /**
     * 是否是联合创作
     */
    private boolean ifUserFollow;

    /**
     * 审核状态 0：待审核 1：审核通过 2：未通过
     */
    private String approvalStatus;
    public String getAvatar() {
        return avatar;
    }
    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * entity; it stays null when the JSON had no groups key and nothing set it.
     */
    public List<PostArticleReq.localGroupParam> getGroups() {
        return groups;
    }

    /**
     * Null when the response carries no author object, so callers must check before reading the
     * author's fields.
     */
    public AuthorInfo getAgreestUserInfo() {
        return agreestUserInfo;
    }

    public String getActiveVolume() {
        return activeVolume;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAnyway() {
        return anyway;
    }

    /**
     * Both this and getStatus return codes as strings, so a check against a value such as "1"
     * needs equals; == on strings compares references and can fail for equal text.
     */
    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getAttributesId() {
        return attributesId;
    }

    public String getCheckedNewid() {
        return checkedNewid;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCoCreatorsUserId() {
        return coCreatorsUserId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getId() {
        return id;
    }

    public String getIfAgreest() {
        return ifAgreest;
    }

    /**
     * Reads the same ifFavorites flag as isIfFavorites; either accessor returns the one field.
     */
    public boolean getIfFavorites() {
        return ifFavorites;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelCategory() {
        return labelCategory;
    }

    public String getLikeVolume() {
        return likeVolume;
    }

    public String getName() {
        return name;
    }

    public String getNewId() {
        return newId;
    }

    public String getPageviews() {
        return pageviews;
    }

    /**
     * Returns the paragraph list as stored, with no copy, and null when absent. Gson builds a List
     * field as an ArrayList, which serializes; a list passed to setPictures must also be
     * serializable, or serializing this object throws.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public String getSequence() {
        return sequence;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns the like count string, the same value as getLikeVolume; the is prefix here does not
     * mean a boolean.
     */
    public String isLikeVolume() {
        return likeVolume;
    }

    public boolean isIfFavorites() {
        return ifFavorites;
    }

    /**
     * Primitive boolean, so a missing key reads as false; the author's own ifFollow in AuthorInfo
     * is a boxed Boolean and can be null instead.
     */
    public boolean isIfFollow() {
        return ifFollow;
    }

    public boolean isIfUserFollow() {
        return ifUserFollow;
    }

    public boolean isLike() {
        return like;
    }

    /**
     * Gson maps this through the field name isShow; setShow writes the same field.
     */
    public boolean isShow() {
        return isShow;
    }
    public void setActiveVolume(String activeVolume) {
        this.activeVolume = activeVolume;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAgreestUserInfo(AuthorInfo agreestUserInfo) {
        this.agreestUserInfo = agreestUserInfo;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setAttributesId(String attributesId) {
        this.attributesId = attributesId;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setCheckedNewid(String checkedNewid) {
        this.checkedNewid = checkedNewid;
    }
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCoCreatorsUserId(String coCreatorsUserId) {
        this.coCreatorsUserId = coCreatorsUserId;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }
    public void setGroups(List<PostArticleReq.localGroupParam> groups) {
        this.groups = groups;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfAgreest(String ifAgreest) {
        this.ifAgreest = ifAgreest;
    }
    public void setIfFavorites(boolean ifFavorites) {
        this.ifFavorites = ifFavorites;
    }

    public void setIfFollow(boolean ifFollow) {
        this.ifFollow = ifFollow;
    }
    public void setIfUserFollow(boolean ifUserFollow) {
        this.ifUserFollow = ifUserFollow;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelCategory(String labelCategory) {
        this.labelCategory = labelCategory;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
    public void setLikeVolume(String likeVolume) {
        this.likeVolume = likeVolume;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setPageviews(String pageviews) {
        this.pageviews = pageviews;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Implements Serializable because ArticleDetail holds it in a field, and serializing an
     * ArticleDetail with a non-null author would otherwise throw NotSerializableException. Being
     * static, it keeps no reference to an enclosing ArticleDetail.
     */
    public  static  class  AuthorInfo implements Serializable{

        private String userId;
        private String username;
        private  String avatar;
        private String  txtMotto;
        private Boolean ifFollow;

        public String getAvatar() {
            return avatar;
        }

        /**
         * Boxed Boolean: null when the key is missing or null in the JSON, so unboxing it straight
         * into a boolean throws NullPointerException; a null-safe test such as
         * Boolean.TRUE.equals(value) avoids that.
         */
        public Boolean getIfFollow() {
            return ifFollow;
        }

        public String getTxtMotto() {
            return txtMotto;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIfFollow(Boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setTxtMotto(String txtMotto) {
            this.txtMotto = txtMotto;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

/*
 * Serializable model for one row of a flattened comment list. The type field, read through
 * getViewType, picks which delegate draws the row, using the constants 1 to 5. A row can carry its
 * second-level replies in secondLevelBeans, together with counts and position fields used when
 * expanding and paging them. Every member is a plain getter or setter with no checks.
 */
package com.galdelio.comment.bean;

import java.io.Serializable;
import java.util.List;

public class CommentEntityAll implements Serializable {
    /**
     * Values for type, returned by getViewType. ParentDelagate handles only TYPE_COMMENT_PARENT.
     */
    public static final int TYPE_COMMENT_PARENT = 1;
    public static final int TYPE_COMMENT_CHILD = 2;
    public static final int TYPE_COMMENT_MORE = 3;
    public static final int TYPE_COMMENT_EMPTY = 4;
    public static final int TYPE_COMMENT_OTHER = 5;

    private String userId;          //评论人id
    private String id;              //评论id   当前评论
    private String userName;        //评论人名字
    private String headImg;         //评论人头像
    private String content;         //评论内容
    private List<CommentEntityAll> secondLevelBeans; //二级评论列表
    private long createTime;        //评论时间
    /**
     * ParentDelagate shows these in its image grid; a null or empty list hides the grid.
     */
    private List<String> imgs;      //图片列表
    private String replyUserId;     //回复评论人id
    private int isReply;            //是否有二次回复
    private boolean isLike;         //是否已点赞
    /**
     * Held as a String; ParentDelagate hides the count when it is null.
     */
    private String likeCount;       //点赞数
    private String madeUrl;         //等级
    private String medalUrl;        //勋章
    private long totalCount;        //二级回复总数
    private int more;               //是否显示 展开条数
    private int fatherId;           //顶级评论的父类id
    private String childPosition;
    private String replyId;         //被回复的评论ID
    private String replyUserName;   //被回复的评论人
    private boolean ifBlack;        //拉黑
    /**
     * Defaults to 0, which matches none of the TYPE_ constants until setType is called.
     */
    private int type;//区分类型
    /**
     * ParentDelagate treats "1" as a deleted comment.
     */
    private String status;

    /**
     * Starts at -1, not 0, so an unset value is distinct from any real list index.
     */
    private int position = -1;//当前二次展开的位置 和 二次分页 相关分页传递的位置

    private int positionCount;// 二次评论展开的条数 和显示什么有关联


    private String emptyStr;//无评论相关


    public String getChildPosition() {
        return childPosition;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEmptyStr() {
        return emptyStr;
    }

    public int getFatherId() {
        return fatherId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * true selects the red like icon in ParentDelagate, false the grey one.
     */
    public boolean getIsLike() {
        return isLike;
    }

    public int getIsReply() {
        return isReply;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getMadeUrl() {
        return madeUrl;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public int getMore() {
        return more;
    }

    public int getPosition() {
        return position;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public List<CommentEntityAll> getSecondLevelBeans() {
        return secondLevelBeans;
    }

    public String getStatus() {
        return status;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the type field, whose setter is setType.
     */
    public int getViewType() {
        return type;
    }

    /**
     * Reads and writes ifBlack; the setter pair is setPullBlack.
     */
    public boolean isPullBlack() {
        return ifBlack;
    }

    public void setChildPosition(String childPosition) {
        this.childPosition = childPosition;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEmptyStr(String emptyStr) {
        this.emptyStr = emptyStr;
    }

    public void setFatherId(int fatherId) {
        this.fatherId = fatherId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setMadeUrl(String madeUrl) {
        this.madeUrl = madeUrl;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }

    public void setPullBlack(boolean ifBlack) {
        this.ifBlack = ifBlack;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setSecondLevelBeans(List<CommentEntityAll> secondLevelBeans) {
        this.secondLevelBeans = secondLevelBeans;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Only content is included, appended as is after its key.
     */
    @Override
    public String toString() {
        return "{" +
                "," +
                "\"content\":" + "" + content +
                '}';
    }
}

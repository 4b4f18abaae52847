/*
 * Request body extending BaseRequestBody that gathers parameters for several kinds of action:
 * likes and follows, sharing and reporting, pinning and hiding, paging, and live purchases with
 * buyer, goods and SKU fields. Every member is a plain accessor, so any subset may be filled and
 * the rest stay at their defaults: null for object fields and false for the three primitive
 * booleans. Some fields carry Gson @SerializedName keys equal to their names, and others carry
 * none.
 */
package com.galdelio.library_base.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class LinkeReq extends BaseRequestBody {

    private String anyway;
    /**
     * obj is one String covering the several action kinds named in its note; this class does not
     * check which one is set.
     */
    private String obj;//分享 转发 分享到天秀 举报
    private String authorId;//作者编号
    private String background;//类型壁纸分享 0=禁止复制保存壁纸，1=允许
    private String competitionId;//赛事编号
    /**
     * count is a boxed Integer, so it stays null until set, unlike the primitive booleans, which
     * cannot express an unset state.
     */
    @SerializedName("count")
    private Integer count;
    /**
     * The field is named isLike, but its accessors are isLike() and setLike(), so bean-based tools
     * see a property called like while field-based serializers see isLike.
     */
    private boolean isLike;//是否是 获取认识的人
    private String newId;
    @SerializedName("likedId")
    private String likedId;
    @SerializedName("likedPostId")
    private String likedPostId;
    private String studioId;//摄影棚编码
    /**
     * ifTop and ifHide default to false, so "not pinned" or "not hidden" cannot be told apart from
     * a value that was never set.
     */
    private boolean ifTop;//是否置顶
    private boolean ifHide;//是否隐藏
    @SerializedName("type")
    private String type;
    /**
     * userId is separate from buyUserId and anchorUserId; each one is set on its own.
     */
    private String userId;
    /**
     * pageNumber and pageSize are Strings, so a page such as 1 is set as "1" with no range check.
     */
    private String pageNumber;
    private String pageSize;
    private String anchorName;

    //关注使用
    @SerializedName("onwerId")
    private String onwerId;
    /**
     * ifLike and ifSpecialAttention are Strings rather than booleans, so their values are passed
     * as text and are not validated here.
     */
    @SerializedName("ifLike")
    private String ifLike;
    @SerializedName("ifSpecialAttention")
    private String ifSpecialAttention;


    //----------------------直播
    private String anchorId;//	主播编号
    /**
     * Despite sharing a note with anchorId, anchorUserId is a separate field; setting one leaves
     * the other null.
     */
    private String anchorUserId;//主播编号
    private String buyUserId;//用户编号
    private String buyUserName;//用户昵称
    private String goodsSign;
    private String skuId;
    /**
     * newsType is independent of type; each has to be set on its own.
     */
    private String newsType;


    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public String getAnyway() {
        return this.anyway;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public String getBackground() {
        return this.background;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public String getBuyUserName() {
        return buyUserName;
    }

    public String getCompetitionId() {
        return this.competitionId;
    }

    public Integer getCount() {
        return count;
    }

    public String getGoodsSign() {
        return goodsSign;
    }

    public String getIfLike() {
        return ifLike;
    }

    public String getIfSpecialAttention() {
        return ifSpecialAttention;
    }

    public String getLikedId() {
        return likedId;
    }

    public String getLikedPostId() {
        return likedPostId;
    }

    public String getNewId() {
        return newId;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getObj() {
        return obj;
    }

    public String getOnwerId() {
        return onwerId;
    }

    public String getPageNumber() {
        return this.pageNumber;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isIfHide() {
        return ifHide;
    }

    public boolean isIfTop() {
        return ifTop;
    }

    public boolean isLike() {
        return this.isLike;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public void setBuyUserName(String buyUserName) {
        this.buyUserName = buyUserName;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setGoodsSign(String goodsSign) {
        this.goodsSign = goodsSign;
    }

    public void setIfHide(boolean ifHide) {
        this.ifHide = ifHide;
    }

    public void setIfLike(String ifLike) {
        this.ifLike = ifLike;
    }

    public void setIfSpecialAttention(String ifSpecialAttention) {
        this.ifSpecialAttention = ifSpecialAttention;
    }

    public void setIfTop(boolean ifTop) {
        this.ifTop = ifTop;
    }

    /**
     * Setter for the isLike field, named setLike to pair with isLike().
     */
    public void setLike(boolean like) {
        this.isLike = like;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setLikedPostId(String likedPostId) {
        this.likedPostId = likedPostId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setOnwerId(String onwerId) {
        this.onwerId = onwerId;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

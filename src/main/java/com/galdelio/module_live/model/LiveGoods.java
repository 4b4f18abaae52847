/*
 * Adds goods fields to FeedItem, so one parsed object carries both the feed keys and these. It is
 * the element type of FeedItem.live, and through inheritance each goods item may itself hold
 * nested list and live entries. Its own fields have no @SerializedName, so Gson's naming policy
 * gives their keys. Because it is a FeedItem, it is also Serializable, so every field added here
 * is written by Java serialization too. Only getters and setters are added, and nothing is parsed
 * or checked.
 */
package com.galdelio.module_live.model;

public class LiveGoods extends FeedItem {
    private String authorName;
    private String color;
    private String coverImgUrl;
    /**
     * createDate and updateDate stay strings as received, with no date parsing here; updateDate is
     * a separate field from the inherited updateTime.
     */
    private String createDate;
    /**
     * goodsCategoryId, goodsTypeId and status are ints, so a missing key reads as 0, which looks
     * the same as a real 0.
     */
    private int goodsCategoryId;
    private String goodsCategoryImg;
    private String goodsCategoryName;
    private int goodsTypeId;
    private String goodsTypeName;
    private String icon;
    private String liveTxt;
    private int status;
    private String updateDate;
    /**
     * userId is a string here, while LiveRoom keeps user ids as an int.
     */
    private String userId;
    private String videoDownloadUrl;

    public String getAuthorName() {
        return authorName;
    }

    public String getColor() {
        return color;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsCategoryImg() {
        return goodsCategoryImg;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getIcon() {
        return icon;
    }

    public String getLiveTxt() {
        return liveTxt;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setGoodsCategoryId(int goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsCategoryImg(String goodsCategoryImg) {
        this.goodsCategoryImg = goodsCategoryImg;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public void setGoodsTypeId(int goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLiveTxt(String liveTxt) {
        this.liveTxt = liveTxt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }
}

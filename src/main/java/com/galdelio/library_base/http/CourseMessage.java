/*
 * Holds the data of one course entry as a plain bean on top of RecomMessage. It has fifteen
 * private fields, and each is read and written only through its own getter and setter, with no
 * validation, conversion or derived values. Dates, colours and URLs stay as the raw strings they
 * were given, so any parsing is left to callers.
 */
package com.galdelio.library_base.http;

/**
 * 课堂信息
 */
public class CourseMessage extends RecomMessage {

    private String authorName;
    private String color;
    private String coverImgUrl;
    /**
     * Kept as text alongside updateDate, and nothing here orders or compares the two, so a caller
     * comparing them must parse both first.
     */
    private String createDate;
    /**
     * The three int fields (this one, goodsTypeId and status) start at 0. An entry whose value was
     * never set therefore reads as 0 and cannot be told apart from a real 0.
     */
    private int goodsCategoryId;
    private String goodsCategoryImg;
    private String goodsCategoryName;
    private int goodsTypeId;
    private String goodsTypeName;
    private String icon;
    private String liveTxt;
    /**
     * The setter accepts any int, including negatives, with no range check.
     */
    private int status;
    private String updateDate;
    /**
     * This userId is a String, while LiveDataEntry.RecordsDTO holds its userId as an Integer, so
     * matching the two needs a conversion.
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

/*
 * A request body that gathers twenty String fields, each with a plain getter and setter. The
 * fields cover likes, goods, news, paging and several ids. Every field starts null, and nothing
 * here enforces which fields belong together, so a caller sets only those its call needs and the
 * rest stay null.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;


public class LikedReq extends BaseRequestBody {
    private String activityOfflineName;
    private String anyway;
    private String categoryId;
    private String city;
    private String cutAKnifeId;
    private String expresName;
    private String expressNum;
    private String goodsId;
    /**
     * ifLike is a String rather than a boolean, so the caller chooses its text form, and nothing
     * here checks it.
     */
    private String ifLike;
    private String labelName;
    private String likedId;
    /**
     * money is a String, so an amount keeps the caller's exact text; no rounding or numeric check
     * is done here.
     */
    private String money;
    private String newsId;
    private String newsType;
    /**
     * onwerId, likedId and userId are three independent ids; nothing here relates them to one
     * another.
     */
    private String onwerId;
    /**
     * operationType is free text; no set of allowed values is enforced here.
     */
    private String operationType;
    /**
     * pageNumber and pageSize sit alongside the id fields, so one body can carry both a filter and
     * a page.
     */
    private String pageNumber;
    private String pageSize;
    private String specificationsId;
    /**
     * A String here, while UseCouponReq and UserAuthReq hold userId as a number.
     */
    private String userId;
    public String getActivityOfflineName() { return activityOfflineName; }
    public void setActivityOfflineName(String activityOfflineName) { this.activityOfflineName = activityOfflineName; }
    public String getAnyway() { return anyway; }
    public void setAnyway(String anyway) { this.anyway = anyway; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCutAKnifeId() { return cutAKnifeId; }
    public void setCutAKnifeId(String cutAKnifeId) { this.cutAKnifeId = cutAKnifeId; }
    public String getExpresName() { return expresName; }
    public void setExpresName(String expresName) { this.expresName = expresName; }
    public String getExpressNum() { return expressNum; }
    public void setExpressNum(String expressNum) { this.expressNum = expressNum; }
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getIfLike() { return ifLike; }
    public void setIfLike(String ifLike) { this.ifLike = ifLike; }
    public String getLabelName() { return labelName; }
    public void setLabelName(String labelName) { this.labelName = labelName; }
    public String getLikedId() { return likedId; }
    public void setLikedId(String likedId) { this.likedId = likedId; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getNewsId() { return newsId; }
    public void setNewsId(String newsId) { this.newsId = newsId; }
    public String getNewsType() { return newsType; }
    public void setNewsType(String newsType) { this.newsType = newsType; }
    public String getOnwerId() { return onwerId; }
    public void setOnwerId(String onwerId) { this.onwerId = onwerId; }
    public String getOperationType() { return operationType; }
    public void setOperationType(String operationType) { this.operationType = operationType; }
    public String getPageNumber() { return pageNumber; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public String getSpecificationsId() { return specificationsId; }
    public void setSpecificationsId(String specificationsId) { this.specificationsId = specificationsId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}

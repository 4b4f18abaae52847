/*
 * Collects the values for a comment request body: target ids, paging and sorting, the content and
 * score, and parent and reply links. Most fields carry @SerializedName equal to their names, while
 * paymentType does not, so every key currently matches its Java name. No method relates fields to
 * one another: each setter stores its argument, each getter returns it, and unset fields stay
 * null.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentReq extends BaseRequestBody {
    /**
     * paymentType has no annotation, so its JSON key follows the field name under Gson's default
     * naming and would change if the field were renamed.
     */
    private String paymentType;
    @SerializedName("orderId")
    private String orderId;
    /**
     * duplicateScore and score are distinct string keys, so setting one does not affect the other.
     */
    @SerializedName("duplicateScore")
    private String duplicateScore;

    public String getPaymentType() {
        return paymentType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDuplicateScore(String duplicateScore) {
        this.duplicateScore = duplicateScore;
    }

    public String getDuplicateScore() {
        return duplicateScore;
    }

    /**
     * userId, id, fatherId and replyId are Integer objects, so a missing id is null rather than 0
     * and is left out of the JSON under Gson's default null handling.
     */
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("type")
    private String type;
    @SerializedName("field")
    private String field;
    @SerializedName("order")
    private String order;
    /**
     * pageNum and pageNumber are separate Integer keys, so a caller that fills only pageNum leaves
     * pageNumber null and unsent.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("productId")
    private String productId;
    @SerializedName("shopId")
    private String shopId;
    /**
     * score is a string, so a rating such as 4.5 is passed as the text "4.5" and is neither
     * validated nor bounded here.
     */
    @SerializedName("score")
    private String score;
    /**
     * ifAnonymous is an Integer flag whose values are not checked here; null means it was never
     * set.
     */
    @SerializedName("ifAnonymous")
    private Integer ifAnonymous;
    @SerializedName("content")
    private String content;
    @SerializedName("fatherId")
    private Integer fatherId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("pageNumber")
    private Integer pageNumber;
    /**
     * list is a wildcard List, so Gson serializes whatever elements it holds by their runtime
     * types. The setter keeps the caller's list reference rather than a copy.
     */
    @SerializedName("list")
    private List<?> list;
    @SerializedName("informationId")
    private String informationId;
    @SerializedName("replyId")
    private Integer replyId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("newsId")
    private String newsId;

    public String getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
    }

    public Integer getFatherId() {
        return fatherId;
    }

    public String getField() {
        return field;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIfAnonymous() {
        return ifAnonymous;
    }

    public String getInformationId() {
        return informationId;
    }

    public List<?> getList() {
        return list;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getOrder() {
        return order;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getReplyId() {
        return replyId;
    }

    public String getScore() {
        return score;
    }

    public String getShopId() {
        return shopId;
    }

    public String getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setFatherId(Integer fatherId) {
        this.fatherId = fatherId;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIfAnonymous(Integer ifAnonymous) {
        this.ifAnonymous = ifAnonymous;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReplyId(Integer replyId) {
        this.replyId = replyId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

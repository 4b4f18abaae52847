/*
 * Request body for the comment query sent by LiveApi.queryGoodsComments. CommentListManager sets
 * type, one of productId, courseId or informationId, pageSize and pageNumber, plus fatherId when
 * it asks for replies. Each field is bound to its JSON key by Gson's @SerializedName, except
 * paymentType. Fields such as content, score, ifAnonymous, replyId and orderId are only carried
 * through getters and setters and are never set by the shown callers.
 */
package com.galdelio.module_live.arouter.model;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class CommentRequest extends BaseRequestBody {

    @SerializedName("content")
    private String content;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("duplicateScore")
    private String duplicateScore;
    /**
     * Set only for reply pages, from the parent comment's id parsed as an int, and left null for
     * top-level requests.
     */
    @SerializedName("fatherId")
    private Integer fatherId;
    @SerializedName("field")
    private String field;
    /**
     * id, fatherId and replyId are three separate keys, and of these the shown callers set only
     * fatherId.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Typed as a number here, while responses report anonymity as the string field anonymous.
     */
    @SerializedName("ifAnonymous")
    private Integer ifAnonymous;
    @SerializedName("informationId")
    private String informationId;
    @SerializedName("list")
    private List<?> list;
    @SerializedName("newsId")
    private String newsId;
    @SerializedName("order")
    private String order;
    @SerializedName("orderId")
    private String orderId;
    /**
     * pageNum and pageNumber are separate keys. The shown callers set only pageNumber, using
     * pager.zeroPage for top-level pages and the thread's positionCount, starting at 1, for reply
     * pages.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageNumber")
    private Integer pageNumber;
    /**
     * 100 for top-level pages and 10 for reply pages in CommentListManager.
     */
    @SerializedName("pageSize")
    private Integer pageSize;
    private String paymentType;
    @SerializedName("productId")
    private String productId;
    @SerializedName("replyId")
    private Integer replyId;
    @SerializedName("score")
    private String score;
    @SerializedName("shopId")
    private String shopId;
    /**
     * Selects the target kind; CommentListManager sends "goods", "course" or "info" and sets the
     * matching id field alongside.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("userName")
    private String userName;


    public String getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDuplicateScore() {
        return duplicateScore;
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

    public String getOrderId() {
        return orderId;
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

    public String getPaymentType() {
        return paymentType;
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

    public void setDuplicateScore(String duplicateScore) {
        this.duplicateScore = duplicateScore;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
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

/*
 * Request body whose fields cover text content, scores, reply and parent links, a sort field and
 * order, and paging. Each field is bound to a fixed JSON key by @SerializedName, so a Java field
 * can be renamed without changing the key as long as the annotation value stays. Callers fill only
 * the fields a given call needs; the rest stay null. Nothing from BaseRequestBody is overridden
 * here.
 */
package com.galdelio.module_mall.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentReq extends BaseRequestBody {

    @SerializedName("content")
    private String content;
    /**
     * The numeric fields are boxed Integer, so each can stay null when unused. Assigning one to an
     * int without a null check throws NullPointerException.
     */
    @SerializedName("courseId")
    private Integer courseId;
    @SerializedName("duplicateScore")
    private Integer duplicateScore;
    @SerializedName("fatherId")
    private Integer fatherId;
    @SerializedName("field")
    private String field;
    @SerializedName("id")
    private Integer id;
    /**
     * ifAnonymous is an Integer, not a boolean, so callers pass a number rather than true or
     * false.
     */
    @SerializedName("ifAnonymous")
    private Integer ifAnonymous;
    /**
     * informationId, orderId, productId and shopId are Strings, while courseId, fatherId, replyId
     * and userId are Integers. Values copied in from other types need the matching conversion.
     */
    @SerializedName("informationId")
    private String informationId;
    /**
     * field and order are plain strings with no check against a set of allowed values.
     */
    @SerializedName("order")
    private String order;
    @SerializedName("orderId")
    private String orderId;
    /**
     * pageNum and pageNumber are separate fields under separate keys and are not kept in step.
     * Setting one leaves the other null, so the caller must set whichever one the call relies on.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageNumber")
    private Integer pageNumber;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("productId")
    private String productId;
    @SerializedName("replyId")
    private Integer replyId;
    /**
     * score and duplicateScore accept any Integer, including negatives or null; no range is
     * enforced here.
     */
    @SerializedName("score")
    private Integer score;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("type")
    private String type;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("userName")
    private String userName;
    /**
     * Declared as List<?>, so nothing except null can be added through getList(). Callers build a
     * typed list and hand it to setList instead.
     */
    @SerializedName("list")
    private List<?> list;

    public String getContent() {
        return content;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public Integer getDuplicateScore() {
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

    public String getProductId() {
        return productId;
    }

    public Integer getReplyId() {
        return replyId;
    }

    public Integer getScore() {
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

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setDuplicateScore(Integer duplicateScore) {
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

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReplyId(Integer replyId) {
        this.replyId = replyId;
    }

    public void setScore(Integer score) {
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

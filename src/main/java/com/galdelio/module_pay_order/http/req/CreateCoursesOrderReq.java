/*
 * Holds the fields for creating a course order as plain Strings, which a caller sets one by one
 * before sending the object as a BaseRequestBody. No field carries @SerializedName, so under
 * Gson's default naming each key is the Java field name. Nothing is computed here: each getter
 * returns what its setter stored, or null if the setter was never called.
 */
package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CreateCoursesOrderReq extends BaseRequestBody {
    private String anchorId;
    private String couponId;
    /**
     * courseId is a String here, whereas CommentReq keeps courseId as an Integer, so a value moved
     * between the two must be converted.
     */
    private String courseId;
    private String courseName;
    private String groupCode;
    private String orderType;
    private String paymentType;
    private String receiverId;
    private String shopId;

    public String getAnchorId() {
        return anchorId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}

/*
 * Request body of seven Strings for creating a course order: coupon, course id and name, group
 * code, order type, payment type and receiver. Setters store each value as given, so an unset
 * coupon or group code stays null rather than empty.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CreateCoursesOrderReq extends BaseRequestBody {

    /**
     * couponId : 1
     * courseId : 1
     * courseName : 1
     * groupCode : 1
     * orderType : 1
     * paymentType : 1
     * receiverId : 1
     */
    private String couponId;//优惠券id
    private String courseId;//课程id
    private String courseName;//课程名称
    /**
     * Has no label of its own. It is set independently of couponId, and nothing here requires
     * either value or prevents both from being set.
     */
    private String groupCode;
    private String orderType;//订单类型
    private String paymentType;//支付类型
    private String receiverId;//接受者id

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
}

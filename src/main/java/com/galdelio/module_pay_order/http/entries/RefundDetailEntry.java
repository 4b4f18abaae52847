/*
 * Holds the details of one refund as a mutable bean: the activity it belongs to, a group coupon
 * code, the refunded amount, the order number, the payment type and a remark. It adds no logic
 * beyond paired getters and setters, on top of whatever BaseRequestBody supplies. Only createTime
 * is numeric, so it reads 0 when never set. Every other field stays null until its setter is
 * called.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class RefundDetailEntry extends BaseRequestBody {
    private String activityOfflineCoverUrl;  //活动封面
    private String activityOfflineName;    //活动名称
    /**
     * A long with no initializer, so an unset time reads 0 and cannot be told apart from a real
     * zero.
     */
    private long createTime;
    private String groupCouponCode;
    private String merRefundAmount;     //退款金额
    private String payOrderNo;     //订单编号
    /**
     * Payment type is text, so checks on it are string comparisons that must first handle null.
     */
    private String paymentType;
    private String remark;

    public String getActivityOfflineCoverUrl() {
        return activityOfflineCoverUrl;
    }

    public String getActivityOfflineName() {
        return activityOfflineName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGroupCouponCode() {
        return groupCouponCode;
    }

    public String getMerRefundAmount() {
        return merRefundAmount;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRemark() {
        return remark;
    }

    public void setActivityOfflineCoverUrl(String activityOfflineCoverUrl) {
        this.activityOfflineCoverUrl = activityOfflineCoverUrl;
    }

    public void setActivityOfflineName(String activityOfflineName) {
        this.activityOfflineName = activityOfflineName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroupCouponCode(String groupCouponCode) {
        this.groupCouponCode = groupCouponCode;
    }

    /**
     * The refund amount is stored unchanged as text. Callers parse it before any arithmetic.
     */
    public void setMerRefundAmount(String merRefundAmount) {
        this.merRefundAmount = merRefundAmount;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

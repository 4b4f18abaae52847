/*
 * Holds the outcome of a payment: amount, order number, error text, an int type, a success flag
 * and the pay channel. It is Parcelable so it can pass between Android components. Fields are set
 * through setters, some of which are aliases, and CREATOR rebuilds the object by reading the
 * fields in the same order writeToParcel wrote them.
 */
package com.galdelio.module_pay_order.repairorder.base;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {

    /**付款金额**/
    private String orderAmount;

    /**业务订单号**/
    private String orderNumber;

    /**错误信息*/
    public String errStr;

    /**支付方式*/
    private int type;

    /**支付结果,true成功,false失败*/
    private boolean payResult;

    /**支付渠道*/
    private String payWay;

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getType() {
        return type;
    }

    public boolean isPayResult() {
        return payResult;
    }

    public void setErrStr(String errStr) {
        this.errStr = errStr;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayResult(boolean payResult) {
        this.payResult = payResult;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    /**
     * Alias of setPayResult. setSuccess, setPayAmount, setOrderNo and setBusinessType each write
     * the same field as their primary setter, so whichever is called last wins.
     */
    public void setSuccess(boolean success) {
        setPayResult(success);
    }

    public void setPayAmount(String payAmount) {
        setOrderAmount(payAmount);
    }

    public void setOrderNo(String orderNo) {
        setOrderNumber(orderNo);
    }

    public void setBusinessType(int businessType) {
        setType(businessType);
    }

    @Override
    public String toString() {
        return "PayResult{" +
                "orderAmount='" + orderAmount + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", errStr='" + errStr + '\'' +
                ", type=" + type +
                ", payResult=" + payResult +
                ", payWay='" + payWay + '\'' +
                '}';
    }

    /**
     * The framework uses this to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel in) {
            return new PayResult(in);
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format, so the Parcel constructor must read the same six values in
     * the same sequence or later fields get the wrong bytes. The boolean is sent as a byte, 1 for
     * true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderAmount);
        dest.writeString(orderNumber);
        dest.writeString(errStr);
        dest.writeInt(type);
        dest.writeByte((byte) (payResult ? 1 : 0));
        dest.writeString(payWay);
    }

    protected PayResult(Parcel in) {
        orderAmount = in.readString();
        orderNumber = in.readString();
        errStr = in.readString();
        type = in.readInt();
        payResult = in.readByte() != 0;
        payWay = in.readString();
    }

    public PayResult(){
    }
}

/*
 * Collects the values for one payment call, which a caller sets before sending the object as a
 * BaseRequestBody. The amount is a primitive double, while the other values are Strings or a boxed
 * Integer that stay null until set.
 */
package com.galdelio.module_pay_order.http.req;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class PayReq extends BaseRequestBody {


    /**
     * code and phone carry no annotation, so under Gson's default naming their keys are their
     * field names.
     */
    private String code;
    private String phone;

    @SerializedName("paymentCode")
    private String paymentCode;

    @SerializedName("merOrderNo")
    private String merOrderNo;

    @SerializedName("source")
    private Integer source;


    /**
     * payAmount is a primitive double, so an unset amount reads 0.0 rather than null, unlike
     * source, which stays null until it is set.
     */
    @SerializedName("payAmount")
    private double payAmount;

    @SerializedName("openId")
    private String openId;


    public String getCode() {
        return code;
    }

    public String getMerOrderNo() {
        return merOrderNo;
    }

    public String getOpenId() {
        return openId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getSource() {
        return source;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMerOrderNo(String merOrderNo) {
        this.merOrderNo = merOrderNo;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource(Integer source) {
        this.source = source;
    }
}

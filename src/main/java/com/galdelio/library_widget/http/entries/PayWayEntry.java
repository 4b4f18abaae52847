/*
 * Holds one payment option, a code, a type and a description, whose JSON keys are fixed through
 * Gson annotations.
 */
package com.galdelio.library_widget.http.entries;

import com.google.gson.annotations.SerializedName;

public class PayWayEntry {

  @SerializedName("paymentCode")
  private String paymentCode;
  @SerializedName("paymentType")
  private String paymentType;
  @SerializedName("paymentTypeDesc")
  private String paymentTypeDesc;

  public String getPaymentCode() {
    return paymentCode;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public String getPaymentTypeDesc() {
    return paymentTypeDesc;
  }

  public void setPaymentCode(String paymentCode) {
    this.paymentCode = paymentCode;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
  }

  public void setPaymentTypeDesc(String paymentTypeDesc) {
    this.paymentTypeDesc = paymentTypeDesc;
  }
}

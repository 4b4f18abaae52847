/*
 * Holds a list of coupon codes together with cpnsId, cpnsName, memberId, a message and an int
 * status, in a Serializable bean with no logic.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;

public class ObtainEntry implements Serializable {

  /**
   * couponCodes is null until set, and getCouponCodes returns the stored reference, so changes
   * made through it affect this object.
   */
  private java.util.List<String> couponCodes;
  private String cpnsId;
  private String cpnsName;
  private String memberId;
  private String message;
  /**
   * status reads 0 when unset, and the class gives no meaning to its values.
   */
  private int status;

  public java.util.List<String> getCouponCodes() {
    return couponCodes;
  }

  public String getCpnsId() {
    return cpnsId;
  }

  public String getCpnsName() {
    return cpnsName;
  }

  public String getMemberId() {
    return memberId;
  }

  public String getMessage() {
    return message;
  }

  public int getStatus() {
    return status;
  }

  public void setCouponCodes(java.util.List<String> couponCodes) {
    this.couponCodes = couponCodes;
  }

  public void setCpnsId(String cpnsId) {
    this.cpnsId = cpnsId;
  }

  public void setCpnsName(String cpnsName) {
    this.cpnsName = cpnsName;
  }

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}

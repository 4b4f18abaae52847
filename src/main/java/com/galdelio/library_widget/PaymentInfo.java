/*
 * Holds one payment record's fields, with one-line getters and setters and no checks. It
 * implements Serializable but, unlike OrderInfo, does not extend BaseEntity. Money values and the
 * charge amount are Strings, the discount is a double, and both timestamps are longs.
 */
package com.galdelio.library_widget;

import java.io.Serializable;

public class PaymentInfo implements Serializable {

  /*
   * code
   * */
  private String  code;

  /*
   * createTime
   * */
  private long  createTime;

  /*
   *createUser
   * */
  private String  createUser;

  /*
   * discountRate
   * */
  private double discountRate;

  /*
   * id
   * */
  private String  id;

  /*
   * 运营商
   * */
  private String  operators;

  /*
   * orderType
   * */
  private String  orderType;

  /*
   * payMoney
   * */
  private String  payMoney;

  /*
   * payOrderNo
   * */
  private String  payOrderNo;

  /*
   * 支付状态
   * */
  private String  paymentStatus;

  /*
   * 支付方式
   * */
  private String  paymentType;

  /*
   * telephone
   * */
  private String  telephone;

  /*
   * telephoneCharges
   * */
  private String  telephoneCharges;

  /*
   * updateTime
   * */
  private long  updateTime;

  /*
   * updateUser
   * */
  private String  updateUser;

  /*
   *用户名
   * */
  private String  userName;

  /**
   * Every getter returns its field as stored, which may be null for a String that was never set.
   */
  public String getCode() { return code;}

  /**
   * A raw long; no time unit or conversion is applied here.
   */
  public long getCreateTime() { return createTime;}

  public String getCreateUser() { return createUser;}

  /**
   * Stored as a double with no range check.
   */
  public double getDiscountRate() { return discountRate;}

  public String getId() { return id;}

  public String getOperators() { return operators;}

  public String getOrderType() { return orderType;}

  /**
   * Kept as text, so amounts compare as strings unless callers parse them first.
   */
  public String getPayMoney() { return payMoney;}

  /**
   * A separate value from id and code; nothing here ties them together.
   */
  public String getPayOrderNo() { return payOrderNo;}

  public String getPaymentStatus() { return paymentStatus;}

  public String getPaymentType() { return paymentType;}

  public String getTelephone() { return telephone;}

  /**
   * Another amount kept as text, next to payMoney, with no relation between the two enforced.
   */
  public String getTelephoneCharges() { return telephoneCharges;}

  /**
   * Like createTime, a raw long, and nothing keeps it later than createTime.
   */
  public long getUpdateTime() { return updateTime;}

  public String getUpdateUser() { return updateUser;}

  public String getUserName() { return userName;}

  /**
   * Setters store the value as given; there is no validation or trimming.
   */
  public void setCode(String code) {this.code = code;}

  public void setCreateTime(long createTime) {this.createTime = createTime;}

  public void setCreateUser(String createUser) {this.createUser = createUser;}

  /**
   * Any double is accepted, including a negative one.
   */
  public void setDiscountRate(double discountRate) {this.discountRate = discountRate;}

  public void setId(String id) {this.id = id;}

  public void setOperators(String operators) {this.operators = operators;}

  public void setOrderType(String orderType) {this.orderType = orderType;}

  public void setPayMoney(String payMoney) {this.payMoney = payMoney;}

  public void setPayOrderNo(String payOrderNo) {this.payOrderNo = payOrderNo;}

  public void setPaymentStatus(String paymentStatus) {this.paymentStatus = paymentStatus;}

  public void setPaymentType(String paymentType) {this.paymentType = paymentType;}

  public void setTelephone(String telephone) {this.telephone = telephone;}

  public void setTelephoneCharges(String telephoneCharges) {this.telephoneCharges = telephoneCharges;}

  /**
   * Nothing enforces that updateTime is not earlier than createTime.
   */
  public void setUpdateTime(long updateTime) {this.updateTime = updateTime;}

  public void setUpdateUser(String updateUser) {this.updateUser = updateUser;}

  public void setUserName(String userName) {this.userName = userName;}
}

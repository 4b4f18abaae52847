/*
 * Represents one page of order records: the int paging fields current, pages, size and total, a
 * searchCount flag, and a list of RecordsBean rows. Each row carries amounts, payment details,
 * telephone recharge fields, guide and share users, thridCode and thridStatus, and timestamps.
 * Here the paging numbers are primitive ints that read 0 when unset. The rows keep their amounts
 * as Strings, with only discountRate held as a double. Both classes are Serializable and hold data
 * only.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class OrderListEntry implements Serializable {

  /**
   * Nothing here ties the paging fields together: there is no check that current lies within pages
   * or that records holds at most size entries. For total 45 and size 10, the ceiling division (45
   * + 10 - 1) / 10 gives 5, yet pages holds only whatever was set and may differ.
   */
  private int current;
  private int pages;
  private List<RecordsBean> records;
  private boolean searchCount;
  private int size;
  private int total;

  public int getCurrent() {
    return current;
  }

  public int getPages() {
    return pages;
  }

  /**
   * Returns null when records was never set, so iterate only after a null check.
   */
  public List<RecordsBean> getRecords() {
    return records;
  }

  public int getSize() {
    return size;
  }

  public int getTotal() {
    return total;
  }

  public boolean isSearchCount() {
    return searchCount;
  }

  public void setCurrent(int current) {
    this.current = current;
  }

  public void setPages(int pages) {
    this.pages = pages;
  }

  public void setRecords(List<RecordsBean> records) {
    this.records = records;
  }

  public void setSearchCount(boolean searchCount) {
    this.searchCount = searchCount;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  /**
   * A static nested row type, serializable on its own and constructible without an enclosing
   * OrderListEntry.
   */
  public static class RecordsBean implements Serializable {

    /**
     * Monetary amounts are Strings, so sums need parsing. new BigDecimal("12.50").add(new
     * BigDecimal("3.50")) gives 16.00 exactly, which double arithmetic does not guarantee for
     * every value.
     */
    private String actualAmount;
    private String breaksMoney;
    private String code;
    private long createTime;
    private String createUser;
    /**
     * discountRate is a double that reads 0.0 when unset. The class never applies it to any
     * amount, so any discounted figure comes only from the other fields as set.
     */
    private double discountRate;
    private String guideUserId;
    private String guideUsername;
    private String id;
    private String operators;
    private String payMoney;
    private String payOrderNo;
    /**
     * paymentStatus, paymentType, thridStatus and operators are free-form Strings, and the class
     * defines no allowed values.
     */
    private String paymentStatus;
    private String paymentType;
    private String remark;
    private String shareUserId;
    private String shareUsername;
    private String telephone;
    private String telephoneCharges;
    private String telephoneRechargeConfigId;
    private String thridCode;
    private String thridStatus;
    private long updateTime;
    private String updateUser;
    private String userId;
    /**
     * userId and username, and the guide and share user pairs, are independent fields; setting one
     * never updates its partner.
     */
    private String username;

    public String getActualAmount() {
      return actualAmount;
    }

    public String getBreaksMoney() {
      return breaksMoney;
    }

    public String getCode() {
      return code;
    }

    /**
     * createTime and updateTime are long primitives that read 0 when unset.
     */
    public long getCreateTime() {
      return createTime;
    }

    public String getCreateUser() {
      return createUser;
    }

    public double getDiscountRate() {
      return discountRate;
    }

    public String getGuideUserId() {
      return guideUserId;
    }

    public String getGuideUsername() {
      return guideUsername;
    }

    public String getId() {
      return id;
    }

    public String getOperators() {
      return operators;
    }

    public String getPayMoney() {
      return payMoney;
    }

    public String getPayOrderNo() {
      return payOrderNo;
    }

    public String getPaymentStatus() {
      return paymentStatus;
    }

    public String getPaymentType() {
      return paymentType;
    }

    public String getRemark() {
      return remark;
    }

    public String getShareUserId() {
      return shareUserId;
    }

    public String getShareUsername() {
      return shareUsername;
    }

    public String getTelephone() {
      return telephone;
    }

    public String getTelephoneCharges() {
      return telephoneCharges;
    }

    public String getTelephoneRechargeConfigId() {
      return telephoneRechargeConfigId;
    }

    public String getThridCode() {
      return thridCode;
    }

    public String getThridStatus() {
      return thridStatus;
    }

    public long getUpdateTime() {
      return updateTime;
    }

    public String getUpdateUser() {
      return updateUser;
    }

    public String getUserId() {
      return userId;
    }

    public String getUsername() {
      return username;
    }

    public void setActualAmount(String actualAmount) {
      this.actualAmount = actualAmount;
    }

    public void setBreaksMoney(String breaksMoney) {
      this.breaksMoney = breaksMoney;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
      this.createUser = createUser;
    }

    /**
     * Stores the rate without range checks, so negative values or values above 1 are kept as
     * given.
     */
    public void setDiscountRate(double discountRate) {
      this.discountRate = discountRate;
    }

    public void setGuideUserId(String guideUserId) {
      this.guideUserId = guideUserId;
    }

    public void setGuideUsername(String guideUsername) {
      this.guideUsername = guideUsername;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setOperators(String operators) {
      this.operators = operators;
    }

    public void setPayMoney(String payMoney) {
      this.payMoney = payMoney;
    }

    public void setPayOrderNo(String payOrderNo) {
      this.payOrderNo = payOrderNo;
    }

    public void setPaymentStatus(String paymentStatus) {
      this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
      this.paymentType = paymentType;
    }

    public void setRemark(String remark) {
      this.remark = remark;
    }

    public void setShareUserId(String shareUserId) {
      this.shareUserId = shareUserId;
    }

    public void setShareUsername(String shareUsername) {
      this.shareUsername = shareUsername;
    }

    public void setTelephone(String telephone) {
      this.telephone = telephone;
    }

    public void setTelephoneCharges(String telephoneCharges) {
      this.telephoneCharges = telephoneCharges;
    }

    public void setTelephoneRechargeConfigId(String telephoneRechargeConfigId) {
      this.telephoneRechargeConfigId = telephoneRechargeConfigId;
    }

    public void setThridCode(String thridCode) {
      this.thridCode = thridCode;
    }

    public void setThridStatus(String thridStatus) {
      this.thridStatus = thridStatus;
    }

    public void setUpdateTime(long updateTime) {
      this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
      this.updateUser = updateUser;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public void setUsername(String username) {
      this.username = username;
    }
  }
}

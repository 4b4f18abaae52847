/*
 * Holds one record of location, contact, scheduling and counting fields, plus a nested list of
 * picture rows, as a mutable bean extending BaseRequestBody. Six top-level fields are long
 * timestamps covering the hold window, the sign-up window, creation and update. Every other
 * top-level scalar is a String, including numeric-looking values such as quotas, the sign-up and
 * sign-in numbers and the attend percentage. Each nested ListBean row carries an activityId, a
 * picture URL and a sort value. No method computes, orders or checks anything: getters return the
 * stored values and setters replace them.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

public class MkLocalByIdEntry extends BaseRequestBody {

  private String area;
  private String attendPercent;
  private String city;
  private String coverUrl;
  private long createTime;
  private String createUser;
  private String detailContent;
  private String detailedAddress;
  /**
   * The hold and sign-up start and end times are independent longs, and each reads 0 when unset.
   * Nothing here checks that a start precedes its end or that the sign-up window closes before the
   * hold period.
   */
  private long holdEndTime;
  private long holdStartTime;
  private String id;
  /**
   * isDel and isUsed are String flags, not booleans, and the class does not define which values
   * mean true.
   */
  private String isDel;
  private String isUsed;
  /**
   * list stays null until setList is called, so check for null before iterating. An empty list and
   * a missing list are distinct states.
   */
  private List<ListBean> list;
  private String name;
  private String number;
  private String phoneNum;
  private String province;
  private String publishRange;
  /**
   * quotas, signUpNumber, signInNumber and attendPercent are strings, so comparing a sign-up count
   * with the quota, for example "45" against "50", needs numeric parsing first. Compared as
   * strings, "9" sorts after "50".
   */
  private String quotas;
  private String signInNumber;
  private long signUpEndTime;
  private String signUpNumber;
  private long signUpStartTime;
  private String status;
  private long updateTime;
  private String updateUser;

  public String getArea() {
    return area;
  }

  public String getAttendPercent() {
    return attendPercent;
  }

  public String getCity() {
    return city;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getCreateUser() {
    return createUser;
  }

  public String getDetailContent() {
    return detailContent;
  }

  public String getDetailedAddress() {
    return detailedAddress;
  }

  public long getHoldEndTime() {
    return holdEndTime;
  }

  public long getHoldStartTime() {
    return holdStartTime;
  }

  public String getId() {
    return id;
  }

  public String getIsDel() {
    return isDel;
  }

  public String getIsUsed() {
    return isUsed;
  }

  /**
   * Returns the stored list reference itself, so adding or removing rows through the result
   * changes this object's list.
   */
  public List<ListBean> getList() {
    return list;
  }

  public String getName() {
    return name;
  }

  public String getNumber() {
    return number;
  }

  public String getPhoneNum() {
    return phoneNum;
  }

  public String getProvince() {
    return province;
  }

  public String getPublishRange() {
    return publishRange;
  }

  public String getQuotas() {
    return quotas;
  }

  public String getSignInNumber() {
    return signInNumber;
  }

  public long getSignUpEndTime() {
    return signUpEndTime;
  }

  public String getSignUpNumber() {
    return signUpNumber;
  }

  public long getSignUpStartTime() {
    return signUpStartTime;
  }

  public String getStatus() {
    return status;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public String getUpdateUser() {
    return updateUser;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setAttendPercent(String attendPercent) {
    this.attendPercent = attendPercent;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setCreateUser(String createUser) {
    this.createUser = createUser;
  }

  public void setDetailContent(String detailContent) {
    this.detailContent = detailContent;
  }

  public void setDetailedAddress(String detailedAddress) {
    this.detailedAddress = detailedAddress;
  }

  public void setHoldEndTime(long holdEndTime) {
    this.holdEndTime = holdEndTime;
  }

  public void setHoldStartTime(long holdStartTime) {
    this.holdStartTime = holdStartTime;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsDel(String isDel) {
    this.isDel = isDel;
  }

  public void setIsUsed(String isUsed) {
    this.isUsed = isUsed;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
   * that list show up here.
   */
  public void setList(List<ListBean> list) {
    this.list = list;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setPhoneNum(String phoneNum) {
    this.phoneNum = phoneNum;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setPublishRange(String publishRange) {
    this.publishRange = publishRange;
  }

  public void setQuotas(String quotas) {
    this.quotas = quotas;
  }

  public void setSignInNumber(String signInNumber) {
    this.signInNumber = signInNumber;
  }

  public void setSignUpEndTime(long signUpEndTime) {
    this.signUpEndTime = signUpEndTime;
  }

  public void setSignUpNumber(String signUpNumber) {
    this.signUpNumber = signUpNumber;
  }

  public void setSignUpStartTime(long signUpStartTime) {
    this.signUpStartTime = signUpStartTime;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public void setUpdateUser(String updateUser) {
    this.updateUser = updateUser;
  }

  /**
   * A static nested row type, so it can be created and deserialized without an outer instance. It
   * implements Serializable without a serialVersionUID. Its sort value is a String, so ordering
   * rows by it as text puts "10" before "2"; parse it to a number to order numerically.
   */
  public static class ListBean implements Serializable {

    private String activityId;
    /**
     * createTime and updateTime read 0 when never set.
     */
    private long createTime;
    private String createUser;
    private String id;
    private String picUrl;
    private String sort;
    private long updateTime;
    private String updateUser;

    public String getActivityId() {
      return activityId;
    }

    public long getCreateTime() {
      return createTime;
    }

    public String getCreateUser() {
      return createUser;
    }

    public String getId() {
      return id;
    }

    public String getPicUrl() {
      return picUrl;
    }

    public String getSort() {
      return sort;
    }

    public long getUpdateTime() {
      return updateTime;
    }

    public String getUpdateUser() {
      return updateUser;
    }

    public void setActivityId(String activityId) {
      this.activityId = activityId;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
      this.createUser = createUser;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setPicUrl(String picUrl) {
      this.picUrl = picUrl;
    }

    public void setSort(String sort) {
      this.sort = sort;
    }

    public void setUpdateTime(long updateTime) {
      this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
      this.updateUser = updateUser;
    }
  }
}

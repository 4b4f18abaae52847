/*
 * Holds one live-studio record as a plain mutable bean with twenty-six private fields. Each field
 * is read and written only through its matching getter and setter, with no validation, defaults or
 * derived values. Three fields, beginTime, createTime and updateTime, are long timestamps, and
 * every other field is a String. Counts such as the cumulative, online and goods numbers therefore
 * arrive as text, and whoever uses them must parse them. The class extends BaseEntity and
 * implements Serializable, so its own fields take part in Java serialization.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and previously serialized instances then fail to
 * deserialize with InvalidClassException.
 */
public class LiveStudioIdsEntry extends BaseEntity implements Serializable {

  private String anchorId;
  private String anchorImage;
  private String anchorName;
  /**
   * beginTime, createTime and updateTime are primitives, so an unset value reads as 0 rather than
   * null, and a caller cannot tell a missing time from the epoch.
   */
  private long beginTime;
  private String chatroomId;
  private long createTime;
  private String createUser;
  /**
   * Counts are held as text, so a value such as "120" needs Integer.parseInt before any
   * arithmetic. A null or non-numeric value makes that call throw NumberFormatException.
   */
  private String cumulateMemberNum;
  private String goodsNum;
  private String id;
  private String liveOrder;
  private String mode;
  private String onlineMemberNum;
  private String order;
  private String randomMax;
  private String status;
  private String studioImage;
  private String studioName;
  private String title;
  private String topic;
  private String type;
  private long updateTime;
  private String updateUser;
  /**
   * urls is a single String; the class does no splitting or parsing of it.
   */
  private String urls;
  private String userId;
  private String userName;

  public String getAnchorId() {
    return anchorId;
  }

  public String getAnchorImage() {
    return anchorImage;
  }

  public String getAnchorName() {
    return anchorName;
  }

  public long getBeginTime() {
    return beginTime;
  }

  public String getChatroomId() {
    return chatroomId;
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getCreateUser() {
    return createUser;
  }

  public String getCumulateMemberNum() {
    return cumulateMemberNum;
  }

  public String getGoodsNum() {
    return goodsNum;
  }

  public String getId() {
    return id;
  }

  public String getLiveOrder() {
    return liveOrder;
  }

  public String getMode() {
    return mode;
  }

  public String getOnlineMemberNum() {
    return onlineMemberNum;
  }

  public String getOrder() {
    return order;
  }

  public String getRandomMax() {
    return randomMax;
  }

  public String getStatus() {
    return status;
  }

  public String getStudioImage() {
    return studioImage;
  }

  public String getStudioName() {
    return studioName;
  }

  public String getTitle() {
    return title;
  }

  public String getTopic() {
    return topic;
  }

  public String getType() {
    return type;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public String getUpdateUser() {
    return updateUser;
  }

  public String getUrls() {
    return urls;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  /**
   * Setters store the argument exactly as given, including null or an empty string, with nothing
   * trimmed or checked, so the matching getter returns whatever was last set.
   */
  public void setAnchorId(String anchorId) {
    this.anchorId = anchorId;
  }

  public void setAnchorImage(String anchorImage) {
    this.anchorImage = anchorImage;
  }

  public void setAnchorName(String anchorName) {
    this.anchorName = anchorName;
  }

  public void setBeginTime(long beginTime) {
    this.beginTime = beginTime;
  }

  public void setChatroomId(String chatroomId) {
    this.chatroomId = chatroomId;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setCreateUser(String createUser) {
    this.createUser = createUser;
  }

  public void setCumulateMemberNum(String cumulateMemberNum) {
    this.cumulateMemberNum = cumulateMemberNum;
  }

  public void setGoodsNum(String goodsNum) {
    this.goodsNum = goodsNum;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLiveOrder(String liveOrder) {
    this.liveOrder = liveOrder;
  }

  public void setMode(String mode) {
    this.mode = mode;
  }

  public void setOnlineMemberNum(String onlineMemberNum) {
    this.onlineMemberNum = onlineMemberNum;
  }

  public void setOrder(String order) {
    this.order = order;
  }

  public void setRandomMax(String randomMax) {
    this.randomMax = randomMax;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStudioImage(String studioImage) {
    this.studioImage = studioImage;
  }

  public void setStudioName(String studioName) {
    this.studioName = studioName;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTopic(String topic) {
    this.topic = topic;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public void setUpdateUser(String updateUser) {
    this.updateUser = updateUser;
  }

  public void setUrls(String urls) {
    this.urls = urls;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}

/*
 * Holds one rebate or commission record: amounts, order and goods details, the user's name, mobile
 * and avatar, a claim status and an event, all as strings mapped from JSON by Gson. Each method
 * reads or writes one field; no method parses, checks or totals an amount.
 */
package com.galdelio.module_mine.model;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_widget.api.BaseEntity;

public class RebateRecord extends BaseEntity {

    /**
     * Each annotated key equals its field name, so it fixes the JSON key even under a non-default
     * Gson naming policy; mobile, id, status, event and eventName carry no annotation and follow
     * whatever policy is configured.
     */
    @SerializedName(value = "frozenFunds")
    private String frozenFunds;
    //返利金额（累计返利金额）
    @SerializedName(value = "credited")
    private String credited;
    @SerializedName(value = "orderNumber")
    private String orderNumber;
    //今日下列佣金
    @SerializedName(value = "commission")
    private String commission;
    /**
     * Both date and createTime are unparsed strings, so any sorting or formatting of records
     * depends on parsing them first.
     */
    @SerializedName(value = "date")
    private String date;

    @SerializedName(value = "createTime")
    private String createTime;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "goodsName")
    private  String goodsName;

    @SerializedName(value = "userName")
    private String userName;

    private String mobile;

    private String id;

    @SerializedName(value = "avatar")
    private String avatar;
    //0.待领取 1.已领取
    private String status;

    @SerializedName(value = "rebateType")
    private String rebateType;


    private String event;
    private String eventName;

    /**
     * A count held as a string like the amounts, so it also needs parsing before any arithmetic.
     */
    @SerializedName(value = "todayOrders")
    private String todayOrders;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Amounts come back as raw strings, null when the key is absent, so any sum must null-check
     * and parse them first; parsing into BigDecimal keeps decimal values exact, while a double
     * parse can add rounding.
     */
    public String getCommission() {
        return commission;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCredited() {
        return credited;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getEvent() {
        return event;
    }

    public String getEventName() {
        return eventName;
    }

    public String getFrozenFunds() {
        return frozenFunds;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRebateType() {
        return rebateType;
    }

    /**
     * Returns the claim status as text such as "0" or "1", so callers compare it with equals; ==
     * on strings compares references, not content.
     */
    public String getStatus() {
        return status;
    }

    public String getTodayOrders() {
        return todayOrders;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCredited(String credited) {
        this.credited = credited;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setFrozenFunds(String frozenFunds) {
        this.frozenFunds = frozenFunds;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRebateType(String rebateType) {
        this.rebateType = rebateType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTodayOrders(String todayOrders) {
        this.todayOrders = todayOrders;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

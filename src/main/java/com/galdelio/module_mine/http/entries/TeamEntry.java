/*
 * Holds one record of team, fan and gold-bean account data as string fields. Each field is read
 * and written only through its own getter and setter, with no checks, conversion or derived
 * values. Every field starts as null and keeps the last string set, so callers parse numbers,
 * flags and times themselves. Some pairs share a meaning but are separate fields that nothing here
 * keeps in step. Implementing Serializable lets whole instances pass through Java serialization.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to read back.
 */
public class TeamEntry implements Serializable {
    private String avatar;//头像路径
    private String await;//待入账
    private String awaitBeans;//待入账金豆
    private String brokerage;//已入账
    private String createTime;//成为青铜时间
    private String datailType;//缴费或奖励
    /**
     * Kept as raw text: a code outside the listed sources, an empty string or null is stored and
     * returned unchanged.
     */
    private String field;//金豆来源: SHARE_BONUS:分享金豆，SHOP_BONUS:线下活动金豆，ORDER_BONUS:订单金豆
    /**
     * This is a string rather than a boolean, so its meaning depends on the text the caller
     * writes; unset, it reads null, not false.
     */
    private String order;//是否升序
    /**
     * pageNum and pageNumber are two independent fields. Setting one leaves the other null, so
     * reader and writer must agree on which one carries the page.
     */
    private String pageNum;//当前页
    private String pageNumber;
    /**
     * This is text, so a size such as "20" has to be parsed by the caller before any paging
     * arithmetic.
     */
    private String pageSize;//每页数量
    private String phone;//电话
    private String qrCode;//个人二维码
    private String refereeAvatar;//推荐人头像路径
    private String refereeId;//推荐人id
    private String refereeName;//推荐人名称
    private String refereePhone;//推荐人电话
    private String refereeTeam;//推荐人团队
    private String refereeTime;//成为推荐人时间
    /**
     * team and teamNum share a meaning in their notes but are separate fields; neither setter
     * updates the other.
     */
    private String team;//团队人数
    private String teamNum;//团队人数
    private String type;//0为我的粉丝,1为我的金豆 2为我的团队
    private String userId;//用户id
    /**
     * userName and username differ only in letter case and are distinct fields, so a value set
     * through one is not visible through the other.
     */
    private String userName;//用户名称
    private String username;//用户名称

    /**
     * Getters return the stored reference directly; a field never set reads as null.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getAwait() {
        return await;
    }

    public String getAwaitBeans() {
        return awaitBeans;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDatailType() {
        return datailType;
    }

    public String getField() {
        return field;
    }

    public String getOrder() {
        return order;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRefereeAvatar() {
        return refereeAvatar;
    }

    public String getRefereeId() {
        return refereeId;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public String getRefereePhone() {
        return refereePhone;
    }

    public String getRefereeTeam() {
        return refereeTeam;
    }

    public String getRefereeTime() {
        return refereeTime;
    }

    public String getTeam() {
        return team;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters store the argument as given, null and empty strings included, with no trimming.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAwait(String await) {
        this.await = await;
    }

    public void setAwaitBeans(String awaitBeans) {
        this.awaitBeans = awaitBeans;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDatailType(String datailType) {
        this.datailType = datailType;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRefereeAvatar(String refereeAvatar) {
        this.refereeAvatar = refereeAvatar;
    }

    public void setRefereeId(String refereeId) {
        this.refereeId = refereeId;
    }

    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }

    public void setRefereePhone(String refereePhone) {
        this.refereePhone = refereePhone;
    }

    public void setRefereeTeam(String refereeTeam) {
        this.refereeTeam = refereeTeam;
    }

    public void setRefereeTime(String refereeTime) {
        this.refereeTime = refereeTime;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

/*
 * Holds one team member record as string fields with plain getters and setters: no checks, parsing
 * or derived values, and every field is null until set. It carries the same core fields as
 * TeamEntry plus an awardType value, without the referee avatar, referee phone, referee time and
 * QR code fields. As in TeamEntry, some pairs overlap in meaning but are stored separately.
 * Implementing Serializable lets instances pass through Java serialization.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * Java serialization matches fields by name. With no declared serialVersionUID it also checks a
 * UID derived from the class shape, so renaming or adding a field breaks reading older serialized
 * copies.
 */
public class TeamMemberEntry implements Serializable {
    private String avatar;//头像路径
    private String await;//待入账
    private String awaitBeans;//待入账金豆
    /**
     * This field has no note; it is stored and returned exactly as set, and no allowed set of
     * values is enforced here.
     */
    private String awardType;
    private String brokerage;//已入账
    private String createTime;//成为青铜时间
    /**
     * Spelled datailType. Serialization matches fields by name, so changing the spelling changes
     * the serialized form.
     */
    private String datailType;//详情类型 缴费或奖励
    private String field;//金豆来源: SHARE_BONUS:分享金豆，SHOP_BONUS:线下活动金豆，ORDER_BONUS:订单金豆
    private String order;//是否升序
    /**
     * pageNum and pageNumber are separate fields; filling one does not fill the other.
     */
    private String pageNum;//当前页
    private String pageNumber;
    private String pageSize;//每页数量
    private String phone;//电话
    private String refereeId;//推荐人id
    private String refereeName;//推荐人名称
    private String refereeTeam;//推荐人团队
    /**
     * team and teamNum are two fields for the same count per their notes; nothing keeps them
     * equal.
     */
    private String team;//团队人数
    private String teamNum;//团队人数
    private String type;//0为我的粉丝,1为我的金豆 2为我的团队
    private String userId;//用户id
    /**
     * userName and username differ only in case and hold independent values.
     */
    private String userName;//用户名称
    private String username;//用户名称

    public String getAvatar() {
        return avatar;
    }

    public String getAwait() {
        return await;
    }

    public String getAwaitBeans() {
        return awaitBeans;
    }

    public String getAwardType() {
        return awardType;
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

    public String getRefereeId() {
        return refereeId;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public String getRefereeTeam() {
        return refereeTeam;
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
     * Each setter overwrites its field with the argument, including null.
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

    public void setAwardType(String awardType) {
        this.awardType = awardType;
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

    public void setRefereeId(String refereeId) {
        this.refereeId = refereeId;
    }

    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }

    public void setRefereeTeam(String refereeTeam) {
        this.refereeTeam = refereeTeam;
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

/*
 * Holds one winning record as a mutable bean with no logic, validation or defaulting beyond Java's
 * own field defaults, so every reference field reads null until its setter runs. Each getter
 * returns its field directly and each setter overwrites it, so lists handed in through
 * setAvatarList or setRespList are shared with the caller rather than copied. The mRespList field
 * lets a record carry a list of further records of the same type, so instances can nest. Unlike
 * the other classes in this package, it does not extend BaseResponse.
 */
package com.galdelio.module_mine.http.resp.bean;

import java.util.List;

public class WinningRecordResp {
    private String address;
    private String anchorAvatar;
    private String anchorId;
    private String anchorName;
    private String offTrade;
    /**
     * Stored and returned as the same List instance, so a change made through the caller's
     * reference shows up through getAvatarList too.
     */
    private List<String> avatarList;
    private String consigneeAddress;
    private String consigneeName;
    private String consigneePhone;
    private String  couponSkipurl;
    /**
     * The only long field; it reads 0 until setCreationTime runs, and this class fixes no unit for
     * it.
     */
    private long creationTime;
    private String deliver;
    private String deliverNum;
    private String expressageName;
    private String expressageNum;
    private String id;
    private String leDou;
    private String luckyBagTitle;
    private String luckyBagType;
    private String phone;
    /**
     * Values such as playNum and winNum are kept as String, so callers must parse them before
     * arithmetic and cope with null or non-numeric text.
     */
    private String playNum;
    private String studioId;
    /**
     * The only int field; a record whose setViewType was never called reports 0, so code that
     * switches on this value sees 0 for such records.
     */
    private int viewType;
    private String winAvatar;
    private String winNum;
    private String winUserId;
    private String winUserName;
    /**
     * Typed as a list of this same class, so one record can hold child records and the structure
     * can nest to any depth.
     */
    private List<WinningRecordResp> mRespList;

    public String getAddress() {
        return address;
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getCouponSkipurl() {
        return couponSkipurl;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public String getDeliver() {
        return deliver;
    }

    public String getDeliverNum() {
        return deliverNum;
    }

    public String getExpressageName() {
        return expressageName;
    }

    public String getExpressageNum() {
        return expressageNum;
    }

    public String getId() {
        return id;
    }

    public String getLeDou() {
        return leDou;
    }

    public String getLuckyBagTitle() {
        return luckyBagTitle;
    }

    public String getLuckyBagType() {
        return luckyBagType;
    }

    public String getOffTrade() {
        return offTrade;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlayNum() {
        return playNum;
    }

    /**
     * The accessor drops the m prefix of mRespList, so tools that pair getters with fields by
     * JavaBeans naming see a property called respList.
     */
    public List<WinningRecordResp> getRespList() {
        return mRespList;
    }

    public String getStudioId() {
        return studioId;
    }

    public int getViewType() {
        return viewType;
    }

    public String getWinAvatar() {
        return winAvatar;
    }

    public String getWinNum() {
        return winNum;
    }

    public String getWinUserId() {
        return winUserId;
    }

    public String getWinUserName() {
        return winUserName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setCouponSkipurl(String couponSkipurl) {
        this.couponSkipurl = couponSkipurl;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public void setDeliverNum(String deliverNum) {
        this.deliverNum = deliverNum;
    }

    public void setExpressageName(String expressageName) {
        this.expressageName = expressageName;
    }

    public void setExpressageNum(String expressageNum) {
        this.expressageNum = expressageNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeDou(String leDou) {
        this.leDou = leDou;
    }

    public void setLuckyBagTitle(String luckyBagTitle) {
        this.luckyBagTitle = luckyBagTitle;
    }

    public void setLuckyBagType(String luckyBagType) {
        this.luckyBagType = luckyBagType;
    }

    public void setOffTrade(String offTrade) {
        this.offTrade = offTrade;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    /**
     * Keeps the passed list reference as is, null included; later edits to that list by the caller
     * change what getRespList returns.
     */
    public void setRespList(List<WinningRecordResp> mRespList) {
        this.mRespList = mRespList;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWinAvatar(String winAvatar) {
        this.winAvatar = winAvatar;
    }

    public void setWinNum(String winNum) {
        this.winNum = winNum;
    }

    public void setWinUserId(String winUserId) {
        this.winUserId = winUserId;
    }

    public void setWinUserName(String winUserName) {
        this.winUserName = winUserName;
    }
}

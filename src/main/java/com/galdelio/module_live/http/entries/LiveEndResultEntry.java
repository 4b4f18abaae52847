package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

/**
 * Summary shown when a live session ends. Nine fields start as "0", so a freshly constructed
 * instance reports zero for them rather than null. popularGift, roomPeopleCumulateNum and wishGift
 * start as null.
 */
public class LiveEndResultEntry extends BaseRequestBody {

    /**
     * The "0" is only an initial value. Passing null to a setter replaces it, and each getter
     * returns whatever was last set.
     */
    @SerializedName("lastBeans")
    private String lastBeans = "0"; // 总讲币数
    @SerializedName("lastDuration")
    private String lastDuration= "0"; // 总时长
    @SerializedName("likeNum")
    private String likeNum = "0"; // 获得总点赞数
    @SerializedName("newFansNum")
    private String newFansNum = "0"; // 新增总粉丝数
    @SerializedName("newGiftNum")
    private String newGiftNum = "0"; // 新增总礼物
    @SerializedName("newVoiceNum")
    private String newVoiceNum = "0"; // 新增总语音
    /**
     * orderCommissionTotal and orderTotal are text, like every other figure here, so parse them
     * before summing. For example, "12.5" + "7.5" concatenates to "12.57.5".
     */
    @SerializedName("orderCommissionTotal")
    private String orderCommissionTotal = "0";
    @SerializedName("orderNum")
    private String orderNum = "0"; // 订单数量
    @SerializedName("orderTotal")
    private String orderTotal = "0";
    private String popularGift;
    private String roomPeopleCumulateNum; // 总累计观看人数
    /**
     * Per its field comment this is the peak online count. It is kept separate from the cumulative
     * count in roomPeopleCumulateNum.
     */
    @SerializedName("roomPeopleNum")
    private String roomPeopleNum ="0"; // 最高在线人数
    private String wishGift;

    /**
     * 返回 LiveEndResultEntry 的 lastBeans
     *
     * @return lastBeans 将返回的值
     */
    public String getLastBeans() {
        return this.lastBeans;
    }

    /**
     * 返回 LiveEndResultEntry 的 lastDuration
     *
     * @return lastDuration 将返回的值
     */
    public String getLastDuration() {
        return this.lastDuration;
    }

    /**
     * 返回 LiveEndResultEntry 的 likeNum
     *
     * @return likeNum 将返回的值
     */
    public String getLikeNum() {
        return this.likeNum;
    }

    /**
     * 返回 LiveEndResultEntry 的 newFansNum
     *
     * @return newFansNum 将返回的值
     */
    public String getNewFansNum() {
        return this.newFansNum;
    }

    /**
     * 返回 LiveEndResultEntry 的 newGiftNum
     *
     * @return newGiftNum 将返回的值
     */
    public String getNewGiftNum() {
        return this.newGiftNum;
    }

    /**
     * 返回 LiveEndResultEntry 的 newVoiceNum
     *
     * @return newVoiceNum 将返回的值
     */
    public String getNewVoiceNum() {
        return this.newVoiceNum;
    }

    /**
     * 返回 LiveEndResultEntry 的 orderCommissionTotal
     *
     * @return orderCommissionTotal 将返回的值
     */
    public String getOrderCommissionTotal() {
        return this.orderCommissionTotal;
    }

    /**
     * 返回 LiveEndResultEntry 的 orderNum
     *
     * @return orderNum 将返回的值
     */
    public String getOrderNum() {
        return this.orderNum;
    }

    /**
     * 返回 LiveEndResultEntry 的 orderTotal
     *
     * @return orderTotal 将返回的值
     */
    public String getOrderTotal() {
        return this.orderTotal;
    }

    /**
     * 返回 LiveEndResultEntry 的 popularGift
     *
     * @return popularGift 将返回的值
     */
    public String getPopularGift() {
        return this.popularGift;
    }

    /**
     * 返回 LiveEndResultEntry 的 roomPeopleCumulateNum
     *
     * @return roomPeopleCumulateNum 将返回的值
     */
    public String getRoomPeopleCumulateNum() {
        return this.roomPeopleCumulateNum;
    }

    /**
     * 返回 LiveEndResultEntry 的 roomPeopleNum
     *
     * @return roomPeopleNum 将返回的值
     */
    public String getRoomPeopleNum() {
        return this.roomPeopleNum;
    }

    /**
     * 返回 LiveEndResultEntry 的 wishGift
     *
     * @return wishGift 将返回的值
     */
    public String getWishGift() {
        return this.wishGift;
    }

    /**
     * 设置 LiveEndResultEntry 的 lastBeans
     *
     * @param lastBeans 要设置的 lastBeans
     */
    public void setLastBeans(String lastBeans) {
        this.lastBeans = lastBeans;
    }

    /**
     * 设置 LiveEndResultEntry 的 lastDuration
     *
     * @param lastDuration 要设置的 lastDuration
     */
    public void setLastDuration(String lastDuration) {
        this.lastDuration = lastDuration;
    }

    /**
     * 设置 LiveEndResultEntry 的 likeNum
     *
     * @param likeNum 要设置的 likeNum
     */
    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * 设置 LiveEndResultEntry 的 newFansNum
     *
     * @param newFansNum 要设置的 newFansNum
     */
    public void setNewFansNum(String newFansNum) {
        this.newFansNum = newFansNum;
    }

    /**
     * 设置 LiveEndResultEntry 的 newGiftNum
     *
     * @param newGiftNum 要设置的 newGiftNum
     */
    public void setNewGiftNum(String newGiftNum) {
        this.newGiftNum = newGiftNum;
    }

    /**
     * 设置 LiveEndResultEntry 的 newVoiceNum
     *
     * @param newVoiceNum 要设置的 newVoiceNum
     */
    public void setNewVoiceNum(String newVoiceNum) {
        this.newVoiceNum = newVoiceNum;
    }

    /**
     * 设置 LiveEndResultEntry 的 orderCommissionTotal
     *
     * @param orderCommissionTotal 要设置的 orderCommissionTotal
     */
    public void setOrderCommissionTotal(String orderCommissionTotal) {
        this.orderCommissionTotal = orderCommissionTotal;
    }

    /**
     * 设置 LiveEndResultEntry 的 orderNum
     *
     * @param orderNum 要设置的 orderNum
     */
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * 设置 LiveEndResultEntry 的 orderTotal
     *
     * @param orderTotal 要设置的 orderTotal
     */
    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    /**
     * 设置 LiveEndResultEntry 的 popularGift
     *
     * @param popularGift 要设置的 popularGift
     */
    public void setPopularGift(String popularGift) {
        this.popularGift = popularGift;
    }

    /**
     * 设置 LiveEndResultEntry 的 roomPeopleCumulateNum
     *
     * @param roomPeopleCumulateNum 要设置的 roomPeopleCumulateNum
     */
    public void setRoomPeopleCumulateNum(String roomPeopleCumulateNum) {
        this.roomPeopleCumulateNum = roomPeopleCumulateNum;
    }

    /**
     * 设置 LiveEndResultEntry 的 roomPeopleNum
     *
     * @param roomPeopleNum 要设置的 roomPeopleNum
     */
    public void setRoomPeopleNum(String roomPeopleNum) {
        this.roomPeopleNum = roomPeopleNum;
    }

    /**
     * 设置 LiveEndResultEntry 的 wishGift
     *
     * @param wishGift 要设置的 wishGift
     */
    public void setWishGift(String wishGift) {
        this.wishGift = wishGift;
    }
}

/*
 * Holds a snapshot of live-broadcast statistics as stored values with no computation; totals are
 * kept as given, not summed from other fields. Two counters are primitive longs that read 0 when
 * unset, while the rest are strings that read null. Only the string fields can therefore tell an
 * unset value from a zero.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

public class TotalLiveStatisticsEntry implements Serializable {

    private String lastBeans;//本场点赞金豆
    private long lastDuration;//上次开播时长
    private long likeNum;//点赞人数
    private String newFansNum;//新增观众
    private String newGiftNum;//新加灯牌
    private String newVoiceNum;
    /**
     * Money totals are strings, so no rounding, scaling or summing happens here; the caller parses
     * them before any arithmetic.
     */
    private String orderCommissionTotal;//直播间订单佣金总计
    private String orderNum;//直播间订单数量
    private String orderTotal;//直播间订单总额
    /**
     * The cumulative viewer count and the online count are independent strings; nothing keeps the
     * cumulative one at or above the online one.
     */
    private String roomPeopleCumulateNum;//直播间累计观看人数
    private String roomPeopleNum;//在线人数

    public String getLastBeans() {
        return lastBeans;
    }

    public long getLastDuration() {
        return lastDuration;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public String getNewFansNum() {
        return newFansNum;
    }

    public String getNewGiftNum() {
        return newGiftNum;
    }

    public String getNewVoiceNum() {
        return newVoiceNum;
    }

    public String getOrderCommissionTotal() {
        return orderCommissionTotal;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getRoomPeopleCumulateNum() {
        return roomPeopleCumulateNum;
    }

    public String getRoomPeopleNum() {
        return roomPeopleNum;
    }

    public void setLastBeans(String lastBeans) {
        this.lastBeans = lastBeans;
    }

    /**
     * This setter takes a primitive long, so a null cannot be stored. A caller passing a null Long
     * gets a NullPointerException on unboxing before the field changes.
     */
    public void setLastDuration(long lastDuration) {
        this.lastDuration = lastDuration;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setNewFansNum(String newFansNum) {
        this.newFansNum = newFansNum;
    }

    public void setNewGiftNum(String newGiftNum) {
        this.newGiftNum = newGiftNum;
    }

    public void setNewVoiceNum(String newVoiceNum) {
        this.newVoiceNum = newVoiceNum;
    }

    public void setOrderCommissionTotal(String orderCommissionTotal) {
        this.orderCommissionTotal = orderCommissionTotal;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setRoomPeopleCumulateNum(String roomPeopleCumulateNum) {
        this.roomPeopleCumulateNum = roomPeopleCumulateNum;
    }

    public void setRoomPeopleNum(String roomPeopleNum) {
        this.roomPeopleNum = roomPeopleNum;
    }
}

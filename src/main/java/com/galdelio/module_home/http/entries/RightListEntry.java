/*
 * Holds one rights record: ids, level, seat counts, referee and order details, and a validity
 * period. It extends BaseRequestBody and, unlike most of these entries, stores several values as
 * int and long primitives, which read 0 when never set rather than null. Every member is a field
 * with a plain getter and setter, and no field is validated or derived.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class RightListEntry extends BaseRequestBody {

    private String cart;
    /**
     * commission and cart are Strings, so any amount arithmetic must parse them first.
     */
    private String commission;
    private String createTime;
    private String createUser;
    /**
     * startTime, endTime and updateTime are long but createTime is a String, so the four
     * timestamps here need different handling when compared or formatted.
     */
    private long endTime;
    private String event;
    private String eventName;
    /**
     * freeGet, getWay, inuse and status are int codes whose values are not defined in this class.
     * An unset field reads 0, which can't be told apart from a real 0.
     */
    private int freeGet;
    private int getWay;
    /**
     * id, rightsId and userId are int, whereas refereeId is a String, so matching a referee
     * against a userId needs a conversion.
     */
    private int id;
    private int inuse;
    /**
     * mobile is stored as given, with no format check.
     */
    private String mobile;
    private String orderCode;
    private String refereeId;
    private String refereeName;
    private String remark;
    private int rightsId;
    /**
     * rightsLevel is an int with no range enforced.
     */
    private int rightsLevel;
    private String rightsName;
    /**
     * seatNum is an int but useSeatNum is a String. Computing remaining seats, for example seatNum
     * 10 and useSeatNum "3" giving 7, therefore needs Integer.parseInt on the latter, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private int seatNum;
    private long startTime;
    private int status;
    private String stimulate;
    private int teamCount;
    private String type;
    private long updateTime;
    private String updateUser;
    private String useSeatNum;
    private int userId;
    private String username;

    public String getCart() {
        return cart;
    }

    public String getCommission() {
        return commission;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEvent() {
        return event;
    }

    public String getEventName() {
        return eventName;
    }

    public int getFreeGet() {
        return freeGet;
    }

    public int getGetWay() {
        return getWay;
    }

    public int getId() {
        return id;
    }

    public int getInuse() {
        return inuse;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getRefereeId() {
        return refereeId;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public String getRemark() {
        return remark;
    }

    public int getRightsId() {
        return rightsId;
    }

    public int getRightsLevel() {
        return rightsLevel;
    }

    public String getRightsName() {
        return rightsName;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStimulate() {
        return stimulate;
    }

    public int getTeamCount() {
        return teamCount;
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

    public String getUseSeatNum() {
        return useSeatNum;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setCart(String cart) {
        this.cart = cart;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setFreeGet(int freeGet) {
        this.freeGet = freeGet;
    }

    public void setGetWay(int getWay) {
        this.getWay = getWay;
    }

    /**
     * Assigns the raw int, with no check for zero or negative ids.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInuse(int inuse) {
        this.inuse = inuse;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setRefereeId(String refereeId) {
        this.refereeId = refereeId;
    }

    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRightsId(int rightsId) {
        this.rightsId = rightsId;
    }

    public void setRightsLevel(int rightsLevel) {
        this.rightsLevel = rightsLevel;
    }

    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStimulate(String stimulate) {
        this.stimulate = stimulate;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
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

    /**
     * Takes a String while setSeatNum takes an int, so callers set the two seat values with
     * different types.
     */
    public void setUseSeatNum(String useSeatNum) {
        this.useSeatNum = useSeatNum;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

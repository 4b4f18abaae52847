/*
 * Holds one coupon's data as plain fields, with a getter and a setter for each field and no logic
 * of its own. Amounts, ids, discount limits and the use window are all strings and are kept
 * exactly as set, so any parsing, comparison or validation falls to the code that reads them. Only
 * the received flag is a primitive boolean.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LiveUserCouponEntry extends BaseRequestBody {

    /**
     * This field and amountCondition, discount and the two discount limits are strings, so
     * arithmetic needs a parse first. For example, "12.50" must be turned into a number before it
     * can be checked against amountCondition. A null or empty value makes that parse throw.
     */
    private String amount;
    private String amountCondition;
    private String cpnsId;
    private String cpnsName;
    private String dictionOne;
    private String dictionTwo;
    private String discount;
    private String goodsDetail;
    private String id;
    /**
     * This is a primitive boolean, so an object on which setIfReceived was never called reports
     * false. An absent value and a real false cannot be told apart.
     */
    private boolean ifReceived;
    /**
     * Nothing keeps maxDiscountAmount at or above minDiscountAmount. Each setter stores its own
     * value independently.
     */
    private String maxDiscountAmount;
    private String minDiscountAmount;
    private String studioId;
    private String studioNotesId;
    private String type;
    /**
     * No format or order check ties useEndTime to useStartTime. Each setter stores its text
     * unchanged, so an end earlier than the start is held as given.
     */
    private String useEndTime;
    private String useStartTime;
    private String userRange;
    private String userRangeName;

    public String getAmount() {
        return amount;
    }

    public String getAmountCondition() {
        return amountCondition;
    }

    public String getCpnsId() {
        return cpnsId;
    }

    public String getCpnsName() {
        return cpnsName;
    }

    public String getDictionOne() {
        return dictionOne;
    }

    public String getDictionTwo() {
        return dictionTwo;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public String getId() {
        return id;
    }

    public String getMaxDiscountAmount() {
        return maxDiscountAmount;
    }

    public String getMinDiscountAmount() {
        return minDiscountAmount;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getStudioNotesId() {
        return studioNotesId;
    }

    public String getType() {
        return type;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getUserRange() {
        return userRange;
    }

    public String getUserRangeName() {
        return userRangeName;
    }

    public boolean isIfReceived() {
        return ifReceived;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountCondition(String amountCondition) {
        this.amountCondition = amountCondition;
    }

    public void setCpnsId(String cpnsId) {
        this.cpnsId = cpnsId;
    }

    public void setCpnsName(String cpnsName) {
        this.cpnsName = cpnsName;
    }

    public void setDictionOne(String dictionOne) {
        this.dictionOne = dictionOne;
    }

    public void setDictionTwo(String dictionTwo) {
        this.dictionTwo = dictionTwo;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfReceived(boolean ifReceived) {
        this.ifReceived = ifReceived;
    }

    public void setMaxDiscountAmount(String maxDiscountAmount) {
        this.maxDiscountAmount = maxDiscountAmount;
    }

    public void setMinDiscountAmount(String minDiscountAmount) {
        this.minDiscountAmount = minDiscountAmount;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setStudioNotesId(String studioNotesId) {
        this.studioNotesId = studioNotesId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setUserRange(String userRange) {
        this.userRange = userRange;
    }

    public void setUserRangeName(String userRangeName) {
        this.userRangeName = userRangeName;
    }
}

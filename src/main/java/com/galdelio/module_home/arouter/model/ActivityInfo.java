/*
 * Holds the details of one activity as plain text fields: its address, contact, fees, time
 * windows, type, and two sets of three named entries. Callers fill an instance through the setters
 * and read it back through the getters. Nothing is computed, checked or converted in between.
 * Every value, including coordinates, times and ratios, is kept as a String, so any parsing is
 * left to the caller. Implementing Serializable lets a filled instance be written to and read from
 * Java object streams as a whole.
 */
package com.galdelio.module_home.arouter.model;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs. No serialVersionUID is declared, so the runtime derives one from the class's shape;
 * adding, removing or retyping a field changes it, and data serialized before the change will not
 * read back. equals and hashCode are not overridden, so two instances with identical fields still
 * compare unequal.
 */
public class ActivityInfo implements Serializable {
    /**
     * The address is split into area, city and province parts plus a free-text form. The parts are
     * stored independently, so nothing keeps the text consistent with them.
     */
    private String activityAddressArea;
    private String activityAddressCity;
    private String activityAddressProvince;
    private String activityAddressText;
    /**
     * activityCheck and activityCheckNums are stored as given; nothing here limits them to a set
     * of values or to digits.
     */
    private String activityCheck;
    private String activityCheckNums;
    private String activityDescription;
    /**
     * The expense is text. A caller doing arithmetic must parse it and handle null and non-numeric
     * input itself.
     */
    private String activityExpense;
    /**
     * Three fixed slots (One, Two, Three), each made of a name, a value and an image URL. The
     * fields of a slot are independent, so a slot can be partly filled. A fourth slot would need
     * three new fields, getters and setters, since there is no list.
     */
    private String activityFuLiOneImgUrl;
    private String activityFuLiOneName;
    private String activityFuLiOneValue;
    private String activityFuLiThreeImgUrl;
    private String activityFuLiThreeName;
    private String activityFuLiThreeValue;
    private String activityFuLiTwoImgUrl;
    private String activityFuLiTwoName;
    private String activityFuLiTwoValue;
    /**
     * A second set of three slots with the same name, value and image URL shape. It is kept apart
     * from the set above and is never merged with it.
     */
    private String activityFuShuFuLiOneImgUrl;
    private String activityFuShuFuLiOneName;
    private String activityFuShuFuLiOneValue;
    private String activityFuShuFuLiThreeImgUrl;
    private String activityFuShuFuLiThreeName;
    private String activityFuShuFuLiThreeValue;
    private String activityFuShuFuLiTwoImgUrl;
    private String activityFuShuFuLiTwoName;
    private String activityFuShuFuLiTwoValue;
    /**
     * Coordinates are strings. For example, Double.parseDouble turns "31.23" into 31.23, but it
     * throws NumberFormatException on text that is not a number and NullPointerException while the
     * field is still null.
     */
    private String activityLatitude;
    private String activityLongitude;
    private String activityMode;
    private String activityName;
    private String activityPhoneNum;
    /**
     * The ratio is stored as raw text with no scale or range enforced here.
     */
    private String activityRebateRatio;
    /**
     * The sign-up window is a pair of free-form strings. No format is imposed, and nothing checks
     * that the start comes before the end.
     */
    private String activitySignEndTime;
    private String activitySignStartTime;
    private String activityTypeId;
    private String activityTypeName;
    /**
     * The use window follows the same rules as the sign-up window: raw strings, with no ordering
     * or format check.
     */
    private String activityUseEndTime;
    private String activityUseStartTime;


    /**
     * Each getter returns the stored reference unchanged, or null if the matching setter was never
     * called. Because String is immutable, handing out the reference cannot alter this object.
     */
    public String getActivityAddressArea() {
        return activityAddressArea;
    }

    public String getActivityAddressCity() {
        return activityAddressCity;
    }

    public String getActivityAddressProvince() {
        return activityAddressProvince;
    }

    public String getActivityAddressText() {
        return activityAddressText;
    }

    public String getActivityCheck() {
        return activityCheck;
    }

    public String getActivityCheckNums() {
        return activityCheckNums;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public String getActivityExpense() {
        return activityExpense;
    }

    /**
     * These return a single field of a slot. A caller showing a whole slot must read all three
     * fields and cope with any of them being null.
     */
    public String getActivityFuLiOneImgUrl() {
        return activityFuLiOneImgUrl;
    }

    public String getActivityFuLiOneName() {
        return activityFuLiOneName;
    }

    public String getActivityFuLiOneValue() {
        return activityFuLiOneValue;
    }

    public String getActivityFuLiThreeImgUrl() {
        return activityFuLiThreeImgUrl;
    }

    public String getActivityFuLiThreeName() {
        return activityFuLiThreeName;
    }

    public String getActivityFuLiThreeValue() {
        return activityFuLiThreeValue;
    }

    public String getActivityFuLiTwoImgUrl() {
        return activityFuLiTwoImgUrl;
    }

    public String getActivityFuLiTwoName() {
        return activityFuLiTwoName;
    }

    public String getActivityFuLiTwoValue() {
        return activityFuLiTwoValue;
    }

    public String getActivityFuShuFuLiOneImgUrl() {
        return activityFuShuFuLiOneImgUrl;
    }

    public String getActivityFuShuFuLiOneName() {
        return activityFuShuFuLiOneName;
    }

    public String getActivityFuShuFuLiOneValue() {
        return activityFuShuFuLiOneValue;
    }

    public String getActivityFuShuFuLiThreeImgUrl() {
        return activityFuShuFuLiThreeImgUrl;
    }

    public String getActivityFuShuFuLiThreeName() {
        return activityFuShuFuLiThreeName;
    }

    public String getActivityFuShuFuLiThreeValue() {
        return activityFuShuFuLiThreeValue;
    }

    public String getActivityFuShuFuLiTwoImgUrl() {
        return activityFuShuFuLiTwoImgUrl;
    }

    public String getActivityFuShuFuLiTwoName() {
        return activityFuShuFuLiTwoName;
    }

    public String getActivityFuShuFuLiTwoValue() {
        return activityFuShuFuLiTwoValue;
    }

    /**
     * This returns the raw latitude text; any conversion happens in the caller.
     */
    public String getActivityLatitude() {
        return activityLatitude;
    }

    public String getActivityLongitude() {
        return activityLongitude;
    }

    public String getActivityMode() {
        return activityMode;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityPhoneNum() {
        return activityPhoneNum;
    }

    public String getActivityRebateRatio() {
        return activityRebateRatio;
    }

    public String getActivitySignEndTime() {
        return activitySignEndTime;
    }

    public String getActivitySignStartTime() {
        return activitySignStartTime;
    }

    public String getActivityTypeId() {
        return activityTypeId;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public String getActivityUseEndTime() {
        return activityUseEndTime;
    }

    public String getActivityUseStartTime() {
        return activityUseStartTime;
    }

    /**
     * Each setter overwrites its field with no validation, so null, empty or malformed text is
     * accepted and stored as is. The setters have no synchronization, so writes from one thread
     * and reads from another need outside coordination.
     */
    public void setActivityAddressArea(String activityAddressArea) {
        this.activityAddressArea = activityAddressArea;
    }

    public void setActivityAddressCity(String activityAddressCity) {
        this.activityAddressCity = activityAddressCity;
    }

    public void setActivityAddressProvince(String activityAddressProvince) {
        this.activityAddressProvince = activityAddressProvince;
    }

    public void setActivityAddressText(String activityAddressText) {
        this.activityAddressText = activityAddressText;
    }

    public void setActivityCheck(String activityCheck) {
        this.activityCheck = activityCheck;
    }

    public void setActivityCheckNums(String activityCheckNums) {
        this.activityCheckNums = activityCheckNums;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public void setActivityExpense(String activityExpense) {
        this.activityExpense = activityExpense;
    }

    /**
     * Setting one field of a slot leaves that slot's other two fields as they were. Replacing a
     * slot entirely therefore takes three calls.
     */
    public void setActivityFuLiOneImgUrl(String activityFuLiOneImgUrl) {
        this.activityFuLiOneImgUrl = activityFuLiOneImgUrl;
    }

    public void setActivityFuLiOneName(String activityFuLiOneName) {
        this.activityFuLiOneName = activityFuLiOneName;
    }

    public void setActivityFuLiOneValue(String activityFuLiOneValue) {
        this.activityFuLiOneValue = activityFuLiOneValue;
    }

    public void setActivityFuLiThreeImgUrl(String activityFuLiThreeImgUrl) {
        this.activityFuLiThreeImgUrl = activityFuLiThreeImgUrl;
    }

    public void setActivityFuLiThreeName(String activityFuLiThreeName) {
        this.activityFuLiThreeName = activityFuLiThreeName;
    }

    public void setActivityFuLiThreeValue(String activityFuLiThreeValue) {
        this.activityFuLiThreeValue = activityFuLiThreeValue;
    }

    public void setActivityFuLiTwoImgUrl(String activityFuLiTwoImgUrl) {
        this.activityFuLiTwoImgUrl = activityFuLiTwoImgUrl;
    }

    public void setActivityFuLiTwoName(String activityFuLiTwoName) {
        this.activityFuLiTwoName = activityFuLiTwoName;
    }

    public void setActivityFuLiTwoValue(String activityFuLiTwoValue) {
        this.activityFuLiTwoValue = activityFuLiTwoValue;
    }

    public void setActivityFuShuFuLiOneImgUrl(String activityFuShuFuLiOneImgUrl) {
        this.activityFuShuFuLiOneImgUrl = activityFuShuFuLiOneImgUrl;
    }

    public void setActivityFuShuFuLiOneName(String activityFuShuFuLiOneName) {
        this.activityFuShuFuLiOneName = activityFuShuFuLiOneName;
    }

    public void setActivityFuShuFuLiOneValue(String activityFuShuFuLiOneValue) {
        this.activityFuShuFuLiOneValue = activityFuShuFuLiOneValue;
    }

    public void setActivityFuShuFuLiThreeImgUrl(String activityFuShuFuLiThreeImgUrl) {
        this.activityFuShuFuLiThreeImgUrl = activityFuShuFuLiThreeImgUrl;
    }

    public void setActivityFuShuFuLiThreeName(String activityFuShuFuLiThreeName) {
        this.activityFuShuFuLiThreeName = activityFuShuFuLiThreeName;
    }

    public void setActivityFuShuFuLiThreeValue(String activityFuShuFuLiThreeValue) {
        this.activityFuShuFuLiThreeValue = activityFuShuFuLiThreeValue;
    }

    public void setActivityFuShuFuLiTwoImgUrl(String activityFuShuFuLiTwoImgUrl) {
        this.activityFuShuFuLiTwoImgUrl = activityFuShuFuLiTwoImgUrl;
    }

    public void setActivityFuShuFuLiTwoName(String activityFuShuFuLiTwoName) {
        this.activityFuShuFuLiTwoName = activityFuShuFuLiTwoName;
    }

    public void setActivityFuShuFuLiTwoValue(String activityFuShuFuLiTwoValue) {
        this.activityFuShuFuLiTwoValue = activityFuShuFuLiTwoValue;
    }

    /**
     * Any text is accepted here, whether or not it parses as a number.
     */
    public void setActivityLatitude(String activityLatitude) {
        this.activityLatitude = activityLatitude;
    }

    public void setActivityLongitude(String activityLongitude) {
        this.activityLongitude = activityLongitude;
    }

    public void setActivityMode(String activityMode) {
        this.activityMode = activityMode;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityPhoneNum(String activityPhoneNum) {
        this.activityPhoneNum = activityPhoneNum;
    }

    public void setActivityRebateRatio(String activityRebateRatio) {
        this.activityRebateRatio = activityRebateRatio;
    }

    /**
     * The end time is stored without comparing it to the start time set elsewhere, so the two
     * setters can be called in either order.
     */
    public void setActivitySignEndTime(String activitySignEndTime) {
        this.activitySignEndTime = activitySignEndTime;
    }

    public void setActivitySignStartTime(String activitySignStartTime) {
        this.activitySignStartTime = activitySignStartTime;
    }

    public void setActivityTypeId(String activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public void setActivityUseEndTime(String activityUseEndTime) {
        this.activityUseEndTime = activityUseEndTime;
    }

    /**
     * The last setter, like the others, only assigns its field. The object stays fully mutable
     * after it has been serialized or passed on.
     */
    public void setActivityUseStartTime(String activityUseStartTime) {
        this.activityUseStartTime = activityUseStartTime;
    }
}

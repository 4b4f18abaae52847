/*
 * Holds one recommended course as eleven String properties, each with a plain getter and setter
 * and no checks or conversion. It implements Serializable directly, so a whole instance can go
 * through Java serialization.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class RecommendCourseEntry implements Serializable {

    private String classNum;
    private String coverUrl;
    /**
     * Prices, counts and the free flag are all text, so a caller comparing currentPrice with
     * originalPrice or testing isFree must parse the strings and handle null first.
     */
    private String currentPrice;
    private String id;
    private String isFree;
    private String name;
    private String originalPrice;
    private String scoreTimes;
    private String scoreTotalTimes;
    /**
     * startTime is a String, unlike the long timestamps in RecommVideoDataEntry, so its format is
     * whatever was stored.
     */
    private String startTime;
    private String type;

    public String getClassNum() {
        return classNum;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getId() {
        return id;
    }

    /**
     * The getter is named getIsFree because the field is a String rather than a boolean, so bean
     * tools see a property called "isFree".
     */
    public String getIsFree() {
        return isFree;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getScoreTimes() {
        return scoreTimes;
    }

    public String getScoreTotalTimes() {
        return scoreTotalTimes;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setScoreTimes(String scoreTimes) {
        this.scoreTimes = scoreTimes;
    }

    public void setScoreTotalTimes(String scoreTotalTimes) {
        this.scoreTotalTimes = scoreTotalTimes;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}

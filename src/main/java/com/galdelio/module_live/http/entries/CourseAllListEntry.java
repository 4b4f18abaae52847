/*
 * Holds one course's listing data: identity, name, type, cover, class count, start time, free
 * flag, prices and score times, with plain getters and setters. It extends BaseRequestBody, so
 * instances also carry whatever that type adds. Only currentPrice is numeric; the other fields are
 * Strings that callers must interpret.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CourseAllListEntry extends BaseRequestBody {
    private String id;
    private String name;
    private String type;
    private String coverUrl;
    private String classNum;
    private String startTime;
    private String isFree;
    private String originalPrice;
    private String scoreTimes;
    /**
     * As a primitive double, currentPrice defaults to 0.0 when unset, which reads the same as a
     * real zero price. originalPrice is a String and is null instead, so the two prices need
     * different empty checks.
     */
    private double currentPrice;

    public String getClassNum() {
        return classNum;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public String getId() {
        return id;
    }

    /**
     * isFree is a String flag, and no code here ties it to either price.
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

    public void setCurrentPrice(double currentPrice) {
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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds one course summary as String fields with plain getters and setters that store values
 * unchanged. Prices, counts, times and the type code are all text, so callers parse or compare
 * them as strings and see null for any field never set.
 */
package com.galdelio.module_home.http.entries;

public class CourseByListEntry {

    private String classNum;//课程节数
    private String coverUrl;//课程图片地址
    /**
     * Text like originalPrice, so any price comparison needs both values parsed first.
     */
    private String currentPrice;//现价
    private String id;//课程id
    /**
     * Text rather than boolean, so its yes and no forms are whatever strings are stored, and null
     * when unset.
     */
    private String isFree;//是否免费开放
    private String name;//课程名
    private String originalPrice;//原价
    /**
     * Both issue counts are text; nothing here keeps scoreTimes at or below scoreTotalTimes.
     */
    private String scoreTimes;//已发行券的数量
    private String scoreTotalTimes;//总发行量
    private String startTime;//开课时间
    /**
     * The codes must be compared as text ("1", "2") because the field is a String; null or any
     * other text matches neither.
     */
    private String type;//课程类型，1为视频课，2为直播课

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

/*
 * Plain serializable data holder for one course record: text fields, prices, counts, a tag list, a
 * video address and a list of VideoBean entries, each reached through a getter and setter that
 * read or write the field with no checks or conversion. Nothing here validates or derives values,
 * so whatever a caller or deserializer stores is returned unchanged, including null.
 */
package com.galdelio.module_live.model2;

import com.galdelio.library_video.bean.VideoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, so the VideoBean elements and both list implementations
 * must be serializable at run time or writeObject throws NotSerializableException. With no
 * declared serialVersionUID the JVM computes one from the class shape, so adding or removing a
 * field makes earlier serialized copies unreadable.
 */
public class CourseInfo implements Serializable {

    private String courseName;
    private String courseNumber;
    /**
     * Prices and counts are kept as strings, so any arithmetic or ordering needs parsing by the
     * caller; compared as text, "99.00" sorts after "100".
     */
    private String currentPrice;
    private String descript;
    private String freeDuration;
    private String image;
    private String originalPrice;
    private String rate;
    private String reportNums;
    private String reportTotalNums;
    private List<String> tag;
    private String teacherName;
    private String text;
    private String titleName;
    /**
     * Primitive int, so it reads 0 until set and, unlike the String fields, can never be null.
     */
    private int type;
    private String video;
    private List<VideoBean> videoBeanList;
    private String watchNums;
    /**
     * The capitalised name is used as it stands; its setter assigns it without this because the
     * parameter differs only in case.
     */
    private String SeenCount;

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNumber() {
        return courseNumber;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDescript() {
        return descript;
    }

    public String getFreeDuration() {
        return freeDuration;
    }

    public String getImage() {
        return image;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getRate() {
        return rate;
    }

    public String getReportNums() {
        return reportNums;
    }

    public String getReportTotalNums() {
        return reportTotalNums;
    }

    public String getSeenCount() {
        return SeenCount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object;
     * getVideoBeanList behaves the same way.
     */
    public List<String> getTag() {
        return tag;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getText() {
        return text;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public List<VideoBean> getVideoBeanList() {
        return videoBeanList;
    }

    public String getWatchNums() {
        return watchNums;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNumber(String courseNumber) {
        this.courseNumber = courseNumber;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setFreeDuration(String freeDuration) {
        this.freeDuration = freeDuration;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setReportNums(String reportNums) {
        this.reportNums = reportNums;
    }

    public void setReportTotalNums(String reportTotalNums) {
        this.reportTotalNums = reportTotalNums;
    }

    public void setSeenCount(String seenCount) {
        SeenCount = seenCount;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoBeanList(List<VideoBean> videoBeanList) {
        this.videoBeanList = videoBeanList;
    }

    public void setWatchNums(String watchNums) {
        this.watchNums = watchNums;
    }
}

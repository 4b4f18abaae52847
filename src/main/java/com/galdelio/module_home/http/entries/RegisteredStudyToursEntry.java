/*
 * Describes one study-tour event with its location, sign-up and hold time ranges, a sign-up flag
 * and a nested CourseVoBean for the linked course. Members are plain fields with getters and
 * setters and no logic. All dates and times are Strings, so ordering or comparing them is left to
 * callers. The outer class is not Serializable, while CourseVoBean is.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class RegisteredStudyToursEntry {

    private String area;
    private String city;
    /**
     * Null until setCourseVo is called, so callers should check it before reading the course's
     * price or counts.
     */
    private CourseVoBean courseVo;
    private String coverUrl;
    private String detailContent;
    private String detailedAddress;
    /**
     * The hold and sign-up periods are four separate Strings. Nothing here checks that a start
     * comes before its end or that sign-up closes before the event is held.
     */
    private String holdEndTime;
    private String holdStartTime;
    private String id;
    /**
     * Primitive, so it reads false until set. Its accessors are isSign() and setSign(), which
     * bean-introspection tools map to a property named "sign", while field-based mapping uses the
     * field name isSign.
     */
    private boolean isSign;
    private String name;
    private String province;
    private String signUpEndTime;
    private String signUpStartTime;
    private String status;

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public CourseVoBean getCourseVo() {
        return courseVo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getHoldEndTime() {
        return holdEndTime;
    }

    public String getHoldStartTime() {
        return holdStartTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getSignUpEndTime() {
        return signUpEndTime;
    }

    public String getSignUpStartTime() {
        return signUpStartTime;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCourseVo(CourseVoBean courseVo) {
        this.courseVo = courseVo;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setHoldEndTime(String holdEndTime) {
        this.holdEndTime = holdEndTime;
    }

    public void setHoldStartTime(String holdStartTime) {
        this.holdStartTime = holdStartTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * The parameter shares the field's name, so the this. qualifier is required; without it the
     * assignment would write the parameter back to itself.
     */
    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }

    public void setSignUpEndTime(String signUpEndTime) {
        this.signUpEndTime = signUpEndTime;
    }

    public void setSignUpStartTime(String signUpStartTime) {
        this.signUpStartTime = signUpStartTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Serializable holder for the linked course. All six fields are Strings, including the price
     * and count fields, so callers must parse them to compute with them.
     */
    public static class CourseVoBean implements Serializable {

        private String classNums;
        private String currentPrice;
        private String id;
        private String name;
        private String originalPrice;
        private String reportNums;

        public String getClassNums() {
            return classNums;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getReportNums() {
            return reportNums;
        }

        public void setClassNums(String classNums) {
            this.classNums = classNums;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setReportNums(String reportNums) {
            this.reportNums = reportNums;
        }
    }
}

/*
 * Holds one record of sixteen private fields: fourteen strings, one boolean and one nested
 * CourseVoBean. Each field is read and written directly through its accessor, with no checks,
 * conversion or copying. Strings and the nested bean start null, and the boolean starts false,
 * until set.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/**
 * Unlike StoreEntry, the id here is a String. The outer class again does not implement
 * Serializable, while its nested bean does.
 */
public class StudyToursEntry {

    private String area;
    private String city;
    private CourseVoBean courseVo;
    private String coverUrl;
    private String detailContent;
    private String detailedAddress;
    /**
     * Hold and sign-up start and end times are independent strings; nothing checks their format or
     * that a start comes before its end.
     */
    private String holdEndTime;
    private String holdStartTime;
    private String id;
    /**
     * A primitive boolean defaults to false, so an entry that was never set reads the same as one
     * set to false.
     */
    private boolean ifSignUp;
    /**
     * Kept as a String, not a boolean, so its allowed values come from whoever sets it.
     */
    private String isFree;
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

    /**
     * Named like a boolean getter but returns the raw String field. Callers must compare its text,
     * and they get null back when it was never set.
     */
    public String isFree() {
        return isFree;
    }

    public boolean isIfSignUp() {
        return ifSignUp;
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

    /**
     * This class pairs setFree with isFree, while CourseVoBean uses setIsFree and getIsFree for
     * its own field. Code that works by accessor name must handle both forms.
     */
    public void setFree(String free) {
        isFree = free;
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

    public void setIfSignUp(boolean ifSignUp) {
        this.ifSignUp = ifSignUp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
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
     * Static and Serializable, so a course can be created and serialized without an enclosing
     * entry. It repeats id, name, coverUrl, isFree and ifSignUp from the outer class, and nothing
     * keeps the two copies equal.
     */
    public static class CourseVoBean  implements Serializable {

        private String classNums;
        private String coverUrl;
        /**
         * Prices and counts are strings; arithmetic on them needs parsing and handling of null or
         * non-numeric text.
         */
        private String currentPrice;
        private String id;
        private boolean ifSignUp;
        private String isFree;
        private String name;
        private String originalPrice;
        private String reportNums;

        public String getClassNums() {
            return classNums;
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

        public String getReportNums() {
            return reportNums;
        }

        public boolean isIfSignUp() {
            return ifSignUp;
        }

        public void setClassNums(String classNums) {
            this.classNums = classNums;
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

        public void setIfSignUp(boolean ifSignUp) {
            this.ifSignUp = ifSignUp;
        }

        public void setIsFree(String free) {
            isFree = free;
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

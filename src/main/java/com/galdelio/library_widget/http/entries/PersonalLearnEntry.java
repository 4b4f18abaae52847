/*
 * Holds one day's group of learning records: a day string paired with a list of per-course items,
 * each a plain bean of prices, progress and purchase flags. Both classes only store and return
 * what their setters receive, with no validation or conversion, so whatever fills them decides
 * every value. Both implement Serializable, so an instance can pass through Java object
 * serialization as long as the list assigned to dataValue is itself a serializable implementation.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class PersonalLearnEntry implements Serializable {
    private String day;
    /**
     * Passed in and returned as the same reference, never copied, so changes made through either
     * side show in this object; it stays null until setDataValue runs, so callers iterating it
     * must check for null first.
     */
    private List<DataValueBean> dataValue;

    public List<DataValueBean> getDataValue() {
        return dataValue;
    }

    public String getDay() {
        return day;
    }

    public void setDataValue(List<DataValueBean> dataValue) {
        this.dataValue = dataValue;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Static nested, so a bean can be created without an enclosing PersonalLearnEntry; its own day
     * field is separate from the outer one, and nothing here keeps the two equal.
     */
    public static class DataValueBean implements Serializable{
        /**
         * The int fields default to 0 when never set, so a zero read back cannot be told apart
         * from a value that was never supplied.
         */
        private int beanPrice;
        private int buyed;
        private String classId;
        private int classNum;
        private int courseId;
        private String coverUrl;
        /**
         * Class counts, prices and the watch percentage are kept as text; turning them into
         * numbers, for example Integer.parseInt on currentClassNum, throws NumberFormatException
         * when the text is null or not a whole number, so callers parse defensively.
         */
        private String currentClassNum;
        private String currentPrice;
        private String day;
        private int isFree;
        private String name;
        private String originalPrice;
        private int scoreTimes;
        private int scoreTotalTimes;
        private int type;
        private String watchPercent;

        public int getBeanPrice() {
            return beanPrice;
        }

        public int getBuyed() {
            return buyed;
        }

        public Object getClassId() {
            return classId;
        }

        public int getClassNum() {
            return classNum;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCurrentClassNum() {
            return currentClassNum;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getDay() {
            return day;
        }

        public int getIsFree() {
            return isFree;
        }

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public int getScoreTimes() {
            return scoreTimes;
        }

        public int getScoreTotalTimes() {
            return scoreTotalTimes;
        }

        public int getType() {
            return type;
        }

        public String getWatchPercent() {
            return watchPercent;
        }

        public void setBeanPrice(int beanPrice) {
            this.beanPrice = beanPrice;
        }

        public void setBuyed(int buyed) {
            this.buyed = buyed;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassNum(int classNum) {
            this.classNum = classNum;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCurrentClassNum(String currentClassNum) {
            this.currentClassNum = currentClassNum;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setScoreTimes(int scoreTimes) {
            this.scoreTimes = scoreTimes;
        }

        public void setScoreTotalTimes(int scoreTotalTimes) {
            this.scoreTotalTimes = scoreTotalTimes;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWatchPercent(String watchPercent) {
            this.watchPercent = watchPercent;
        }
    }
}

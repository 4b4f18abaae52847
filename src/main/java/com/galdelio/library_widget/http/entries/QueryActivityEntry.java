/*
 * Describes one activity with its draw counters, time window, status and audit data, together with
 * the list of prize entries that belong to it. The outer class and the nested ListBean are plain
 * holders: every setter stores its argument and every getter returns it unchanged, with no range
 * or null checks. Counters, probability and stock are text, while createTime, startTime and
 * updateTime are Long wrappers, so callers convert types themselves and must expect null in any
 * field. Both classes implement Serializable, so an activity and its prizes can be serialized
 * together when the list set on it is serializable.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class QueryActivityEntry implements Serializable {
    /**
     * acquisitionTimes, luckDrawTimes and remainingTimes are independent strings; nothing here
     * recomputes remainingTimes when the other two change, so whoever sets them owns keeping them
     * consistent.
     */
    private String acquisitionTimes;
    private String activityName;
    /**
     * Long wrappers, not long: an unset time is null, and unboxing it, as in long t =
     * getStartTime(), throws NullPointerException.
     */
    private Long createTime;
    private String createUser;
    /**
     * endTime is a String while startTime is a Long, so checking whether a moment falls inside the
     * window needs endTime converted into the same form first.
     */
    private String endTime;
    private String id;
    private String limited;
    private String luckDrawTimes;
    private String remainingTimes;
    private Long startTime;
    private String status;
    private Long updateTime;
    private String updateUser;
    /**
     * The same reference goes in and comes out, never copied; it is null until setList is called,
     * and an empty list is stored as given.
     */
    private List<ListBean> list;

    public String getAcquisitionTimes() {
        return acquisitionTimes;
    }

    public String getActivityName() {
        return activityName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getLimited() {
        return limited;
    }

    public String getLuckDrawTimes() {
        return luckDrawTimes;
    }

    public String getRemainingTimes() {
        return remainingTimes;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setAcquisitionTimes(String acquisitionTimes) {
        this.acquisitionTimes = acquisitionTimes;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimited(String limited) {
        this.limited = limited;
    }

    public void setLuckDrawTimes(String luckDrawTimes) {
        this.luckDrawTimes = luckDrawTimes;
    }

    public void setRemainingTimes(String remainingTimes) {
        this.remainingTimes = remainingTimes;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested prize entry; its activityId is held as its own string, and nothing here checks
     * that it matches the outer activity's id.
     */
    public static class ListBean implements Serializable {
        private String activityId;
        private Long createTime;
        private String createUser;
        private String iconUrl;
        private String id;
        private String prizeType;
        private String prizeValue;
        /**
         * probability and stockNumber are text, so computing with them needs parsing first, for
         * example Double.parseDouble("0.25") gives 0.25, while a non-numeric value throws
         * NumberFormatException.
         */
        private String probability;
        private String status;
        private String stockNumber;
        private String tips;
        /**
         * createTime and updateTime here are Long wrappers like the outer ones, so the same null
         * unboxing rule applies to each prize.
         */
        private Long updateTime;
        private String updateUser;

        public String getActivityId() {
            return activityId;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getPrizeType() {
            return prizeType;
        }

        public String getPrizeValue() {
            return prizeValue;
        }

        public String getProbability() {
            return probability;
        }

        public String getStatus() {
            return status;
        }

        public String getStockNumber() {
            return stockNumber;
        }

        public String getTips() {
            return tips;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrizeType(String prizeType) {
            this.prizeType = prizeType;
        }

        public void setPrizeValue(String prizeValue) {
            this.prizeValue = prizeValue;
        }

        public void setProbability(String probability) {
            this.probability = probability;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStockNumber(String stockNumber) {
            this.stockNumber = stockNumber;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}

/*
 * Wraps a single brokerage setting in a code, message and data envelope: the outer class holds the
 * status text and one DataBean, and DataBean holds the fields of that setting. Both classes are
 * Serializable and expose plain getters and setters with no checks, so a missing data block shows
 * up as getData() returning null.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;

public class BrokrageEntry implements Serializable {
    /**
     * data is a single object, not a list; callers must check it for null before reading any
     * DataBean field.
     */
    private DataBean data;
    /**
     * code is a String, so status checks compare text with equals, and an unset code is null
     * rather than 0.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static, so it can be built and serialized on its own; createTime and updateTime are
     * primitive longs that default to 0, while every other field is a String that defaults to
     * null.
     */
    public static class DataBean implements Serializable {

        private String brokerType;
        private String brokerTypeName;
        private String brokerageLevel;
        /**
         * brokerageLevel and brokerageProportion are kept as text, so computing an amount from the
         * proportion needs parsing, and this class does not fix whether the proportion is a
         * fraction or a percentage.
         */
        private String brokerageProportion;
        private String brokerageRole;
        private String brokerageRoleName;
        private long createTime;
        private String createUser;
        private String id;
        private long updateTime;
        private String updateUser;

        public String getBrokerType() {
            return brokerType;
        }

        public String getBrokerTypeName() {
            return brokerTypeName;
        }

        public String getBrokerageLevel() {
            return brokerageLevel;
        }

        public String getBrokerageProportion() {
            return brokerageProportion;
        }

        public String getBrokerageRole() {
            return brokerageRole;
        }

        public String getBrokerageRoleName() {
            return brokerageRoleName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setBrokerType(String brokerType) {
            this.brokerType = brokerType;
        }

        public void setBrokerTypeName(String brokerTypeName) {
            this.brokerTypeName = brokerTypeName;
        }

        public void setBrokerageLevel(String brokerageLevel) {
            this.brokerageLevel = brokerageLevel;
        }

        public void setBrokerageProportion(String brokerageProportion) {
            this.brokerageProportion = brokerageProportion;
        }

        public void setBrokerageRole(String brokerageRole) {
            this.brokerageRole = brokerageRole;
        }

        public void setBrokerageRoleName(String brokerageRoleName) {
            this.brokerageRoleName = brokerageRoleName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}

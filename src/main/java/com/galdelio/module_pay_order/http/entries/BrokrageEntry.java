/*
 * Wraps a response of code, message and one nested DataBean describing a brokerage setting: its
 * type, role and level, each with a display name, plus its proportion and audit fields. Both
 * classes are Serializable so the whole tree can be written with Java serialization; the nested
 * class must stay Serializable, or writing an instance whose data is set throws
 * NotSerializableException.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

public class BrokrageEntry implements Serializable{

    /**
     * code is held as text, so comparisons against it must be string comparisons, and it is null
     * until set.
     */
    private String code;
    private String message;
    private DataBean data;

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
     * Static nested, so it can be built and serialized without an outer BrokrageEntry; a
     * non-static inner class would also pull the outer instance into serialization.
     */
    public static class DataBean implements Serializable {

        private String id;
        /**
         * The two timestamps are primitive longs, so an unset value reads as 0 rather than null,
         * and 0 cannot be told apart from a real zero.
         */
        private long createTime;
        private long updateTime;
        private String createUser;
        private String updateUser;
        private String brokerType;
        private String brokerTypeName;
        private String brokerageRole;
        private String brokerageRoleName;
        /**
         * Level and proportion are kept as strings; nothing here parses them, so callers convert
         * before computing and must handle null.
         */
        private String brokerageLevel;
        private String brokerageProportion;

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

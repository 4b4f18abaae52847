/*
 * Wraps a code, a message and one nested DataBean in a single Serializable object. Unlike the
 * other entries, it declares its own code and message fields instead of extending a shared base
 * type. DataBean holds type, level, proportion and role fields, all as text, plus audit fields.
 * Callers read the outer code or message first and then reach into getData().
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

public class BrokrageEntry implements Serializable {

        /**
         * The code is text, so checks against it must use equals rather than ==; comparing with a
         * number needs a parse.
         */
        private String code;
        /**
         * This is null until setData is called. A chained call such as
         * getData().getBrokerageLevel() then throws NullPointerException, so check for null first.
         */
        private DataBean data;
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
         * Being a static nested class, it can be created without an outer BrokrageEntry. It
         * implements Serializable, which Java serialization needs to write a non-null data field
         * with its parent.
         */
        public static class DataBean implements Serializable {

            private String brokerType;
            private String brokerTypeName;
            private String brokerageLevel;
            /**
             * Stored as text, so any arithmetic first needs a parse. Double.parseDouble("0.05")
             * gives 0.05, while text such as "5%" throws NumberFormatException.
             */
            private String brokerageProportion;
            private String brokerageRole;
            private String brokerageRoleName;
            /**
             * The timestamps are longs that read 0 until set, with no unit applied here; the other
             * values in this class are Strings.
             */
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

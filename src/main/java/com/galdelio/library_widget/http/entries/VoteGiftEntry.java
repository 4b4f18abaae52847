/*
 * Holds a list of vote-gift records, each pairing a left and a right gift entry with the record's
 * own id, name, giftUrl and bean strings. VoteGiftEntry wraps the list, VoteGiftEntryDto is one
 * record, and LeftDTO and RightDTO each carry the same ten String fields. Every member is a plain
 * get or set accessor with no checks, so any field stays null until a setter or deserialization
 * fills it. The Gson @SerializedName annotations fix the JSON keys of the annotated fields. The
 * nested types are Serializable, so a record with both sides set can go through Java
 * serialization.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseRequestBody but adds only the records list; nothing here builds, sorts or checks
 * that list.
 */
public class VoteGiftEntry extends BaseRequestBody {

    /**
     * Package-private and unannotated, so under Gson's default naming its JSON key is records; it
     * stays null until setRecords or deserialization assigns it.
     */
    List<VoteGiftEntryDto> records;

    /**
     * Returns the stored list itself, or null when nothing was set or the payload had no records
     * key.
     */
    public List<VoteGiftEntryDto> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * through getRecords.
     */
    public void setRecords(List<VoteGiftEntryDto> records) {
        this.records = records;
    }


    /**
     * Static nested, so it can be created without an enclosing VoteGiftEntry, which Gson needs
     * when it builds records from JSON; because it is Serializable, its left and right members
     * must be Serializable too, and both DTO types are.
     */
    public static class VoteGiftEntryDto implements Serializable {

        /**
         * id, left and right are annotated with their own field names, so their JSON keys stay the
         * same even if a Java field is renamed.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("left")
        private LeftDTO left;
        @SerializedName("right")
        private RightDTO right;
        /**
         * name, giftUrl and bean have no annotation, so under Gson's default naming their keys
         * follow the field names and would change on a rename.
         */
        private String name;
        private String giftUrl;
        private String bean;

        public String getBean() {
            return bean;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getId() {
            return id;
        }

        public LeftDTO getLeft() {
            return left;
        }

        public String getName() {
            return name;
        }

        public RightDTO getRight() {
            return right;
        }

        public void setBean(String bean) {
            this.bean = bean;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLeft(LeftDTO left) {
            this.left = left;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRight(RightDTO right) {
            this.right = right;
        }

        /**
         * Builds a one-line dump with string fields in single quotes, and a null field prints as
         * the text null; for example, id "7" with everything else unset gives
         * VoteGiftEntryDto{id='7', left=null, right=null, name='null', giftUrl='null',
         * bean='null'}. Neither DTO overrides toString, so a side that is set prints as its class
         * name and hash code.
         */
        @Override
        public String toString() {
            return "VoteGiftEntryDto{" +
                    "id='" + id + '\'' +
                    ", left=" + left +
                    ", right=" + right +
                    ", name='" + name + '\'' +
                    ", giftUrl='" + giftUrl + '\'' +
                    ", bean='" + bean + '\'' +
                    '}';
        }

        /**
         * Has the same ten annotated String fields as LeftDTO but is a separate type, so a field
         * added to one does not appear on the other.
         */
        public static class RightDTO implements Serializable {

            @SerializedName("bean")
            private String bean;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("createUser")
            private String createUser;
            @SerializedName("giftUrl")
            private String giftUrl;
            @SerializedName("id")
            private String id;
            /**
             * Held as a String here, whereas AddMerchantReq keeps isDel as an Integer, so moving a
             * value between them needs a conversion.
             */
            @SerializedName("isDel")
            private String isDel;
            @SerializedName("name")
            private String name;
            /**
             * Like every field here it is a String: Gson writes it as quoted text and also accepts
             * a JSON number for it when reading.
             */
            @SerializedName("price")
            private String price;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("updateUser")
            private String updateUser;

            public String getBean() {
                return bean;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getGiftUrl() {
                return giftUrl;
            }

            public String getId() {
                return id;
            }

            public String getIsDel() {
                return isDel;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setBean(String bean) {
                this.bean = bean;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setGiftUrl(String giftUrl) {
                this.giftUrl = giftUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }
        }

        public static class LeftDTO implements Serializable {

            @SerializedName("bean")
            private String bean;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("createUser")
            private String createUser;
            @SerializedName("giftUrl")
            private String giftUrl;
            @SerializedName("id")
            private String id;
            @SerializedName("isDel")
            private String isDel;
            @SerializedName("name")
            private String name;
            /**
             * price and bean are text, not numbers; nothing here parses them or checks their
             * range.
             */
            @SerializedName("price")
            private String price;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("updateUser")
            private String updateUser;

            public String getBean() {
                return bean;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getGiftUrl() {
                return giftUrl;
            }

            public String getId() {
                return id;
            }

            public String getIsDel() {
                return isDel;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setBean(String bean) {
                this.bean = bean;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setGiftUrl(String giftUrl) {
                this.giftUrl = giftUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }
        }
    }
}

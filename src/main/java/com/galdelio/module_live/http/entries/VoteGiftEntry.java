/*
 * Holds a list of gift records that are read from or written to JSON with Gson. Each
 * VoteGiftEntryDto describes one gift by its id, name, image and motion URLs, bean, price, label
 * and sort value. Each record also pairs a LeftDTO with a RightDTO, two nested classes that have
 * the same ten fields. Every field is private and has a plain getter and setter with no checks, so
 * any value passes through unchanged, null included. A field missing from the JSON stays null, or
 * 0 for sort.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseRequestBody, so Gson handles any fields that base declares together with records.
 * The only state this class adds is the list.
 */
public class VoteGiftEntry extends BaseRequestBody {

    /**
     * Package-private and unannotated, so Gson's field naming decides its key, which by default is
     * records. It stays null, not empty, when the key is absent. The getter returns this same list
     * object, so callers that modify it change this entry.
     */
    List<VoteGiftEntryDto> records;

    public List<VoteGiftEntryDto> getRecords() {
        return records;
    }

    public void setRecords(List<VoteGiftEntryDto> records) {
        this.records = records;
    }

    /**
     * One record. It implements Serializable, and so do LeftDTO and RightDTO. All its other fields
     * are String or int, so a whole record, sides included, can go through Java object
     * serialization.
     */
    public static class VoteGiftEntryDto implements Serializable{

        @SerializedName("id")
        private String id;

        public String getBean() {
            return bean;
        }

        public String getGiftLabel() {
            return giftLabel;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getId() {
            return id;
        }

        /**
         * left and right are independent objects of two classes with identical fields. Nothing
         * here links either side to the other or to this record's own id, name or price.
         */
        @SerializedName("left")
        private LeftDTO left;
        @SerializedName("right")
        private RightDTO right;
        public LeftDTO getLeft() {
            return left;
        }

        public void setLeft(LeftDTO left) {
            this.left = left;
        }

        public RightDTO getRight() {
            return right;
        }

        public void setRight(RightDTO right) {
            this.right = right;
        }
        /**
         * This record's own name, separate from left.name and right.name. Setting one never
         * updates the others.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * giftUrl, bean, giftLabel and motionUrl are all Strings. Any numeric meaning in bean must
         * be parsed by the caller, because nothing here converts it.
         */
        private String giftUrl;
        private String bean;
        private String giftLabel;
        private String motionUrl;
        /**
         * A primitive int, so it reads 0 when the JSON lacks it and cannot show absence the way
         * the String fields can with null. Gson writes it as a JSON number.
         */
        private int sort;

        public void setBean(String bean) {
            this.bean = bean;
        }

        public void setGiftLabel(String giftLabel) {
            this.giftLabel = giftLabel;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMotionUrl() {
            return motionUrl;
        }

        public void setMotionUrl(String motionUrl) {
            this.motionUrl = motionUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
        /**
         * Kept as a String like the other values. No code here relates price to bean or to the
         * prices inside left and right.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
        /**
         * Matches RightDTO field for field, with every key named explicitly. isDel and the create
         * and update values are plain Strings, so they arrive as whatever text the JSON holds,
         * with no parsing or validation.
         */
        public static class LeftDTO implements Serializable{

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("giftUrl")
            private String giftUrl;
            @SerializedName("bean")
            private String bean;
            @SerializedName("price")
            private String price;
            @SerializedName("isDel")
            private String isDel;
            @SerializedName("createUser")
            private String createUser;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateUser")
            private String updateUser;
            @SerializedName("updateTime")
            private String updateTime;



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

        /**
         * Has the same ten keys as LeftDTO, but the two classes share no supertype beyond Object.
         * Code that handles both sides must therefore treat each type separately.
         */
        public static class RightDTO implements Serializable{

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("giftUrl")
            private String giftUrl;
            @SerializedName("bean")
            private String bean;
            @SerializedName("price")
            private String price;
            @SerializedName("isDel")
            private String isDel;
            @SerializedName("createUser")
            private String createUser;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateUser")
            private String updateUser;
            @SerializedName("updateTime")
            private String updateTime;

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

        /**
         * Builds a one-line dump by string concatenation. Null fields print as null and sort
         * prints as a number. left and right print in Object's default class-name-and-hash form,
         * because neither nested class overrides toString.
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
                    ", giftLabel='" + giftLabel + '\'' +
                    ", motionUrl='" + motionUrl + '\'' +
                    ", sort=" + sort +
                    '}';
        }
    }
}

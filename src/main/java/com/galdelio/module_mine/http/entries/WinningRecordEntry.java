/*
 * Holds one page of prize-winning records: int paging values and a list of RecordsBean rows, each
 * a flat set of strings plus a long creation time. Accessors store and return values as given,
 * with no derivation between fields. Both classes implement Serializable, so a whole page with its
 * rows can go through Java serialization, provided the list object itself is serializable.
 * Primitive fields read 0 or false when unset, so a zero total cannot be told apart from one never
 * set.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, the JVM derives one from the class shape. Changing fields
 * here or in RecordsBean makes copies serialized earlier fail to read back.
 */
public class WinningRecordEntry implements Serializable {

    /**
     * pages is not derived: with total 45 and size 10 set, getPages() does not become 5. It keeps
     * whatever setPages stored, or 0 if setPages was never called.
     */
    private int current;
    private int pages;
    /**
     * This is a primitive boolean, hence the isSearchCount getter name; it reads false when unset.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Null until setRecords is called. getRecords returns that null or the very list that was
     * stored, so callers iterating it must check for null first.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This class must stay Serializable: serializing a page whose records hold a row of a
     * non-serializable class throws NotSerializableException. As a static class, a row keeps no
     * reference to an enclosing WinningRecordEntry.
     */
    public static class RecordsBean implements Serializable {

        private String address;
        private String anchorId;
        private String anchorImage;
        private String anchorName;
        /**
         * address and the consignee fields are separate strings; nothing here fills one from
         * another.
         */
        private String consigneeAddress;
        private String consigneeName;
        private String consigneePhone;
        private String couponSkipurl;
        /**
         * createTime is a primitive long while updateTime is a string, so the two times need
         * different handling; an unset createTime reads 0.
         */
        private long createTime;
        private String createUser;
        /**
         * deliver and the two expressage fields are independent strings; nothing checks that
         * tracking details exist when deliver is set.
         */
        private String deliver;
        private String expressageName;
        private String expressageNum;
        private String gift;
        private String id;
        private String offline;
        private String phone;
        private String studioId;
        private String type;
        private String updateTime;
        private String updateUser;
        private String winAvatar;
        private String winNum;
        private String winUserId;
        private String winUserName;

        public String getAddress() {
            return address;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        /**
         * Returned exactly as stored; no link parsing or validation happens here.
         */
        public String getCouponSkipurl() {
            return couponSkipurl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDeliver() {
            return deliver;
        }

        public String getExpressageName() {
            return expressageName;
        }

        public String getExpressageNum() {
            return expressageNum;
        }

        public String getGift() {
            return gift;
        }

        public String getId() {
            return id;
        }

        public String getOffline() {
            return offline;
        }

        public String getPhone() {
            return phone;
        }

        public String getStudioId() {
            return studioId;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getWinAvatar() {
            return winAvatar;
        }

        public String getWinNum() {
            return winNum;
        }

        public String getWinUserId() {
            return winUserId;
        }

        public String getWinUserName() {
            return winUserName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public void setCouponSkipurl(String couponSkipurl) {
            this.couponSkipurl = couponSkipurl;
        }

        /**
         * This setter takes a primitive long, so a null Long from a caller throws
         * NullPointerException on unboxing before the field changes.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDeliver(String deliver) {
            this.deliver = deliver;
        }

        public void setExpressageName(String expressageName) {
            this.expressageName = expressageName;
        }

        public void setExpressageNum(String expressageNum) {
            this.expressageNum = expressageNum;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOffline(String offline) {
            this.offline = offline;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStudioId(String studioId) {
            this.studioId = studioId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setWinAvatar(String winAvatar) {
            this.winAvatar = winAvatar;
        }

        public void setWinNum(String winNum) {
            this.winNum = winNum;
        }

        public void setWinUserId(String winUserId) {
            this.winUserId = winUserId;
        }

        public void setWinUserName(String winUserName) {
            this.winUserName = winUserName;
        }
    }
}

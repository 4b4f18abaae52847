/*
 * Holds one page of a lucky bag's prize records, with the paging numbers current, pages, size and
 * total as text. Each record tells what was won (type, gift), by whom (name, avatar, phone) and
 * when (createTime as a long). It also holds how the prize goes out (deliver, offline) and, for a
 * shipped prize, the consignee and the courier name and number.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of lucky-bag prize records of one bag.
 */
public class DetailEntry implements Serializable {
    /**
     * The paging fields are strings, so checking for a next page means parsing current and pages.
     * For example, "2" and "3" parse to 2 < 3, which leaves one more page to load.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    private List<RecordsBean> records;
    public String getCurrent() { return current; }
    public void setCurrent(String current) { this.current = current; }
    public String getPages() { return pages; }
    public void setPages(String pages) { this.pages = pages; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    /**
     * One prize record. Fields that were never set stay null, or 0 for createTime.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String type;
        private String gift;
        private String winUserName;
        private String winAvatar;
        private String phone;
        /**
         * createTime is the only number in a record; every other field, flags included, stays
         * text.
         */
        private long createTime;
        private String deliver;
        private String offline;
        /**
         * The consignee fields hold who receives the prize and where; they start null until set.
         */
        private String consigneeName;
        private String consigneePhone;
        private String consigneeAddress;
        /**
         * expressageName and expressageNum hold the courier's name and the parcel number for a
         * shipped prize.
         */
        private String expressageName;
        private String expressageNum;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getGift() { return gift; }
        public void setGift(String gift) { this.gift = gift; }
        public String getWinUserName() { return winUserName; }
        public void setWinUserName(String winUserName) { this.winUserName = winUserName; }
        public String getWinAvatar() { return winAvatar; }
        public void setWinAvatar(String winAvatar) { this.winAvatar = winAvatar; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
        public String getDeliver() { return deliver; }
        public void setDeliver(String deliver) { this.deliver = deliver; }
        public String getOffline() { return offline; }
        public void setOffline(String offline) { this.offline = offline; }
        public String getConsigneeName() { return consigneeName; }
        public void setConsigneeName(String consigneeName) { this.consigneeName = consigneeName; }
        public String getConsigneePhone() { return consigneePhone; }
        public void setConsigneePhone(String consigneePhone) { this.consigneePhone = consigneePhone; }
        public String getConsigneeAddress() { return consigneeAddress; }
        public void setConsigneeAddress(String consigneeAddress) { this.consigneeAddress = consigneeAddress; }
        public String getExpressageName() { return expressageName; }
        public void setExpressageName(String expressageName) { this.expressageName = expressageName; }
        public String getExpressageNum() { return expressageNum; }
        public void setExpressageNum(String expressageNum) { this.expressageNum = expressageNum; }
    }
}

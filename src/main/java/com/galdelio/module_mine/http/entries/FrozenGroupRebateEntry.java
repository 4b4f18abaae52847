/*
 * Carries one server page of frozen rebate records: four paging counters plus the list of records
 * on that page. Each value is kept exactly as set and handed back by plain getters, with no checks
 * or conversion. The outer bean and its nested record type both implement Serializable, so Java
 * serialization can write the whole graph, list included, as long as the list object set here is
 * itself serializable. Callers read the counters to decide whether to ask for another page, then
 * walk the records.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of frozen rebate records.
 */
public class FrozenGroupRebateEntry implements Serializable {
    /**
     * All four paging counters are text, so comparing them needs parsing: with current "2" and
     * pages "5", Integer.parseInt(current) < Integer.parseInt(pages) is true and more pages
     * remain. A null or non-numeric counter makes parseInt throw NumberFormatException.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * Stays null until set. The getter hands back the stored list itself, not a copy, so changes
     * made through it change this bean.
     */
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
     * One rebate record. Text fields stay null when never set; both time fields are primitive
     * longs.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String event;
        private String eventName;
        private String increase;
        private String status;
        private String remark;
        private String username;
        private String mobile;
        private String orderNumber;
        private String productName;
        private String productImage;
        /**
         * Unlike the text fields, these two times are longs, so a time never set reads as 0 rather
         * than null and cannot be told apart from a real value of 0.
         */
        private long createTime;
        private long updateTime;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getEvent() { return event; }
        public void setEvent(String event) { this.event = event; }
        public String getEventName() { return eventName; }
        public void setEventName(String eventName) { this.eventName = eventName; }
        public String getIncrease() { return increase; }
        public void setIncrease(String increase) { this.increase = increase; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getOrderNumber() { return orderNumber; }
        public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
        public String getProductName() { return productName; }
        public void setProductName(String productName) { this.productName = productName; }
        public String getProductImage() { return productImage; }
        public void setProductImage(String productImage) { this.productImage = productImage; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
        public long getUpdateTime() { return updateTime; }
        public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    }
}

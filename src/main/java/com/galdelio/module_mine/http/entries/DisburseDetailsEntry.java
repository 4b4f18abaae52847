/*
 * Holds one page of bill records: the paging numbers as text, the period's amount and the list of
 * records. Each record has an event name, an increase and a reduce amount, a time as a long and an
 * order number. The class has only getters and setters; no sums are computed here.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of bill records (income or spending) of a period.
 */
public class DisburseDetailsEntry implements Serializable {
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * amount belongs to the page as a whole, apart from each record's own increase and reduce.
     */
    private String amount;
    private List<RecordsBean> records;
    public String getCurrent() { return current; }
    public void setCurrent(String current) { this.current = current; }
    public String getPages() { return pages; }
    public void setPages(String pages) { this.pages = pages; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    public static class RecordsBean implements Serializable {
        private String id;
        private String eventName;
        /**
         * increase and reduce are both text, so any sign or sum has to be worked out by the caller
         * after parsing.
         */
        private String increase;
        private String reduce;
        /**
         * time is the only long field and stays 0 when unset.
         */
        private long time;
        private String orderNumber;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getEventName() { return eventName; }
        public void setEventName(String eventName) { this.eventName = eventName; }
        public String getIncrease() { return increase; }
        public void setIncrease(String increase) { this.increase = increase; }
        public String getReduce() { return reduce; }
        public void setReduce(String reduce) { this.reduce = reduce; }
        public long getTime() { return time; }
        public void setTime(long time) { this.time = time; }
        public String getOrderNumber() { return orderNumber; }
        public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
    }
}

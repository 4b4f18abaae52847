/*
 * Holds one page of service records plus its page counters: current, pages, size and total are
 * ints that read 0 until set, and records holds ServePageRecordsEntry items. It has no logic and,
 * unlike SearchInfoEntry, does not implement Serializable.
 */
package com.galdelio.module_home.http.entries;

import java.util.List;

public class ServePageEntry {

    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Wildcard list, so its elements can only be read as Object, and nothing but null can be added
     * through this reference.
     */
    private List<?> orders;
    private List<ServePageRecordsEntry> records;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<ServePageRecordsEntry> getRecords() {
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

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<ServePageRecordsEntry> records) {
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
}

/*
 * Holds four int counters, a searchCount flag and two lists, each read and written only through
 * its own getter and setter, with no checks or derived values. Its records list is typed to
 * AIOrderListRecordsEntry, which also implements Serializable, as Java serialization needs for
 * each element it writes.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AIOrderListEntry extends BaseEntity implements Serializable {

    /**
     * An unset int field reads as 0, so a caller can't tell a counter that was never set from one
     * set to zero.
     */
    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * The wildcard lets any element type be stored, but readers get elements only as Object and
     * must cast them. The setter keeps the caller's list reference rather than a copy, so later
     * changes to that list show up here.
     */
    private List<?> orders;
    private List<AIOrderListRecordsEntry> records;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<AIOrderListRecordsEntry> getRecords() {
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

    public void setRecords(List<AIOrderListRecordsEntry> records) {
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

/*
 * An abstract base that stamps each item with a refresh time and sorts items by it, smaller time
 * first; Long.compare avoids the overflow that subtracting two longs could hit. clone is public
 * but shallow, because Object.clone copies field values, and implementing Cloneable keeps it from
 * throwing.
 */
package com.galdelio.module_live.model;

import com.zhangyf.gift.GiftIdentity;

/**
 * 要排序的Model
 */
public abstract class OrderedItem implements GiftIdentity, Cloneable {

    /**
     * order plays no part in compareTo, which reads only getRefreshTime().
     */
    private int order;
    private long timestamp;

    @Override
    public void J(int count) {

    }

    @Override
    public long getRefreshTime() {
        return this.timestamp;
    }

    @Override
    public int compareTo(GiftIdentity another) {
        return Long.compare(this.getRefreshTime(), another.getRefreshTime());
    }

    public int getOrder() {
        return order;
    }

    @Override
    public void setRefreshTime(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void setOrder(int order) {
        this.order = order;
    }

}

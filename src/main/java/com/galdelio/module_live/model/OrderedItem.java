package com.galdelio.module_live.model;

import com.zhangyf.gift.a.a;

/**
 * 要排序的Model
 */
public abstract class OrderedItem implements a, Cloneable {

    /**
     * order plays no part in compareTo, which reads only E().
     */
    private int order;
    private long timestamp;

    @Override
    public void J(int count) {

    }

    @Override
    public long E() {
        return this.timestamp;
    }

    @Override
    public int compareTo(a another) {
        return Long.compare(this.E(), another.E());
    }

    public int getOrder() {
        return order;
    }

    @Override
    public void c(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Object.clone copies every field shallowly, subclass fields included, so reference fields end
     * up shared between original and copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void setOrder(int order) {
        this.order = order;
    }

}

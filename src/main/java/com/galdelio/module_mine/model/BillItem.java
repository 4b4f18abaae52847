package com.galdelio.module_mine.model;

import com.galdelio.library_widget.api.BaseEntity;

/**
 * One bill row: what, when, how much (and its order number); viewType 0 is the empty row.
 */
public class BillItem extends BaseEntity {
    private String name;
    private long time;
    private String value;
    private String orderNumber;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
}

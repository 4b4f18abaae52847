/*
 * Holds one coin purchase record: its id, beans as text, the shop's name in shopsName, and
 * createTime as a long, each with a getter and setter. beans stays a string, so adding counts up
 * means parsing it first.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * One coin purchase (exchange) record.
 */
public class ExchangeDetailsEntry implements Serializable {
    private String id;
    private String beans;
    private String shopsName;
    private long createTime;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getBeans() { return beans; }
    public void setBeans(String beans) { this.beans = beans; }
    public String getShopsName() { return shopsName; }
    public void setShopsName(String shopsName) { this.shopsName = shopsName; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}

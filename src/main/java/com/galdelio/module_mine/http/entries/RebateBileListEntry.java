/*
 * Holds one event's name, its increase total as text and a time as a long, with plain accessors
 * and no checks.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * One month's rebate total of an event.
 */
public class RebateBileListEntry implements Serializable {
    private String eventName;
    private String increaseTotal;
    /**
     * A primitive, so an entry whose time was never set reads 0, whereas the two String fields
     * read null.
     */
    private long time;
    public String getEventName() { return eventName; }
    public void setEventName(String eventName) { this.eventName = eventName; }
    public String getIncreaseTotal() { return increaseTotal; }
    public void setIncreaseTotal(String increaseTotal) { this.increaseTotal = increaseTotal; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}

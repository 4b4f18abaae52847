/*
 * Plain holder of one tracking event, with four String fields read and written only through their
 * accessors, with no checks or conversion.
 */
package com.galdelio.module_mall.entity;

/** One event of a parcel's track: when, what, and the shipment's state. */
public class LogisticsInfo {
    /**
     * time and ftime are two separate strings; nothing here converts one into the other.
     */
    private String time;
    private String ftime;
    private String context;
    private String status;

    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getFtime() { return ftime; }
    public void setFtime(String ftime) { this.ftime = ftime; }
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}

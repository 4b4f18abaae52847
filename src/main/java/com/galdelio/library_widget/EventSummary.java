/*
 * Holds a summary of one event: an id, image link, name, start and end times, sign-up count and
 * address, all as strings, plus an int index. It is Serializable and has only plain accessors, and
 * its two constructors fill different subsets of the fields.
 */
package com.galdelio.library_widget;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived one, and earlier
 * serialized copies no longer load.
 */
public class EventSummary  implements Serializable {
    private String id;
    private String imgUrl;
    private String name;
    private String startTime;
    private String endTime;
    private String signCountNum;
    private String address;
    /**
     * Set only by the two-argument constructor or setIndex; the seven-argument constructor leaves
     * it 0.
     */
    private int index;

    /**
     * Fills only index and id; every other field stays null until its setter runs.
     */
    public EventSummary(int index, String id) {
        this.index = index;
        this.id = id;
    }

    /**
     * Fills every field except index, which stays 0.
     */
    public EventSummary(String id, String imgUrl, String name, String startTime, String endTime, String signCountNum, String address) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.signCountNum = signCountNum;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getSignCountNum() {
        return signCountNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSignCountNum(String signCountNum) {
        this.signCountNum = signCountNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}

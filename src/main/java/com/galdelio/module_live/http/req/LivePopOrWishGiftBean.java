/*
 * Plain mutable holder for a gift progress state, with no superclass and no annotations; its
 * accessors copy values in and out unchanged.
 */
package com.galdelio.module_live.http.req;

public class LivePopOrWishGiftBean {
    private String last;
    /**
     * max and now are primitive ints, so when never set they read as 0 rather than null, and a
     * caller cannot tell "unset" from a real zero.
     */
    private int max;
    private String nodeTime;
    private int now;
    /**
     * num is a String while max and now are ints.
     */
    private String num;
    private String status;
    private String type;

    public String getLast() {
        return last;
    }

    public int getMax() {
        return max;
    }

    public String getNodeTime() {
        return nodeTime;
    }

    public int getNow() {
        return now;
    }

    public String getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}

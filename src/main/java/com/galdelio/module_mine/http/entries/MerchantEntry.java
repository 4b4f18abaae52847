/*
 * Holds the user's merchant certification: ids and status as text, and the expiry as a long.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * My merchant certification and its expiry.
 */
public class MerchantEntry implements Serializable {
    private String id;
    private String userId;
    private String status;
    /**
     * The expiry is a primitive long, so it reads 0 when never set, which a caller must not take
     * as a real expiry.
     */
    private long indate;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public long getIndate() { return indate; }
    public void setIndate(long indate) { this.indate = indate; }
}

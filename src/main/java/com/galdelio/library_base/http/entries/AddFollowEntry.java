/*
 * Read-only record: each field has a getter and there are no setters, so the shown code never
 * changes a value once it is filled.
 */
package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * The local-group merchant record of the user (answered by activityOffline/merchant); indate is its expiry in ms.
 */
public class AddFollowEntry implements Serializable {
    /**
     * id and userId are ints, so an absent value reads as 0 rather than null.
     */
    private int id;
    private int userId;
    private String name;
    private String phoneNum;
    private String idCard;
    private String shopName;
    private String permitUrl;
    /**
     * Stored as a long because millisecond values pass the int limit after about 24.8 days.
     */
    private long indate;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPermitUrl() {
        return permitUrl;
    }

    public long getIndate() {
        return indate;
    }
}

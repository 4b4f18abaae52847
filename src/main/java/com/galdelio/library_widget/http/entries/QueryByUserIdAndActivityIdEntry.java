/*
 * Read-only holder for a phone number, an address and a user name; with no setters, each getter
 * returns null until the fields are populated from outside.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class QueryByUserIdAndActivityIdEntry implements Serializable {
    private String phoneNum;
    private String userAddress;
    private String userName;
    public String getPhoneNum() { return phoneNum; }
    public String getUserAddress() { return userAddress; }
    public String getUserName() { return userName; }
}

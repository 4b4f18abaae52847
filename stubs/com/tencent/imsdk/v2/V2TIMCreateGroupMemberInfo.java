// Stand-in for the Tencent IM SDK (com.tencent.imsdk 5.1.62 is served but needs its native library,
// a device and Tencent's IM servers); see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMCreateGroupMemberInfo {
    private String userID;
    private int role;

    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
}

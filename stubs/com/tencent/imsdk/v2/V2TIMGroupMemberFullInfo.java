// Stand-in for the Tencent IM SDK (com.tencent.imsdk 5.1.62 is served but needs its native library,
// a device and Tencent's IM servers); see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0x00;
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;
    private String userID, nickName, faceUrl, nameCard;
    private int role = V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    private long joinTime;

    public V2TIMGroupMemberFullInfo(String userID, String nickName, String faceUrl, int role) {
        this.userID = userID; this.nickName = nickName; this.faceUrl = faceUrl; this.role = role;
        // The join time here is the moment of construction in seconds, unlike the IM SDK, which
        // reports when the member joined the group.
        joinTime = System.currentTimeMillis() / 1000;
    }

    public String getUserID() { return userID; }
    public String getNickName() { return nickName == null ? "" : nickName; }
    public String getFaceUrl() { return faceUrl == null ? "" : faceUrl; }
    public String getNameCard() { return nameCard; }
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
    void setProfile(String[] p) { nickName = p[0]; faceUrl = p[1]; }
    public long getJoinTime() { return joinTime; }
}

// Stand-in for the MLVB demo's audience record (see IMLVBLiveRoomListener for why).
package com.tencent.liteav.demo.liveroom.roomutil.commondef;

public class AudienceInfo {
    public String userID;
    public String userName;
    public String userAvatar;

    public AudienceInfo() {}

    public AudienceInfo(String userID, String userName, String userAvatar) {
        this.userID = userID; this.userName = userName; this.userAvatar = userAvatar;
    }

    @Override
    public String toString() {
        return "AudienceInfo{userID='" + userID + "', userName='" + userName + "', userAvatar='" + userAvatar + "'}";
    }
}

// Stand-in for the MLVB demo's anchor record (see IMLVBLiveRoomListener for why).
package com.tencent.liteav.demo.liveroom.roomutil.commondef;

public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    public String accelerateURL;
    public String roomID;

    public AnchorInfo() {}

    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID; this.userName = userName; this.userAvatar = userAvatar; this.accelerateURL = accelerateURL;
    }

    public String getUserID() { return userID; }

    @Override
    public String toString() {
        return "AnchorInfo{userID='" + userID + "', userName='" + userName + "', userAvatar='" + userAvatar
                + "', accelerateURL='" + accelerateURL + "', roomID='" + roomID + "'}";
    }
}

/*
 * Plain data holder for one live-room preview entry: room id, cover, title and time, the anchor's
 * id, name and avatar, a user's id, name and avatar, and an int view type. Unlike the other
 * classes in this package it does not extend BaseResponse, so it is the payload itself rather than
 * a wrapper, and every accessor just reads or writes one field with no checks.
 */
package com.galdelio.module_mine.http.resp.bean;

public class LivePreviewResp {

    /**
     * id: 主键Id
     * liveRoomId: 直播间Id
     * liveRoomCover: 直播间封面
     * liveRoomTitle: 直播间标题
     * liveRoomTime: 直播时间
     * userAvatar: 用户头像
     * userId: 用户id
     * userName: 用户名
     */

    private String anchorAvatar;
    /**
     * The three anchor fields are not covered by the field notes above; they sit beside the user
     * fields as separate values, and nothing here links them.
     */
    private String anchorId;
    private String anchorName;
    private String id;
    private String liveRoomId;
    private String liveRoomCover;
    private String liveRoomTitle;
    /**
     * Held as a long, so a missing value reads as 0; the code does not fix its unit or time base.
     */
    private long liveRoomTime;
    private String userAvatar;
    private String userId;
    /**
     * An int, so it reads 0 until set; no range check is made on it.
     */
    private int viewType;
    private String userName;

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getId() {
        return id;
    }

    public String getLiveRoomCover() {
        return liveRoomCover;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public long getLiveRoomTime() {
        return liveRoomTime;
    }

    public String getLiveRoomTitle() {
        return liveRoomTitle;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveRoomCover(String liveRoomCover) {
        this.liveRoomCover = liveRoomCover;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setLiveRoomTime(long liveRoomTime) {
        this.liveRoomTime = liveRoomTime;
    }

    public void setLiveRoomTitle(String liveRoomTitle) {
        this.liveRoomTitle = liveRoomTitle;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

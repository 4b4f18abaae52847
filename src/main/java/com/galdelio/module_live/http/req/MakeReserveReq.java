/*
 * Gathers a live-session reservation's fields into a mutable holder extending BaseRequestBody:
 * studio details, host details, times and a few extra identifiers. Every field is a String with a
 * plain getter and setter, so times and counts travel as text and nothing is validated or derived.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class MakeReserveReq extends BaseRequestBody {
    private String avatar;
    //开始预约时间
    private String beginTime;
    //点击量
    private String clickVolume;
    //现在时间
    private String currentTime;
    //直播id
    private String id;
    /**
     * mode has no fixed set of values in this class; any String is stored as given.
     */
    private String mode;
    //备注
    private String notesId;
    /**
     * password is stored and returned as given by its accessors; nothing here transforms it.
     */
    private String password;
    /**
     * showId, id and studioId are three separate fields; setting one never fills another.
     */
    private String showId;
    //直播间id
    private String studioId;
    //直播间封面
    private String studioImage;
    //直播间地址
    private String studioUrl;
    //直播间名称
    private String title;
    //主播id
    private String userId;
    //主播名称
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    /**
     * beginTime and currentTime are Strings, so comparing them means parsing both first; nothing
     * here checks their format.
     */
    public String getBeginTime() {
        return beginTime;
    }

    /**
     * clickVolume is text, so a count of 100 is set as "100".
     */
    public String getClickVolume() {
        return clickVolume;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getNotesId() {
        return notesId;
    }

    public String getPassword() {
        return password;
    }

    public String getShowId() {
        return showId;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getStudioImage() {
        return studioImage;
    }

    public String getStudioUrl() {
        return studioUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setClickVolume(String clickVolume) {
        this.clickVolume = clickVolume;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNotesId(String notesId) {
        this.notesId = notesId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setStudioImage(String studioImage) {
        this.studioImage = studioImage;
    }

    public void setStudioUrl(String studioUrl) {
        this.studioUrl = studioUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

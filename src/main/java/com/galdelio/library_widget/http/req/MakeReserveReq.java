/*
 * Holds the fields of a reservation request as fifteen private strings, each reached through its
 * own getter and setter pair. No setter checks or converts its value. The class extends
 * BaseRequestBody, so an instance can be passed wherever that type is expected. A caller creates
 * one, calls only the setters it needs, then hands the object on. Any field that is never set
 * stays null.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class MakeReserveReq extends BaseRequestBody {

    private String avatar;
    /**
     * beginTime and currentTime are plain strings, so their format is whatever the caller
     * supplies; nothing here parses or compares them.
     */
    private String beginTime;
    /**
     * clickVolume is also a string, so a count such as 42 has to be passed as "42".
     */
    private String clickVolume;
    private String currentTime;
    private String id;
    private String mode;
    private String notesId;
    private String password;
    private String showId;
    private String studioId;
    private String studioImage;
    private String studioUrl;

    public String getAvatar() {
        return avatar;
    }

    public String getBeginTime() {
        return beginTime;
    }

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

    /**
     * title, userId and userName are declared further down; Java resolves fields anywhere in the
     * class body, so their position has no effect.
     */
    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    private String title;
    private String userId;
    private String userName;

    /**
     * Each setter overwrites the previous value, so only the last of two calls is kept. Passing
     * null clears the field.
     */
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

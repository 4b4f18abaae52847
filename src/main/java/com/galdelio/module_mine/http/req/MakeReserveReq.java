/*
 * Request body holding the fields of a reservation as seventeen String properties, each with a
 * plain getter and setter, the accessors ordered alphabetically rather than in field order.
 * Nothing is validated or derived here: a caller fills the fields it needs and hands the object,
 * through its BaseRequestBody parent, to the network layer. Any field never set stays null.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class MakeReserveReq extends BaseRequestBody{

    /**
     * Every field is a String, including the time values and clickVolume, so callers must format
     * times and numbers as text before setting them; no parsing or range check happens in this
     * class.
     */
    private String studioId;
    private String userId;
    private String title;
    private String avatar;
    private String userName;
    private String beginTime;
    private String studioUrl;
    private String studioImage;
    private String notesId;
    private String createTime;
    private String createUser;
    /**
     * id and showId are separate fields; setting one never fills the other.
     */
    private String id;
    private String showId;
    private String clickVolume;
    private String mode;
    /**
     * password is stored and returned exactly as given, with no transformation in this class.
     */
    private String password;
    private String status;

    public String getAvatar() {
        return avatar;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getClickVolume() {
        return clickVolume;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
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

    public String getStatus() {
        return status;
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

    /**
     * Setters only assign: passing null clears the field, and calling a setter twice keeps the
     * last value.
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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

    public void setStatus(String status) {
        this.status = status;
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

/*
 * Holds show and studio strings for one request body, such as a title, image and page addresses,
 * begin and current times, and a click volume, together with the user's id, name and avatar. Each
 * field is a String, null until set, and is stored and returned without validation.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class MakeReserve2Req extends BaseRequestBody {
    private String avatar;
    /**
     * beginTime and currentTime are both free text. Nothing here parses or compares them, so
     * nothing ensures they share a format or come in order.
     */
    private String beginTime;
    /**
     * Looks numeric but is a String, so a count of 1500 is set and sent as "1500".
     */
    private String clickVolume;
    private String currentTime;
    private String mode;
    private String showId;
    private String studioImage;
    /**
     * Stored without URL parsing, so a malformed address is accepted exactly as given.
     */
    private String studioUrl;
    private String title;
    private String userId;
    private String userName;

    public String getAvatar() {
        return this.avatar;
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public String getClickVolume() {
        return this.clickVolume;
    }

    public String getCurrentTime() {
        return this.currentTime;
    }

    public String getMode() {
        return this.mode;
    }

    public String getShowId() {
        return this.showId;
    }

    public String getStudioImage() {
        return this.studioImage;
    }

    public String getStudioUrl() {
        return this.studioUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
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

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setShowId(String showId) {
        this.showId = showId;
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

    /**
     * Updates only the stored name; userId and avatar are not changed with it.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}

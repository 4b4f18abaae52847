/*
 * Carries a user's avatar, name and id together with a studio id, a start time, a time value and a
 * show flag, in a mutable bean whose JSON keys come from @SerializedName annotations.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class MuteUser extends BaseRequestBody {
    /**
     * The field is named Avatar with a capital letter, but the annotation keeps its JSON key as
     * lowercase avatar; setAvatar assigns it without this, because the parameter name differs in
     * case.
     */
    @SerializedName("avatar")
    private String Avatar;

    /**
     * show and time use wrapper types, so they can be null; with Gson's default settings, null
     * fields are left out of the serialized JSON rather than written as null.
     */
    @SerializedName("show")
    private Boolean show;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("studioId")
    private String studioId;
    @SerializedName("time")
    private Integer time;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;


    public String getAvatar() {
        return Avatar;
    }

    public Boolean getShow() {
        return show;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStudioId() {
        return studioId;
    }

    public Integer getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

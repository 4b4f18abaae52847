/*
 * Data object for a studio and its manager user. Besides its own fields, it serves in
 * postResponseApp2 as a wrapper for reading a studioManagerUsers list out of a serialised request
 * and sending only that list.
 */
package com.galdelio.library_base.base;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudioManagerUser extends BaseRequestBody {


    @SerializedName("studioId")
    private Integer studioId;
    @SerializedName("studioName")
    private String studioName;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("userName")
    private String userName;

    public Integer getStudioId() {
        return studioId;
    }

    /**
     * This field has no annotation, so Gson uses its field name, studioManagerUsers, as the JSON
     * key, and postResponseApp2 reads the list by that key.
     */
    List<StudioManagerUser> studioManagerUsers;

    public List<StudioManagerUser> getStudioManagerUsers() {
        return studioManagerUsers;
    }

    public void setStudioManagerUsers(List<StudioManagerUser> studioManagerUsers) {
        this.studioManagerUsers = studioManagerUsers;
    }

    public void setStudioId(Integer studioId) {
        this.studioId = studioId;
    }

    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

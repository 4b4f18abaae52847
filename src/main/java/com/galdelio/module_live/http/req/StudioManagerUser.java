/*
 * Describes one user linked to a studio by avatar, ids and names, and can nest further
 * StudioManagerUser objects in staffs, forming a tree of the same type.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudioManagerUser extends BaseRequestBody {
    @SerializedName("avatar")
    private String avatar;
    /**
     * studioId and userId are boxed Integers, so they may be null, and unboxing an unset one
     * throws a NullPointerException.
     */
    @SerializedName("studioId")
    private Integer studioId;
    @SerializedName("studioName")
    private String studioName;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("userName")
    private String userName;
    List<StudioManagerUser> staffs;

    public String getAvatar() {
        return avatar;
    }

    public List<StudioManagerUser> getStaffs() {
        return staffs;
    }

    public Integer getStudioId() {
        return studioId;
    }

    public String getStudioName() {
        return studioName;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setStaffs(List<StudioManagerUser> staffs) {
        this.staffs = staffs;
    }

    public void setStudioId(Integer studioId) {
        this.studioId = studioId;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

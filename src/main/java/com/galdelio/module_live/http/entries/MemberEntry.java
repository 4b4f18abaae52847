/*
 * Holds a member's profile values and a list of ActionSheetItem course messages, with a getter and
 * setter for each field. Gson @SerializedName annotations fix the JSON keys for avatar, beans,
 * userId, userName and username, so renaming those fields in Java leaves the keys unchanged.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import com.galdelio.library_widget.ActionSheetItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberEntry extends BaseRequestBody {

    /**
     * avatar : 头像
     * beans : 书豆
     * courseMessages : 课程消息
     * ifFollow : 是否关注
     * userName : 账号
     */

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("beans")
    private String beans;
    private List<ActionSheetItem> courseMessages;
    /**
     * This field has no annotation, so under Gson's default naming the key is the field name
     * itself. It is a String rather than a boolean, so callers must compare its text.
     */
    private String ifFollow;
    @SerializedName("userId")
    private String userId;
    /**
     * Gson matches keys case-sensitively, so "userName" and "username" fill two separate fields.
     * Code that reads one field does not see a value that arrived under the other key.
     */
    @SerializedName("userName")
    private String userName;
    @SerializedName("username")
    private String username;


    public String getAvatar() {
        return avatar;
    }

    public String getBeans() {
        return beans;
    }

    /**
     * Returns the stored list itself, which is null until set. Changes made to it change this
     * object.
     */
    public List<ActionSheetItem> getCourseMessages() {
        return courseMessages;
    }

    public String getIfFollow() {
        return ifFollow;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public void setCourseMessages(List<ActionSheetItem> courseMessages) {
        this.courseMessages = courseMessages;
    }

    public void setIfFollow(String ifFollow) {
        this.ifFollow = ifFollow;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

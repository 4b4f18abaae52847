/*
 * Holds a stream address with its source, format, model and type labels, a separate accelerate
 * address, and the owning user's id, name and avatar, all as strings. Gson SerializedName
 * annotations bind each field to an explicit JSON key, and the accessors only read and write those
 * fields. The class extends BaseRequestBody, so it can go wherever that type is expected.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class StreamUrl extends BaseRequestBody {
    /**
     * Keys are pinned by the annotations and matched case-sensitively, so renaming a Java field
     * keeps the same JSON key, while a payload key such as userId instead of userID leaves the
     * field null.
     */
    @SerializedName("accelerateURL")
    private String accelerateURL;
    @SerializedName("streamSource")
    private String streamSource;
    @SerializedName("url")
    private String url;
    @SerializedName("urlFormat")
    private String urlFormat;
    @SerializedName("urlModel")
    private String urlModel;
    @SerializedName("urlType")
    private String urlType;
    @SerializedName("userAvatar")
    private String userAvatar;
    @SerializedName("userID")
    private String userID;
    @SerializedName("userName")
    private String userName;

    public String getAccelerateURL() {
        return accelerateURL;
    }

    public String getStreamSource() {
        return streamSource;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlFormat() {
        return urlFormat;
    }

    public String getUrlModel() {
        return urlModel;
    }

    public String getUrlType() {
        return urlType;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccelerateURL(String accelerateURL) {
        this.accelerateURL = accelerateURL;
    }

    public void setStreamSource(String streamSource) {
        this.streamSource = streamSource;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlFormat(String urlFormat) {
        this.urlFormat = urlFormat;
    }

    public void setUrlModel(String urlModel) {
        this.urlModel = urlModel;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

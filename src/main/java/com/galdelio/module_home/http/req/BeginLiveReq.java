/*
 * Holds the id, mode, image and title for a request, each bound by Gson to a key of the same name.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class BeginLiveReq extends BaseRequestBody {

    @SerializedName("id")
    private String id;
    /**
     * mode is an Integer, so it serializes as a JSON number and stays null rather than 0 when
     * never set; its values are not defined here.
     */
    @SerializedName("mode")
    private Integer mode;
    @SerializedName("studioImage")
    private String studioImage;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public Integer getMode() {
        return mode;
    }

    public String getStudioImage() {
        return studioImage;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setStudioImage(String studioImage) {
        this.studioImage = studioImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

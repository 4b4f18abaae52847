/*
 * Request body of five fields, each with a @SerializedName key equal to its field name, so
 * renaming a field leaves its JSON key unchanged. mode is a boxed Integer, so it can stay null
 * when unset. Gson by default omits null fields when writing, so an unset mode leaves its key out
 * instead of sending 0.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class BeginLiveReq extends BaseRequestBody {

    /**
     * id : 1
     * mode : 1
     * showId : 1
     * studioImage : 1
     * title : 1
     */

    @SerializedName("id")
    private String id;
    @SerializedName("mode")
    private Integer mode;
    @SerializedName("showId")
    private String showId;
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

    public String getShowId() {
        return showId;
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

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setStudioImage(String studioImage) {
        this.studioImage = studioImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import g.c.b.y.c;

/**
 * id is a String while mode is a nullable Integer. Leaving mode unset keeps it null rather than 0.
 */
public class BeginLiveReq extends BaseRequestBody {

    @c("id")
    private String id;
    @c("mode")
    private Integer mode;
    @c("studioImage")
    private String studioImage;
    @c("title")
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

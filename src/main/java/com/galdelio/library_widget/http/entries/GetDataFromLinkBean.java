package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class GetDataFromLinkBean implements Serializable {
    /** The record's numeric id; callers treat 0 as "no record". */
    private long id;
    public long getId() { return id; }
    private String content;
    public String getContent() { return content; }
    private String videoUrl;
    public String getVideoUrl() { return videoUrl; }
}

package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class GetDataFromLinkBean implements Serializable {
    private String id;
    public String getId() { return id; }
    private String content;
    public String getContent() { return content; }
    private String videoUrl;
    public String getVideoUrl() { return videoUrl; }
}

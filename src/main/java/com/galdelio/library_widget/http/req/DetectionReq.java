package com.galdelio.library_widget.http.req;

import java.io.Serializable;
import java.util.List;

public class DetectionReq implements Serializable {
    private String content;
    private String type;
    public void setContent(String content) { this.content = content; }
    public void setType(String type) { this.type = type; }
}

package com.galdelio.library_widget.http.req;

import java.io.Serializable;
import java.util.List;

public class TelHistoryReq implements Serializable {
    private String content;
    public void setContent(String content) { this.content = content; }
}

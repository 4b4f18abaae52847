package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class FuDoulivesListEntry implements Serializable {
    private String anchorId;
    private String anchorName;
    private String avatar;
    private String studioId;
    private String userId;
    private int viewType;
    public String getAnchorId() { return anchorId; }
    public String getAnchorName() { return anchorName; }
    public String getAvatar() { return avatar; }
    public String getStudioId() { return studioId; }
    public String getUserId() { return userId; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
}

package com.galdelio.library_widget.dialogfragment;

import java.io.Serializable;
import java.util.List;

public class MediaItem implements Serializable {
    private int index;
    private String path;
    private String type;
    public int getIndex() { return index; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public void setType(String type) { this.type = type; }
}

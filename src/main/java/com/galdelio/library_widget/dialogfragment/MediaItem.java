package com.galdelio.library_widget.dialogfragment;

import java.io.Serializable;

/**
 * One picture slot of the activity form's grids: a local path, and type 1 for a picture or -1
 * for the "add picture" slot.
 */
public class MediaItem implements Serializable {
    private String path;
    private int type;
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}

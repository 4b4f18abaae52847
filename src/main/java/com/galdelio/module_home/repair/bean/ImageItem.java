package com.galdelio.module_home.repair.bean;

import java.io.Serializable;

/**
 * A picture picked for a repair order or a comment. type 1 is a picked image, -1 the "add" cell
 * of the grid; getImage() is what Glide loads (the local path).
 */
public class ImageItem implements Serializable {
    private String path;
    private int type;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getImage() { return path; }
}

/*
 * Serializable holder of a single path string, read and written through accessors.
 */
package com.galdelio.comment.bean;

import java.io.Serializable;
import java.util.List;

public class BitmapBean implements Serializable {
    private String path;
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}

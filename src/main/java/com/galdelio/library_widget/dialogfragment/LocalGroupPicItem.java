package com.galdelio.library_widget.dialogfragment;

import java.io.Serializable;
import java.util.List;

public class LocalGroupPicItem implements Serializable {
    private String type;
    private String url;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUrl() { return url; }
}

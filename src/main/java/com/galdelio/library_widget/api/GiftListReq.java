package com.galdelio.library_widget.api;

import java.io.Serializable;
import java.util.List;

public class GiftListReq implements Serializable {
    private String current;
    private String size;
    public void setCurrent(String current) { this.current = current; }
    public void setSize(String size) { this.size = size; }
}

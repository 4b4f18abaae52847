package com.galdelio.library_widget.api;

import java.io.Serializable;

/**
 * Base of the list entries: viewType picks the row delegate. An entry is a row (1) unless its
 * caller marks it otherwise (-1 and 0 mark the empty rows).
 */
public class BaseEntity implements Serializable, Cloneable {
    private int viewType = 1;
    private String tag;

    public BaseEntity() {
    }

    public BaseEntity(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

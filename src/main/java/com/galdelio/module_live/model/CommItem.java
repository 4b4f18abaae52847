package com.galdelio.module_live.model;

import java.io.Serializable;

/**
 * A name and its value, shown as one row of the live-end statistics.
 */
public class CommItem implements Serializable {
    private String name;
    private String value;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}

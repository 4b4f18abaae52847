/*
 * Holds three String fields, each filled and read through a plain getter and setter and null until
 * set.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/** The user's highest rights card: its name and level "1".."4". */
public class TopRightsEntry implements Serializable {
    private String id;
    private String rightsName;
    /**
     * A String, so comparing two levels needs string equality or parsing, not a numeric
     * comparison.
     */
    private String rightsLevel;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getRightsName() { return rightsName; }
    public void setRightsName(String rightsName) { this.rightsName = rightsName; }
    public String getRightsLevel() { return rightsLevel; }
    public void setRightsLevel(String rightsLevel) { this.rightsLevel = rightsLevel; }
}

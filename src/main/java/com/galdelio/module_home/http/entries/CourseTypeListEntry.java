/*
 * Holds one course type as an icon URL, an id, a name and a show flag, stored through getters and
 * setters with no logic.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class CourseTypeListEntry implements Serializable {
    private String iconUrl;
    private String id;
    private String name;
    /**
     * show is a primitive boolean, so it defaults to false unless set.
     */
    private boolean show;
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
}

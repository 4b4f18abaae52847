/*
 * Plain holder for the medal just worn: a record id, the medal id and iavatar, each with a getter
 * and setter. It is Serializable, so it can travel in an Intent or Bundle.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * The medal just worn on the avatar.
 */
public class BeanEntry implements Serializable {
    private String id;
    private String medalId;
    private String iavatar;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMedalId() { return medalId; }
    public void setMedalId(String medalId) { this.medalId = medalId; }
    public String getIavatar() { return iavatar; }
    public void setIavatar(String iavatar) { this.iavatar = iavatar; }
}

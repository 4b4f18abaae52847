/*
 * Holds the result of one collect toggle: likedId names the item, type its kind and ifLike its
 * state. All three are strings, so checking the state means comparing text.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * The state of one collect/un-collect.
 */
public class CollectEntry implements Serializable {
    private String likedId;
    private String type;
    private String ifLike;
    public String getLikedId() { return likedId; }
    public void setLikedId(String likedId) { this.likedId = likedId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getIfLike() { return ifLike; }
    public void setIfLike(String ifLike) { this.ifLike = ifLike; }
}

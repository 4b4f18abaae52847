/*
 * Adds anchor id and name, avatar, studio id and user id, all read-only strings, to the fields
 * inherited from BaseEntity. anchorId and userId are separate fields and need not match.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FuDoulivesListEntry extends BaseEntity implements Serializable {
    private String anchorId;
    private String anchorName;
    private String avatar;
    private String studioId;
    private String userId;
    public String getAnchorId() { return anchorId; }
    public String getAnchorName() { return anchorName; }
    public String getAvatar() { return avatar; }
    public String getStudioId() { return studioId; }
    public String getUserId() { return userId; }
}

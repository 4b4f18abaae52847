package com.galdelio.module_live.http.entries;

import java.io.Serializable;

/**
 * The anchor's group-buy (拼团) state for the viewer: whether the viewer has joined it.
 */
public class GroupEntry implements Serializable {
    private Boolean ownJoin;

    public Boolean getOwnJoin() { return ownJoin != null && ownJoin; }
    public void setOwnJoin(Boolean ownJoin) { this.ownJoin = ownJoin; }
}

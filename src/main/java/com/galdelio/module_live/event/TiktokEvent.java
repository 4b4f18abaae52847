/*
 * Immutable event carrying a live id as value; the two-argument constructor accepts a TiktokBean
 * but keeps only the id.
 */
package com.galdelio.module_live.event;

import com.galdelio.library_base.http.entries.TiktokBean;

public class TiktokEvent {

    public final String value;

    public TiktokEvent(String liveId) {
        this.value = liveId;
    }

    public TiktokEvent(String liveId, TiktokBean tiktokBean) {
        this.value = liveId;
    }
}

package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * The latest ranking period of the live activity.
 */
public class LivePeriodLastEntry implements Serializable {
    private int id;

    public int getId() {
        return id;
    }
}

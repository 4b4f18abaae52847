package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * The shop of a user.
 */
public class ShopInfo2Entry implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}

package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * The customer-service account answered for a service type.
 */
public class DumpKfResp implements Serializable {
    private String userId;
    private String username;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}

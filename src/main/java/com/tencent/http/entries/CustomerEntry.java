package com.tencent.http.entries;

import java.io.Serializable;

/**
 * A customer-service account: its IM user id.
 */
public class CustomerEntry implements Serializable {
    private String userId;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}

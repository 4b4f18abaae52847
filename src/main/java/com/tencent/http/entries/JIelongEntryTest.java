/*
 * Holds a solitaire entry's author id and message as plain text with getters and setters, without
 * the position field of the other entry.
 */
package com.tencent.http.entries;

import java.io.Serializable;

public class JIelongEntryTest implements Serializable {
    private String userId;
    private String message;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}

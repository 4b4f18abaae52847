package com.tencent.http.entries;

import java.io.Serializable;

/**
 * One entry of a group solitaire (接龙): who wrote it and what.
 */
public class JIelongEntry implements Serializable {
    private String userId;
    private String message;
    private int position;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
}

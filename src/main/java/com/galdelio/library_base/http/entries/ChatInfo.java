package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * The chat partner handed to the chat screen as JSON: the partner's user id and display name.
 */
public class ChatInfo implements Serializable {
    private String id;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}

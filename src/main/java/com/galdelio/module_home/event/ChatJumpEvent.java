package com.galdelio.module_home.event;

/**
 * Posted when a co-creation invite was answered: message "agree"/"disagree", the work's cover and
 * id, type (where the player was opened from; 1 opens the chat) and the chat partner.
 */
public class ChatJumpEvent {
    public final String message;
    public final String cover;
    public final String informationId;
    public final int type;
    public final String chatId;
    public final String chatName;

    public ChatJumpEvent(String message, String cover, String informationId, int type, String chatId, String chatName) {
        this.message = message;
        this.cover = cover;
        this.informationId = informationId;
        this.type = type;
        this.chatId = chatId;
        this.chatName = chatName;
    }
}

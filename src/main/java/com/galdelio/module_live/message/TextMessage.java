/*
 * Builds chat lines through the static factories, fills sender and room details through setters,
 * and carries them as a Parcel: writeToParcel writes eight strings and the Parcel constructor
 * reads them back in the same order, rebuilding the same set of fields.
 */
package com.galdelio.module_live.message;

import android.os.Parcel;

/**
 * A chat line of a live room: its text and who sent it. The room pages build one for every line
 * they show (their own, received ones, likes and prize notes); TextMsgView draws the sender name
 * and the text. The several setters of one value (user name, user id, room title, type) are the
 * names the pages use for it.
 */
public class TextMessage extends MessageContent {
    private String content;
    private String userName;
    private String userId;
    private String title;
    private String type;
    private String role;
    private String extra;
    private String userAvatar;

    /**
     * Public no-argument constructor used by obtain; every field starts null.
     */
    public TextMessage() {
    }

    /**
     * Only content is set; the sender, title, type and the other fields stay null until a setter
     * fills them.
     */
    public static TextMessage obtain(String content) {
        TextMessage m = new TextMessage();
        m.content = content;
        return m;
    }

    /**
     * create and fromText add nothing beyond obtain, so all three give the same fresh message.
     */
    public static TextMessage create(String content) {
        return obtain(content);
    }

    public static TextMessage fromText(String content) {
        return obtain(content);
    }

    public String getContent() { return content; }
    public String getUserName() { return userName; }
    public String getUserId() { return userId; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public String getRole() { return role; }
    public String getExtra() { return extra; }
    public String getUserAvatar() { return userAvatar; }
    /**
     * getAvatar and getNickName read the same fields as getUserAvatar and getUserName.
     */
    public String getAvatar() { return userAvatar; }
    public String getNickName() { return userName; }

    public void setContent(String content) { this.content = content; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setNickname(String userName) { this.userName = userName; }
    public void setNickName(String userName) { this.userName = userName; }
    public void setSenderName(String userName) { this.userName = userName; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setSenderId(String userId) { this.userId = userId; }
    /**
     * setSender writes the user name, not the user id; setSenderId or setUserId set the id.
     */
    public void setSender(String userName) { this.userName = userName; }
    public void setTitle(String title) { this.title = title; }
    public void setRoomTitle(String title) { this.title = title; }
    public void setStudioTitle(String title) { this.title = title; }
    public void setType(String type) { this.type = type; }
    public void setMsgType(String type) { this.type = type; }
    public void setMessageType(String type) { this.type = type; }
    public void setRole(String role) { this.role = role; }
    public void setExtra(String extra) { this.extra = extra; }
    public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }

    /**
     * Parcel.writeString accepts null, so unset fields travel as null; the order of writes here
     * must match the reads in the Parcel constructor, or each field would receive its neighbour's
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(userName);
        dest.writeString(userId);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(role);
        dest.writeString(extra);
        dest.writeString(userAvatar);
    }

    protected TextMessage(Parcel in) {
        content = in.readString();
        userName = in.readString();
        userId = in.readString();
        title = in.readString();
        type = in.readString();
        role = in.readString();
        extra = in.readString();
        userAvatar = in.readString();
    }

    /**
     * Static CREATOR that the Parcelable machinery looks up by name to rebuild a TextMessage from
     * a Parcel and to make arrays of it.
     */
    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) { return new TextMessage(source); }

        @Override
        public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };
}

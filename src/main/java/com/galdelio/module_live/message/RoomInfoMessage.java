/*
 * Room message holding one info string, reachable as info or as content. A Parcel carries only
 * that string, read back by the public Parcel constructor.
 */
package com.galdelio.module_live.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 房间信息
 */
public class RoomInfoMessage extends MessageContent {
    private String info;

    public RoomInfoMessage() {
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * The Parcel constructor reads back exactly this one string, so a new field has to be written
     * here and read there in matching order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RoomInfoMessage(Parcel in) {
        this.info = in.readString();
    }

    public static final Parcelable.Creator<RoomInfoMessage> CREATOR = new Parcelable.Creator<RoomInfoMessage>() {
        @Override
        public RoomInfoMessage createFromParcel(Parcel source) {
            return new RoomInfoMessage(source);
        }

        @Override
        public RoomInfoMessage[] newArray(int size) {
            return new RoomInfoMessage[size];
        }
    };

    // The text under the name the room's message code uses.
    public String getContent() { return info; }
    public void setContent(String content) { this.info = content; }
}

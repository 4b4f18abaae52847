/*
 * Room message that carries a single text string, which getInfo and getContent both read and
 * setInfo and setContent both write. It crosses a Parcel as that one string, and its CREATOR
 * rebuilds it through the Parcel constructor.
 */
package com.galdelio.module_live.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 普通消息弹框
 */
public class InfoMessage extends MessageContent{
    private String info;

    public InfoMessage() {
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Writes only info. The superclass writes nothing, so the parcel holds just this string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InfoMessage(Parcel in) {
        this.info = in.readString();
    }

    /**
     * Hides MessageContent's CREATOR, so unparceling yields an InfoMessage.
     */
    public static final Parcelable.Creator<InfoMessage> CREATOR = new Parcelable.Creator<InfoMessage>() {
        @Override
        public InfoMessage createFromParcel(Parcel source) {
            return new InfoMessage(source);
        }

        @Override
        public InfoMessage[] newArray(int size) {
            return new InfoMessage[size];
        }
    };

    // The text under the name the room's message code uses.
    public String getContent() { return info; }
    public void setContent(String content) { this.info = content; }
}

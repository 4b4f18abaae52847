/*
 * Message carrying one text string, parcelled as that single string.
 */
package com.galdelio.module_mine.ui.notice.message;

import android.os.Parcel;

public class InfoMessage extends MessageContent
{

    public static final Creator<InfoMessage> CREATOR = new Creator<InfoMessage>() {
        public InfoMessage createFromParcel(Parcel source) {
            return new InfoMessage(source);
        }

        public InfoMessage[] newArray(int size) {
            return new InfoMessage[size];
        }
    };

    private String text;

    public InfoMessage() {
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The implicit super() runs the base no-arg constructor, which sets timestamp to the current
     * time, because the base fields are not read from this parcel.
     */
    public InfoMessage(Parcel in) {
        this.text = in.readString();
    }
}

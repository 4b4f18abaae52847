/*
 * Base type for room message payloads. It implements Parcelable but writes and reads nothing, so
 * each subclass supplies its own writeToParcel, Parcel constructor and CREATOR for its fields.
 */
package com.galdelio.module_live.message;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageContent implements Parcelable {
    public MessageContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MessageContent(Parcel in) {
    }

    public static final Creator<MessageContent> CREATOR = new Creator<MessageContent>() {
        @Override
        public MessageContent createFromParcel(Parcel source) {
            return new MessageContent(source);
        }

        @Override
        public MessageContent[] newArray(int size) {
            return new MessageContent[size];
        }
    };

}

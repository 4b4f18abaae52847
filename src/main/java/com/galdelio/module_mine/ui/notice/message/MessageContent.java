/*
 * Base for the message types: holds type, source and timestamp, and parcels them as int, int,
 * long. The no-arg constructor stamps the current time. The protected Parcel constructor reads the
 * three fields back in write order, and TextMessage chains to both parcel methods.
 */
package com.galdelio.module_mine.ui.notice.message;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageContent implements Parcelable {

    public static final Creator<MessageContent> CREATOR = new Creator<MessageContent>() {
        public MessageContent createFromParcel(Parcel source) {
            return new MessageContent(source);
        }

        public MessageContent[] newArray(int size) {
            return new MessageContent[size];
        }
    };

    private int type;
    private int source;
    private long timestamp;

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getType() {
        return this.type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.source);
        dest.writeLong(this.timestamp);
    }

    public int describeContents() {
        return 0;
    }

    public MessageContent() {
        // Objects built with new get their creation time here; MessageAdapter compares these times
        // to decide where separators go.
        this.setTimestamp(System.currentTimeMillis());
    }

    protected MessageContent(Parcel in) {
        this.type = in.readInt();
        this.source = in.readInt();
        this.timestamp = in.readLong();
    }
}

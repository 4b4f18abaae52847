/*
 * Separator entry that MessageAdapter inserts between messages; it holds the time span text plus
 * extra and hint strings.
 */
package com.galdelio.module_mine.ui.notice.message;

import android.os.Parcel;

public class TimeMessage extends MessageContent {

    public static final Creator<TimeMessage> CREATOR = new Creator<TimeMessage>() {
        public TimeMessage createFromParcel(Parcel source) {
            return new TimeMessage(source);
        }

        public TimeMessage[] newArray(int size) {
            return new TimeMessage[size];
        }
    };

    private String timeSpan;
    protected String extra;
    protected String hint;

    public TimeMessage() {
    }

    public String getTimeSpan() {
        return this.timeSpan;
    }

    public void setTimeSpan(String timeSpan) {
        this.timeSpan = timeSpan;
    }

    /**
     * Only these three strings are parcelled, and they are written and read in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.timeSpan);
        dest.writeString(this.extra);
        dest.writeString(this.hint);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The implicit base constructor gives the restored object a fresh timestamp.
     */
    public TimeMessage(Parcel in) {
        this.timeSpan = in.readString();
        this.extra = in.readString();
        this.hint = in.readString();
    }
}

/*
 * Plain text message created through obtain, since the no-arg constructor is protected. It chains
 * to MessageContent when parcelling, so type, source and timestamp travel before content, extra
 * and hint.
 */
package com.galdelio.module_mine.ui.notice.message;

import android.os.Parcel;

public class TextMessage extends MessageContent {

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        public TextMessage createFromParcel(Parcel source) {
            return new TextMessage(source);
        }

        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };
    protected String extra;
    protected String hint;
    private String content;

    protected TextMessage() {
    }

    /**
     * The new message gets the current time as its timestamp and stores the given content as is,
     * including null.
     */
    public static TextMessage obtain(String content) {
        TextMessage model = new TextMessage();
        model.setContent(content);
        return model;
    }

    public String getContent() {
        return this.content;
    }

    public String getHint() {
        return this.hint;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.extra);
        dest.writeString(this.hint);
    }

    public TextMessage(Parcel in) {
        // super(in) must come first, because writeToParcel writes the base fields before this
        // class's strings.
        super(in);
        this.content = in.readString();
        this.extra = in.readString();
        this.hint = in.readString();
    }

    public int describeContents() {
        return 0;
    }
}

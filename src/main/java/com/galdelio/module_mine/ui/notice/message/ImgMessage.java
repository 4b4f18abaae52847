/*
 * Image message carrying an image path, an extra string and a thumbnail URL, parcelled as three
 * strings.
 */
package com.galdelio.module_mine.ui.notice.message;

import android.os.Parcel;

public class ImgMessage extends MessageContent {

    /**
     * Lets Android rebuild ImgMessage objects and arrays from a Parcel, so unparcelled entries
     * keep this subclass type.
     */
    public static final Creator<ImgMessage> CREATOR = new Creator<ImgMessage>() {
        public ImgMessage createFromParcel(Parcel source) {
            return new ImgMessage(source);
        }

        public ImgMessage[] newArray(int size) {
            return new ImgMessage[size];
        }
    };

    private String imagePath;

    protected String thumbUrl;
    protected String extra;

    public ImgMessage() {
    }


    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * The Parcel constructor reads these strings in this same order; changing one side alone would
     * swap fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imagePath);
        dest.writeString(this.extra);
        dest.writeString(this.thumbUrl);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The implicit super() runs MessageContent's no-arg constructor, so a restored object gets the
     * current time as its timestamp.
     */
    public ImgMessage(Parcel in) {
        this.imagePath = in.readString();
        this.extra = in.readString();
        this.thumbUrl = in.readString();
    }
}

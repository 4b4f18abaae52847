/*
 * Popup message with a title, a subtitle, two button texts, two image URLs and a count, all
 * strings. The class declares no setters, so within it only the Parcel constructor assigns them,
 * in the order writeToParcel uses.
 */
package com.galdelio.module_live.message;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupMessage extends MessageContent{
    private String title;
    private String subtitle;
    private String cancelText;
    private String confirmText;

    /**
     * Leaves all seven strings null.
     */
    public PopupMessage() {
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Order is title, subtitle, cancelText, confirmText, imageUrl, giftUrl, count. The Parcel
     * constructor must match it exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.cancelText);
        dest.writeString(this.confirmText);
        dest.writeString(this.imageUrl);
        dest.writeString(this.giftUrl);
        dest.writeString(this.count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the seven strings in the order writeToParcel wrote them.
     */
    public PopupMessage(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.cancelText = in.readString();
        this.confirmText = in.readString();
        this.imageUrl = in.readString();
        this.giftUrl = in.readString();
        this.count = in.readString();
    }

    /**
     * Hides MessageContent's CREATOR, so unparceling yields a PopupMessage built by the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PopupMessage> CREATOR = new Parcelable.Creator<PopupMessage>() {
        @Override
        public PopupMessage createFromParcel(Parcel source) {
            return new PopupMessage(source);
        }

        @Override
        public PopupMessage[] newArray(int size) {
            return new PopupMessage[size];
        }
    };

    // The images and count a popup message shows.
    private String imageUrl;
    private String giftUrl;
    private String count;
    public String getImageUrl() { return imageUrl; }
    public String getGiftUrl() { return giftUrl; }
    public String getCount() { return count; }
}

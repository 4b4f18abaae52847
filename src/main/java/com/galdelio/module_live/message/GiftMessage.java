package com.galdelio.module_live.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 礼物消息
 */
public class GiftMessage extends MessageContent{
    private String giftId;
    private String giftName;
    protected String giftUrl;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    /**
     * Writes id, name, url, user name in this order; the Parcel constructor must read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftId);
        dest.writeString(this.giftName);
        dest.writeString(this.giftUrl);
        dest.writeString(this.userName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No super(in) call is needed because MessageContent writes nothing. giftName is restored here
     * but has no getter.
     */
    protected GiftMessage(Parcel in) {
        this.giftId = in.readString();
        this.giftName = in.readString();
        this.giftUrl = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    // The sender's name, and the gift image under the name the message view uses.
    private String userName;
    public String getUserName() { return userName; }
    public String getImageUrl() { return giftUrl; }
}

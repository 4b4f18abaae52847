/*
 * Holds two strings, picToken and videoToken, and moves them through an Android Parcel with
 * picToken written before videoToken. The Parcel constructor and readFromParcel read them back in
 * the same order.
 */
package com.galdelio.library_network.base.db.DB;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenDB implements Parcelable {


    private String picToken;

    private String videoToken;

    public TokenDB() {
    }

    public static final Creator<TokenDB> CREATOR = new Creator<TokenDB>() {
        @Override
        public TokenDB createFromParcel(Parcel in) {
            return new TokenDB(in);
        }

        @Override
        public TokenDB[] newArray(int size) {
            return new TokenDB[size];
        }
    };

    /**
     * Static accessor for CREATOR, returning the same instance the field holds.
     */
    public static Creator<TokenDB> getCREATOR() {
        return CREATOR;
    }

    public String getPicToken() {
        return picToken;
    }

    public String getVideoToken() {
        return videoToken;
    }

    public void setPicToken(String picToken) {
        this.picToken = picToken;
    }

    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites both fields of an existing instance; it must keep the order used by
     * writeToParcel, or picToken and videoToken swap.
     */
    public void readFromParcel(Parcel source) {
        this.picToken = source.readString();
        this.videoToken = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picToken);
        dest.writeString(this.videoToken);
    }

    protected TokenDB(Parcel in) {
        this.picToken = in.readString();
        this.videoToken = in.readString();
    }

}

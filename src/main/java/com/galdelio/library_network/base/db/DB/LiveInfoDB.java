/*
 * Carries four live-room strings, two titles and two covers, through an Android Parcel. The write
 * order is room title, room cover, preview cover, then preview title, with the preview cover
 * before the preview title. readFromParcel and the Parcel constructor must repeat this exact
 * order, because a Parcel is read by position.
 */
package com.galdelio.library_network.base.db.DB;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveInfoDB implements Parcelable {

    public String LiveRoomTitle;
    public String LiveRoomCover;
    public String LivePreviewCover;
    public String LivePreviewTitle;

    public LiveInfoDB() {
    }

    public void readFromParcel(Parcel source) {

        LiveRoomTitle = source.readString();
        LiveRoomCover = source.readString();
        LivePreviewCover = source.readString();
        LivePreviewTitle = source.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(LiveRoomTitle);
        dest.writeString(LiveRoomCover);
        dest.writeString(LivePreviewCover);
        dest.writeString(LivePreviewTitle);

    }

    /**
     * CREATOR calls this constructor; null strings written by writeToParcel come back as null.
     */
    protected LiveInfoDB(Parcel in) {
        LiveRoomTitle = in.readString();
        LiveRoomCover = in.readString();
        LivePreviewCover = in.readString();
        LivePreviewTitle = in.readString();
    }

    public static final Creator<LiveInfoDB> CREATOR = new Creator<LiveInfoDB>() {
        @Override
        public LiveInfoDB createFromParcel(Parcel in) {
            return new LiveInfoDB(in);
        }

        @Override
        public LiveInfoDB[] newArray(int size) {
            return new LiveInfoDB[size];
        }
    };
}

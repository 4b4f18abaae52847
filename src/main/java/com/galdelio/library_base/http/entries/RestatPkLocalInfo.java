package com.galdelio.library_base.http.entries;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether a PK should be restarted ("1") or not ("0"), kept in MMKV across anchor-room restarts.
 */
public class RestatPkLocalInfo implements Parcelable {
    private String restartPkInfo;

    public RestatPkLocalInfo() {
    }

    protected RestatPkLocalInfo(Parcel in) {
        restartPkInfo = in.readString();
    }

    public String getRestartPkInfo() {
        return restartPkInfo;
    }

    public void setRestartPkInfo(String restartPkInfo) {
        this.restartPkInfo = restartPkInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(restartPkInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RestatPkLocalInfo> CREATOR = new Creator<RestatPkLocalInfo>() {
        @Override
        public RestatPkLocalInfo createFromParcel(Parcel in) {
            return new RestatPkLocalInfo(in);
        }

        @Override
        public RestatPkLocalInfo[] newArray(int size) {
            return new RestatPkLocalInfo[size];
        }
    };
}

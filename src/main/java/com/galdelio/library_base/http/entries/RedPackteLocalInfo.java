package com.galdelio.library_base.http.entries;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The anchor's last red-packet settings, kept in MMKV to prefill the next red packet.
 */
public class RedPackteLocalInfo implements Parcelable {
    public String redPacketNum;
    public String redPacketBeanNum;
    public String redPacketBeanDuration;

    public RedPackteLocalInfo() {
    }

    protected RedPackteLocalInfo(Parcel in) {
        redPacketNum = in.readString();
        redPacketBeanNum = in.readString();
        redPacketBeanDuration = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(redPacketNum);
        dest.writeString(redPacketBeanNum);
        dest.writeString(redPacketBeanDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RedPackteLocalInfo> CREATOR = new Creator<RedPackteLocalInfo>() {
        @Override
        public RedPackteLocalInfo createFromParcel(Parcel in) {
            return new RedPackteLocalInfo(in);
        }

        @Override
        public RedPackteLocalInfo[] newArray(int size) {
            return new RedPackteLocalInfo[size];
        }
    };
}

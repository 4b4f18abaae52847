/*
 * Holds an anchor's id, name and image as three strings and lets Android carry it between
 * components by flattening it into a Parcel. writeToParcel writes the strings in a fixed order,
 * and both the Parcel constructor used by CREATOR and readFromParcel read them back in that same
 * order.
 */
package com.galdelio.module_pay_order.http.entries;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorEntry implements Parcelable{

    private String anchorId;
    private String anchorName;
    private String anchorImage;

    public AnchorEntry() {
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorImage() {
        return anchorImage;
    }

    public String getAnchorName() {
        return anchorName;
    }

    /**
     * Refills an existing instance instead of building a new one; it must mirror writeToParcel
     * exactly, since Parcel strings carry no names and a swapped read would put the name into
     * anchorId.
     */
    public void readFromParcel(Parcel source) {
        //必须按成员变量声明的顺序读取数据，不然会出现获取数据出错
        anchorId=source.readString();
        anchorName=source.readString();
        anchorImage=source.readString();
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorImage(String anchorImage) {
        this.anchorImage = anchorImage;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(anchorId);
        dest.writeString(anchorName);
        dest.writeString(anchorImage);
    }

    protected AnchorEntry(Parcel in) {
        this.anchorId = in.readString();
        this.anchorName = in.readString();
        this.anchorImage = in.readString();
    }

    public static final Creator<AnchorEntry> CREATOR = new Creator<AnchorEntry>() {
        @Override
        public AnchorEntry createFromParcel(Parcel source) {
            return new AnchorEntry(source);
        }

        @Override
        public AnchorEntry[] newArray(int size) {
            return new AnchorEntry[size];
        }
    };
}

/*
 * Holds an anchor's id, name and image as Strings and moves them through a Parcel in the fixed
 * order id, name, image. Both the protected Parcel constructor used by CREATOR and the public
 * readFromParcel read that same order, and readFromParcel refills an existing instance.
 */
package com.galdelio.module_home.http.entries;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorEntry implements Parcelable {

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
     * Overwrites all three fields in place. The Parcel must be positioned at data written by
     * writeToParcel, or the values land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        anchorId = source.readString();
        anchorName = source.readString();
        anchorImage = source.readString();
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

    /**
     * This order must stay in step with both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.anchorId);
        dest.writeString(this.anchorName);
        dest.writeString(this.anchorImage);
    }

    protected AnchorEntry(Parcel in) {
        this.anchorId = in.readString();
        this.anchorName = in.readString();
        this.anchorImage = in.readString();
    }

    public static final Parcelable.Creator<AnchorEntry> CREATOR = new Parcelable.Creator<AnchorEntry>() {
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

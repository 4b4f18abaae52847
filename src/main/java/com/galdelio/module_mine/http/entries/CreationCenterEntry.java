/*
 * Carries ten creator statistics as strings and moves them between Android components through
 * Parcel. writeToParcel writes the ten fields in a fixed order, and both the protected Parcel
 * constructor, reached through CREATOR, and readFromParcel read them back in that same order. The
 * order is the only format: Parcel stores no field names, so reordering, adding or removing a
 * field on one side but not the others shifts every later value into the wrong field.
 */
package com.galdelio.module_mine.http.entries;

import android.os.Parcel;
import android.os.Parcelable;

public class CreationCenterEntry implements Parcelable {

    private String fansTotal;
    private String graphicTotal;
    private String likesTotal;
    private String liveDuration;
    private String readTotal;
    private String recentLikesTotal;
    private String recentLiveDuration;
    private String recentReadTotal;
    private String recentfansTotal;
    private String shortVideoTotal;

    /**
     * Android's unparceling looks up this public static CREATOR field by name; createFromParcel
     * builds a new object from the stream and newArray returns an array of the given size whose
     * slots are all null.
     */
    public static final Creator<CreationCenterEntry> CREATOR = new Creator<CreationCenterEntry>() {
        @Override
        public CreationCenterEntry createFromParcel(Parcel source) {
            return new CreationCenterEntry(source);
        }

        @Override
        public CreationCenterEntry[] newArray(int size) {
            return new CreationCenterEntry[size];
        }
    };

    /**
     * Leaves all ten fields null, for building an instance with setters before it is parceled.
     */
    public CreationCenterEntry() {
    }

    public String getFansTotal() {
        return fansTotal;
    }

    public String getGraphicTotal() {
        return graphicTotal;
    }

    public String getLikesTotal() {
        return likesTotal;
    }

    public String getLiveDuration() {
        return liveDuration;
    }

    public String getReadTotal() {
        return readTotal;
    }

    public String getRecentLikesTotal() {
        return recentLikesTotal;
    }

    public String getRecentLiveDuration() {
        return recentLiveDuration;
    }

    public String getRecentReadTotal() {
        return recentReadTotal;
    }

    public String getRecentfansTotal() {
        return recentfansTotal;
    }

    public String getShortVideoTotal() {
        return shortVideoTotal;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled data holds no file descriptors, which fits since only
        // strings are written.
        return 0;
    }

    /**
     * Refills an existing instance from a Parcel; it repeats the constructor's reads and must stay
     * in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        fansTotal = source.readString();
        graphicTotal = source.readString();
        likesTotal = source.readString();
        liveDuration = source.readString();
        readTotal = source.readString();
        recentLikesTotal = source.readString();
        recentLiveDuration = source.readString();
        recentReadTotal = source.readString();
        recentfansTotal = source.readString();
        shortVideoTotal = source.readString();
    }

    public void setFansTotal(String fansTotal) {
        this.fansTotal = fansTotal;
    }

    public void setGraphicTotal(String graphicTotal) {
        this.graphicTotal = graphicTotal;
    }

    public void setLikesTotal(String likesTotal) {
        this.likesTotal = likesTotal;
    }

    public void setLiveDuration(String liveDuration) {
        this.liveDuration = liveDuration;
    }

    public void setReadTotal(String readTotal) {
        this.readTotal = readTotal;
    }

    public void setRecentLikesTotal(String recentLikesTotal) {
        this.recentLikesTotal = recentLikesTotal;
    }

    public void setRecentLiveDuration(String recentLiveDuration) {
        this.recentLiveDuration = recentLiveDuration;
    }

    public void setRecentReadTotal(String recentReadTotal) {
        this.recentReadTotal = recentReadTotal;
    }

    public void setRecentfansTotal(String recentfansTotal) {
        this.recentfansTotal = recentfansTotal;
    }

    public void setShortVideoTotal(String shortVideoTotal) {
        this.shortVideoTotal = shortVideoTotal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString later returns null for it, so unset fields
        // round-trip as null.
        dest.writeString(fansTotal);
        dest.writeString(graphicTotal);
        dest.writeString(likesTotal);
        dest.writeString( liveDuration);
        dest.writeString(readTotal);
        dest.writeString(recentLikesTotal);
        dest.writeString(recentLiveDuration);
        dest.writeString(recentReadTotal);
        dest.writeString(recentfansTotal);
        dest.writeString(shortVideoTotal);
    }

    /**
     * Protected so outside code goes through CREATOR; it reads fields in the order writeToParcel
     * wrote them, so the fourth readString yields liveDuration because liveDuration is the fourth
     * value written.
     */
    protected CreationCenterEntry(Parcel in) {
        fansTotal = in.readString();
        graphicTotal = in.readString();
        likesTotal = in.readString();
        liveDuration = in.readString();
        readTotal = in.readString();
        recentLikesTotal = in.readString();
        recentLiveDuration = in.readString();
        recentReadTotal = in.readString();
        recentfansTotal = in.readString();
        shortVideoTotal = in.readString();
    }
}

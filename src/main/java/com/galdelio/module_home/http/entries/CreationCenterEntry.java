/*
 * Carries creator statistics, both totals and recent figures, as strings and lets them cross
 * Android component or process boundaries through Parcelable. writeToParcel writes the ten fields
 * in one fixed order. The protected constructor and readFromParcel both read them back in that
 * same order, so all three lists must stay in step whenever a field is added or moved.
 */
package com.galdelio.module_home.http.entries;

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
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so swapping two lines would silently move, for example, likesTotal into graphicTotal.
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

    /**
     * The Parcelable machinery uses this to rebuild instances. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<CreationCenterEntry> CREATOR = new Creator<CreationCenterEntry>() {
        @Override
        public CreationCenterEntry createFromParcel(Parcel in) {
            return new CreationCenterEntry(in);
        }

        @Override
        public CreationCenterEntry[] newArray(int size) {
            return new CreationCenterEntry[size];
        }
    };

    /**
     * Lets code build an empty instance and fill it through the setters, alongside the
     * Parcel-reading constructor.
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

    /**
     * Overwrites all ten fields of an existing instance, reading in the same order as
     * writeToParcel. It reads from the parcel's current position, so a parcel not laid out by
     * writeToParcel yields shifted values.
     */
    public void readFromParcel(Parcel dest) {
        fansTotal = dest.readString();
        graphicTotal = dest.readString();
        likesTotal = dest.readString();
        liveDuration = dest.readString();
        readTotal = dest.readString();
        recentLikesTotal = dest.readString();
        recentLiveDuration = dest.readString();
        recentReadTotal = dest.readString();
        recentfansTotal = dest.readString();
        shortVideoTotal = dest.readString();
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
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel, which holds because
        // only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields round-trip: writeString records null and readString returns null, so an
        // unset fansTotal comes back as null, not an empty string.
        dest.writeString(fansTotal);
        dest.writeString(graphicTotal);
        dest.writeString(likesTotal);
        dest.writeString(liveDuration);
        dest.writeString(readTotal);
        dest.writeString(recentLikesTotal);
        dest.writeString(recentLiveDuration);
        dest.writeString(recentReadTotal);
        dest.writeString(recentfansTotal);
        dest.writeString(shortVideoTotal);
    }
}

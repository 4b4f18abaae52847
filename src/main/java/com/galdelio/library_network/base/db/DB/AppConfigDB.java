/*
 * Carries app configuration (two boolean switches, two URL strings and a show flag) with getters,
 * setters and Parcel support. The parcel layout is byte, byte, string, string, byte.
 * writeToParcel, readFromParcel and the Parcel constructor must keep that order in step, since a
 * Parcel is read by position.
 */
package com.galdelio.library_network.base.db.DB;

import android.os.Parcel;
import android.os.Parcelable;

public class AppConfigDB implements Parcelable {
    /**
     * PROD_LOG : true
     * PROD_TEST : true
     */

    private boolean PROD_LOG;
    private boolean PROD_TEST ;
    private String BASE_URL;

    public String getBASE_URL() {
        return BASE_URL;
    }

    public boolean isPROD_LOG() {
        return PROD_LOG;
    }

    public boolean isPROD_TEST() {
        return PROD_TEST;
    }

    public void setBASE_URL(String BASE_URL) {
        this.BASE_URL = BASE_URL;
    }

    public void setPROD_LOG(boolean PROD_LOG) {
        this.PROD_LOG = PROD_LOG;
    }

    public void setPROD_TEST(boolean PROD_TEST) {
        this.PROD_TEST = PROD_TEST;
    }

    public String getH5_URL() {
        return H5_URL;
    }

    public void setH5_URL(String h5_URL) {
        H5_URL = h5_URL;
    }

    /**
     * Declared after its accessors, but it is still part of the parcel layout, fourth in order.
     */
    private String H5_URL;

    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public AppConfigDB() {
    }

    public void readFromParcel(Parcel dest) {
        // Fills an existing object in the order writeToParcel uses; the parameter is the source
        // parcel despite its name.
        this.PROD_LOG = dest.readByte() != 0;
        this.PROD_TEST = dest.readByte() != 0;
        this.BASE_URL = dest.readString();
        this.H5_URL = dest.readString();
        this.isShow = dest.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.PROD_LOG ? 1 : 0));
        dest.writeByte((byte) (this.PROD_TEST ? 1 : 0));
        // writeString keeps null, so an unset URL comes back as null and not as an empty string.
        dest.writeString(this.BASE_URL);
        dest.writeString(this.H5_URL);
        dest.writeByte((byte) (this.isShow ? 1 : 0));
    }

    protected AppConfigDB(Parcel in) {
        this.PROD_LOG = in.readByte() != 0;
        this.PROD_TEST = in.readByte() != 0;
        this.BASE_URL = in.readString();
        this.H5_URL = in.readString();
        this.isShow = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AppConfigDB> CREATOR = new Parcelable.Creator<AppConfigDB>() {
        @Override
        public AppConfigDB createFromParcel(Parcel source) {
            return new AppConfigDB(source);
        }

        @Override
        public AppConfigDB[] newArray(int size) {
            return new AppConfigDB[size];
        }
    };

    /**
     * Prints all five fields and wraps the two URLs in single quotes.
     */
    @Override
    public String toString() {
        return "AppConfigDB{" +
                "PROD_LOG=" + PROD_LOG +
                ", PROD_TEST=" + PROD_TEST +
                ", BASE_URL='" + BASE_URL + '\'' +
                ", H5_URL='" + H5_URL + '\'' +
                ", isShow=" + isShow +
                '}';
    }
}

/*
 * Keeps one flag and one password string and passes them through an Android Parcel, with the flag
 * first and the string second in both writing and reading.
 */
package com.galdelio.library_network.base.db.DB;

import android.os.Parcel;
import android.os.Parcelable;

public class YoungModeDB  implements Parcelable {
    /**
     * These fields are package-private, so other classes in this package can read them without the
     * accessors.
     */
    boolean isYoung;
    String pwd;
    public YoungModeDB() {

    }

    public String getPwd() {
        return pwd;
    }

    public boolean isYoung() {
        return isYoung;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setYoung(boolean young) {
        isYoung = young;
    }

    public static final Creator<YoungModeDB> CREATOR = new Creator<YoungModeDB>() {
        @Override
        public YoungModeDB createFromParcel(Parcel source) {
            return new YoungModeDB(source);
        }

        @Override
        public YoungModeDB[] newArray(int size) {
            return new YoungModeDB[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as one byte, 1 for true and 0 for false; readers treat any nonzero
        // byte as true.
        dest.writeByte(this.isYoung ? (byte) 1 : (byte) 0);
        dest.writeString(this.pwd);
    }


    public void readFromParcel(Parcel source) {
        this.isYoung = source.readByte() != 0;
        this.pwd = source.readString();
    }

    protected YoungModeDB(Parcel in) {
        this.isYoung = in.readByte() != 0;
        this.pwd = in.readString();
    }
}

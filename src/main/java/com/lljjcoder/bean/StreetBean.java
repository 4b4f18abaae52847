/*
 * Parcelable street entry with a code and a name, extending BaseBean. writeToParcel writes code
 * then name, and the Parcel constructor reads them in that same order. The inherited sortLetters
 * is neither written nor read, so it does not survive a parcel round trip.
 */
package com.lljjcoder.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StreetBean extends BaseBean implements Parcelable {

    private String code;
    private String name; //名称

    public StreetBean() {
    }

    /**
     * Must read in writeToParcel's order, code then name; swapping either side swaps the two
     * values.
     */
    protected StreetBean(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public String getCode() {
        // A null code reads as an empty string.
        return code == null ? "" : code;
    }

    public String getName() {
        // A null name reads as an empty string.
        return name == null ? "" : name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    /**
     * Hides BaseBean's CREATOR so parcels rebuild a StreetBean.
     */
    public static final Creator<StreetBean> CREATOR = new Creator<StreetBean>(){
        @Override
        public StreetBean createFromParcel(Parcel source) {
            return new StreetBean(source);
        }

        @Override
        public StreetBean[] newArray(int size) {
            return new StreetBean[size];
        }
    };

    @Override
    public String toString() {
        // Returns the raw name, which can be null, unlike getName.
        return name;
    }


}

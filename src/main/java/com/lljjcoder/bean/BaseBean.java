/*
 * Parcelable holder for a single sort-letter string that subclasses extend. The Parcel
 * constructor, readFromParcel and writeToParcel each handle just this one string.
 */
package com.lljjcoder.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseBean implements Parcelable{

    private String sortLetters;//首字母

    public BaseBean() {
    }

    /**
     * Reads exactly what writeToParcel writes, one string.
     */
    protected BaseBean(Parcel in) {
        sortLetters = in.readString();
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sortLetters);
    }

    /**
     * Refills an existing instance from a parcel without creating a new one.
     */
    public void readFromParcel(Parcel source){
        sortLetters = source.readString();
    }

    /**
     * Creates plain BaseBean objects only, so each subclass needs its own CREATOR.
     */
    public static final Creator<BaseBean> CREATOR = new Creator<BaseBean>(){
        @Override
        public BaseBean createFromParcel(Parcel source) {
            return new BaseBean(source);
        }

        @Override
        public BaseBean[] newArray(int size) {
            return new BaseBean[size];
        }
    };
}

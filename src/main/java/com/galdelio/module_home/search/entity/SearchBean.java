/*
 * Parcelable holder for a list of keyword strings, so the list can be passed in a Bundle or
 * Intent.
 */
package com.galdelio.module_home.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchBean implements Parcelable {

    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back with createStringArrayList, in the same order; a null
        // list is written as length -1 and comes back as null.
        dest.writeStringList(this.keywords);
    }

    public SearchBean() {
    }

    protected SearchBean(Parcel in) {
        this.keywords = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SearchBean> CREATOR = new Parcelable.Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel source) {
            return new SearchBean(source);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };
}

/*
 * Holds a map of LoginDB entries keyed by string, together with one current phone string, and
 * moves both through an Android Parcel. writeToParcel puts the map first and the phone second. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.galdelio.library_network.base.db.DB;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class LoginListDB implements Parcelable {
    private String currentPhone;
    private HashMap<String, LoginDB> LoginDBList=new HashMap<>();

    public LoginListDB() {
        LoginDBList = new HashMap<>();
    }

    public String getCurrentPhone() {
        return currentPhone;
    }

    /**
     * Returns the live map, so callers that add or remove entries change this object directly.
     */
    public HashMap<String, LoginDB> getLoginDBList() {
        return LoginDBList;
    }

    public void setCurrentPhone(String currentPhone) {
        this.currentPhone = currentPhone;
    }

    public void setLoginDBList(HashMap<String, LoginDB> loginDBList) {
        LoginDBList = loginDBList;
    }

    public static final Creator<LoginListDB> CREATOR = new Creator<LoginListDB>() {
        @Override
        public LoginListDB createFromParcel(Parcel in) {
            return new LoginListDB(in);
        }

        @Override
        public LoginListDB[] newArray(int size) {
            return new LoginListDB[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(LoginDBList);
        dest.writeString(currentPhone);
    }

    protected LoginListDB(Parcel in) {
        LoginDBList = new HashMap<>();
        try {
            // The map values are rebuilt as LoginDB through LoginDB's class loader. Any exception
            // is only printed, and the fields keep whatever was read before it.
            in.readMap(LoginDBList,LoginDB.class.getClassLoader());
            currentPhone = in.readString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Holds a login result (token data plus the user's phone, name and head) and moves it through an
 * Android Parcel. writeToParcel, readFromParcel and the Parcel constructor share one order of
 * eight fields, with expiresIn fourth. Any new field must go into all three at the same position,
 * or later fields are read into the wrong places.
 */
package com.galdelio.library_network.base.db.DB;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginDB implements Parcelable {

    private String accessToken;
    private String tokenType;
    private String refreshToken;
    /**
     * Boxed so it can be null when no expiry is known; the parcel code keeps that null.
     */
    private Integer expiresIn;
    private String scope;
    private String phone;
    private String userName;
    private String userHead;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public LoginDB() {
    }

    public void readFromParcel(Parcel source) {
        this.accessToken = source.readString();
        this.tokenType = source.readString();
        this.refreshToken = source.readString();
        // readValue returns Object, so the cast is needed. writeValue stored a type tag first,
        // which lets a null written there come back as null and not as 0.
        this.expiresIn= (Integer) source.readValue(Integer.class.getClassLoader());
        this.scope = source.readString();
        this.phone = source.readString();
        this.userName = source.readString();
        this.userHead = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeString(this.tokenType);
        dest.writeString(this.refreshToken);
        // Unlike writeInt, writeValue accepts null, which is why the boxed field is written this
        // way.
        dest.writeValue(this.expiresIn);
        dest.writeString(this.scope);
        dest.writeString(this.phone);
        dest.writeString(this.userName);
        dest.writeString(this.userHead);
    }

    /**
     * CREATOR calls this constructor, and it reads the fields in the same order as readFromParcel.
     */
    protected LoginDB(Parcel in) {
        this.accessToken = in.readString();
        this.tokenType = in.readString();
        this.refreshToken = in.readString();
        this.expiresIn= (Integer) in.readValue(Integer.class.getClassLoader());
        this.scope = in.readString();
        this.phone = in.readString();
        this.userName = in.readString();
        this.userHead = in.readString();
    }

    /**
     * Android looks this field up by name when it unparcels the object, so the name CREATOR must
     * not change.
     */
    public static final Parcelable.Creator<LoginDB> CREATOR = new Parcelable.Creator<LoginDB>() {
        @Override
        public LoginDB createFromParcel(Parcel source) {
            return new LoginDB(source);
        }

        @Override
        public LoginDB[] newArray(int size) {
            return new LoginDB[size];
        }
    };

    /**
     * Prints only the first five fields; phone, userName and userHead do not appear in the output.
     */
    @Override
    public String toString() {
        return "LoginDB{" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiresIn=" + expiresIn +
                ", scope='" + scope + '\'' +
                '}';
    }
}

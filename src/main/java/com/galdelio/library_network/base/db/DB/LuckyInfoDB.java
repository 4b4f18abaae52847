/*
 * Carries one lucky-draw entry as eight string fields and passes it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order. The Parcel constructor used by CREATOR and
 * readFromParcel both read them back in exactly that order, so all three lists must change
 * together.
 */
package com.galdelio.library_network.base.db.DB;

import android.os.Parcel;
import android.os.Parcelable;

public class LuckyInfoDB implements Parcelable {
    // 抽奖类型
    private String luckyType;
    // 使用的乐豆个数
    private String leDouNum;
    private String luckyName;
    private String luckyNum;
    //抽奖密码
    private String luckyPassword;
    //抽奖时间
    private String time;
    //抽奖优惠券id
    private String luckyCouponId;
    //抽奖优惠券名称
    private String luckyCouponName;

    /**
     * The empty constructor leaves every field null until the setters fill them.
     */
    public LuckyInfoDB() {
    }

    public String getLeDouNum() {
        return leDouNum;
    }

    public String getLuckyCouponId() {
        return luckyCouponId;
    }

    public String getLuckyCouponName() {
        return luckyCouponName;
    }

    public String getLuckyName() {
        return luckyName;
    }

    public String getLuckyNum() {
        return luckyNum;
    }

    public String getLuckyPassword() {
        return luckyPassword;
    }

    public String getLuckyType() {
        return luckyType;
    }

    public String getTime() {
        return time;
    }

    public void setLeDouNum(String leDouNum) {
        this.leDouNum = leDouNum;
    }

    public void setLuckyCouponId(String luckyCouponId) {
        this.luckyCouponId = luckyCouponId;
    }

    public void setLuckyCouponName(String luckyCouponName) {
        this.luckyCouponName = luckyCouponName;
    }

    public void setLuckyName(String luckyName) {
        this.luckyName = luckyName;
    }

    public void setLuckyNum(String luckyNum) {
        this.luckyNum = luckyNum;
    }

    public void setLuckyPassword(String luckyPassword) {
        this.luckyPassword = luckyPassword;
    }

    public void setLuckyType(String luckyType) {
        this.luckyType = luckyType;
    }

    public void setTime(String time) {
        this.time = time;
    }



    /**
     * CREATOR is the public static field Android looks up to rebuild LuckyInfoDB objects from a
     * Parcel; it delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LuckyInfoDB> CREATOR = new Parcelable.Creator<LuckyInfoDB>() {
        @Override
        public LuckyInfoDB createFromParcel(Parcel source) {
            return new LuckyInfoDB(source);
        }

        @Override
        public LuckyInfoDB[] newArray(int size) {
            return new LuckyInfoDB[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance instead of creating a new one. It reads the same eight strings
     * in the same order that writeToParcel writes them, so adding a field to one method without
     * the others misaligns every value after it.
     */
    public void readFromParcel(Parcel source) {
        this.luckyType = source.readString();
        this.leDouNum = source.readString();
        this.luckyName = source.readString();
        this.luckyNum = source.readString();
        this.luckyPassword = source.readString();
        this.time = source.readString();
        this.luckyCouponId = source.readString();
        this.luckyCouponName = source.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string is written even when null; Parcel records a null string so that readString
        // returns null again.
        dest.writeString(this.luckyType);
        dest.writeString(this.leDouNum);
        dest.writeString(this.luckyName);
        dest.writeString(this.luckyNum);
        dest.writeString(this.luckyPassword);
        dest.writeString(this.time);
        dest.writeString(this.luckyCouponId);
        dest.writeString(this.luckyCouponName);
    }

    /**
     * Called by CREATOR.createFromParcel and matches readFromParcel field for field. A value
     * written as luckyType only comes back as luckyType while the orders stay aligned.
     */
    protected LuckyInfoDB(Parcel in) {
        this.luckyType = in.readString();
        this.leDouNum = in.readString();
        this.luckyName = in.readString();
        this.luckyNum = in.readString();
        this.luckyPassword = in.readString();
        this.time = in.readString();
        this.luckyCouponId = in.readString();
        this.luckyCouponName = in.readString();
    }


}

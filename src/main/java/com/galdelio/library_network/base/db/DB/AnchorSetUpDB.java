/*
 * Holds an anchor's call and PK invitation settings and moves them through an Android Parcel.
 * writeToParcel, the Parcel constructor and readFromParcel must all use one field order, a long
 * followed by twelve booleans written as bytes, because a Parcel is read by position. A new field
 * has to be added to all three at the same place.
 */
package com.galdelio.library_network.base.db.DB;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorSetUpDB implements Parcelable {

    /**
     * 通话结束 时长
     */
    public long inviteDuration;
    /**
     * 允许主播给PK礼物
     */
    public boolean allowPKAnchorCake;

    /**
     * 我关注的主播可以邀请我连麦
     */
    public boolean isFocusAnchorInvite;

    /**
     * 排行榜本小时PK榜的主播可以邀请我连麦
     */
    public boolean isHourListPKInvite;

    /**
     * 实时人气榜的主播可以邀请我PK
     */
    public boolean isPopularityListPKInvite;

    /**
     * 推荐（推流）榜的主播可以邀请我PK
     */
    public boolean isRecommendPKInvite;

    /**
     * 接收PK推荐主播的连麦邀请
     */
    public boolean isConnectRecommendInvite;

    /**
     * 接收非关注主播的连麦邀请
     */
    public boolean isConnectNoFocusInvite;

    /**
     * 主播分配的PK蛋糕数量由我决定
     */
    public boolean isConnectAnchorDivideCake;

    /**
     * 接收最近连线过的主播的连麦邀请
     */
    public boolean isMostConnectInvite;

    /**
     * PK邀请
     */
    public boolean isPKInvite;

    /**
     * 接收娱乐连麦
     */
    public boolean isLianmai;

    /**
     * 消费提醒
     */
    public boolean isNotification;

    /**
     * A new object starts with these three switches on; every other flag is false and the duration
     * is 0, by Java defaults.
     */
    public AnchorSetUpDB() {
        isPKInvite = true;
        isLianmai = true;
        isNotification = true;
    }

    /**
     * Overwrites every field of an existing object in the order they were written, so the no-arg
     * defaults are replaced by the parcel's values.
     */
    public void readFromParcel(Parcel source) {
        inviteDuration = source.readLong();
        allowPKAnchorCake = source.readByte() != 0;
        isFocusAnchorInvite = source.readByte() != 0;
        isHourListPKInvite = source.readByte() != 0;
        isPopularityListPKInvite = source.readByte() != 0;
        isRecommendPKInvite = source.readByte() != 0;
        isConnectRecommendInvite = source.readByte() != 0;
        isConnectNoFocusInvite = source.readByte() != 0;
        isConnectAnchorDivideCake = source.readByte() != 0;
        isMostConnectInvite = source.readByte() != 0;
        isPKInvite = source.readByte() != 0;
        isLianmai = source.readByte() != 0;
        isNotification = source.readByte() != 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(inviteDuration);
        // Each boolean is written as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte((byte) (allowPKAnchorCake ? 1:0));
        dest.writeByte((byte) (isFocusAnchorInvite ? 1:0));
        dest.writeByte((byte) (isHourListPKInvite ? 1:0));
        dest.writeByte((byte) (isPopularityListPKInvite ? 1:0));
        dest.writeByte((byte) (isRecommendPKInvite ? 1:0));
        dest.writeByte((byte) (isConnectRecommendInvite ? 1:0));
        dest.writeByte((byte) (isConnectNoFocusInvite ? 1:0));
        dest.writeByte((byte) (isConnectAnchorDivideCake ? 1:0));
        dest.writeByte((byte) (isMostConnectInvite ? 1:0));
        dest.writeByte((byte) (isPKInvite ? 1:0));
        dest.writeByte((byte) (isLianmai ? 1:0));
        dest.writeByte((byte) (isNotification ? 1:0));
    }

    /**
     * CREATOR calls this constructor. It does not apply the no-arg defaults, so every value comes
     * from the parcel.
     */
    protected AnchorSetUpDB(Parcel in) {
        inviteDuration = in.readLong();
        allowPKAnchorCake = in.readByte() != 0;
        isFocusAnchorInvite = in.readByte() != 0;
        isHourListPKInvite = in.readByte() != 0;
        isPopularityListPKInvite = in.readByte() != 0;
        isRecommendPKInvite = in.readByte() != 0;
        isConnectRecommendInvite = in.readByte() != 0;
        isConnectNoFocusInvite = in.readByte() != 0;
        isConnectAnchorDivideCake = in.readByte() != 0;
        isMostConnectInvite = in.readByte() != 0;
        isPKInvite = in.readByte() != 0;
        isLianmai = in.readByte() != 0;
        isNotification = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when it unparcels the object, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Creator<AnchorSetUpDB> CREATOR = new Creator<AnchorSetUpDB>() {
        @Override
        public AnchorSetUpDB createFromParcel(Parcel in) {
            return new AnchorSetUpDB(in);
        }

        @Override
        public AnchorSetUpDB[] newArray(int size) {
            return new AnchorSetUpDB[size];
        }
    };
}

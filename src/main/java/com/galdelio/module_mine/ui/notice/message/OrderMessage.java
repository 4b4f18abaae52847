/*
 * Order notification message with an order number, title and detail, parcelled as three strings in
 * that order.
 */
package com.galdelio.module_mine.ui.notice.message;

import android.os.Parcel;

public class OrderMessage extends MessageContent {

    public static final Creator<OrderMessage> CREATOR = new Creator<OrderMessage>() {
        public OrderMessage createFromParcel(Parcel source) {
            return new OrderMessage(source);
        }

        public OrderMessage[] newArray(int size) {
            return new OrderMessage[size];
        }
    };

    private String orderNo;
    protected String title;
    protected String detail;

    public OrderMessage() {
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The Parcel constructor must read the strings in this same order, or the fields are swapped.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.title);
        dest.writeString(this.detail);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * super() is implicit here, so the base no-arg constructor sets timestamp to the current time.
     */
    public OrderMessage(Parcel in) {
        this.orderNo = in.readString();
        this.title = in.readString();
        this.detail = in.readString();
    }
}

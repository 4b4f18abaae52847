/*
 * Immutable event object carrying one LiveRoomCouponEntry, stored as given at construction.
 */
package com.galdelio.module_live.event;

import com.galdelio.module_live.http.entries.LiveRoomCouponEntry;

public class CouponEvent {
    public final LiveRoomCouponEntry coupon;

    public CouponEvent(LiveRoomCouponEntry coupon) {
        this.coupon = coupon;
    }
}

/*
 * Handles the server reply to a coupon-detail request made when a user asks to see a coupon's
 * rules. A successful reply is passed, together with the coupon row that was tapped, to the owning
 * dialog's rule sheet. A failure shows the server's display message as a centred toast.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.entries.QueryUserCouponEntry;
import com.galdelio.module_live.http.resp.LiveRoomCouponDetailResp;

class CouponDetailSubscriber extends ISubscriber<LiveRoomCouponDetailResp> {
    final CouponItemListener listener;
    final QueryUserCouponEntry entry;

    CouponDetailSubscriber(CouponItemListener CouponItemListener, Class liveRoomCouponDetailRespClass, QueryUserCouponEntry entry) {
        super(liveRoomCouponDetailRespClass);
        this.listener = CouponItemListener;
        this.entry = entry;
    }

    @Override
    protected void onSuccess(LiveRoomCouponDetailResp data) {
        // The response alone cannot build the sheet, so the entry captured at request time is
        // forwarded with it.
        this.listener.dialog.showCouponRule(data, entry);
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }
}

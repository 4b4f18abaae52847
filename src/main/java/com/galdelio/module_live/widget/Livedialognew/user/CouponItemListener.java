/*
 * Reacts to the two actions on a coupon row. A rule request fetches the coupon's detail by its
 * scheme id and ends in the dialog's rule sheet. A send request builds a share URL from the
 * dialog's fields, loads the dialog's image and starts the share chain.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.http.entries.QueryUserCouponEntry;
import com.galdelio.module_live.adapter2.CouponAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.AvatarReq;
import com.galdelio.module_live.http.resp.LiveRoomCouponDetailResp;

class CouponItemListener implements CouponAdapter.CouponActionListener {
    final LiveMyCouponDialog dialog;

    CouponItemListener(LiveMyCouponDialog LiveMyCouponDialog) {
        this.dialog = LiveMyCouponDialog;
    }

    @Override
    public void onShowRule(int vposition, QueryUserCouponEntry data) {
        AvatarReq req = new AvatarReq();
        // The detail lookup is keyed by the scheme id carried on the row's entry, not by the row
        // position.
        req.setId(data.getScheme().getId());
        LiveApi.getCouponDetail(req)
                .subscribe(new CouponDetailSubscriber(this, LiveRoomCouponDetailResp.class, data));
    }

    @Override
    public void onSend(int vposition, QueryUserCouponEntry data) {
        // A null or empty shareUrl becomes "", so the URL still starts with "&room_id="; for
        // example shareUrl "p?a=1" and studioId "9" give "p?a=1&room_id=9", and a null studioId is
        // concatenated as "null".
        String url = (TextUtils.isEmpty(dialog.shareUrl) ? "" : dialog.shareUrl) + "&room_id=" + dialog.studioId;
        url += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
        // Glide is bound to whichever activity AppManager reports as current; the share only
        // continues once the image is ready in CouponImageTarget.
        Glide.with(AppManager.getAppManager().getCurrentActivity()).load(dialog.imageUrl).into(new CouponImageTarget(this, url, data));
    }
}

/*
 * Receives the coupon share image loaded by Glide. It then fetches the current user's info so the
 * share can go out. The image, the pre-built share URL and the coupon entry travel on to
 * UserInfoShareSubscriber, which reads url and entry back from this object.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_widget.http.entries.QueryUserCouponEntry;
import com.galdelio.module_live.api.LiveApi;

class CouponImageTarget extends SimpleTarget<Drawable> {
    final String url;
    final QueryUserCouponEntry entry;

    CouponImageTarget(CouponItemListener CouponItemListener, String url, QueryUserCouponEntry entry) {
        this.url = url;
        this.entry = entry;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The cast assumes Glide produced a BitmapDrawable, because the share step needs its
        // Bitmap; any other Drawable subtype throws ClassCastException here.
        BitmapDrawable bdSrc = (BitmapDrawable) resource;
        LiveApi.getUserInfo()
                .subscribe(new UserInfoShareSubscriber(this, UserInfoTmpResp.class, bdSrc));

    }
}

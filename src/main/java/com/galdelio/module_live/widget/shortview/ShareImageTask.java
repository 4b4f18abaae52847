/*
 * Runs on the plain thread that handleShare starts for the wx choice. It downloads the cover
 * bitmap from its URL, and when that gives null it uses the bundled default share-cover drawable
 * instead. Either image then waits in a subscriber for the user-info reply, and that subscriber
 * sends the mini-program share.
 */
package com.galdelio.module_live.widget.shortview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_widget.camera.glcamerademo.utils.BitmapUtils;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.library_widget.loading.LoadingDialog;

class ShareImageTask implements Runnable {
    final String coverUrl;
    final TiktokBean bean;

    ShareImageTask(ShortVideoPagerAdapter shortVideoPagerAdapter, String coverUrl, TiktokBean bean) {
        this.coverUrl = coverUrl;
        this.bean = bean;
    }

    @Override
    public void run() {
        Bitmap mbitmap = BitmapUtils.getBitmapFromUrl(coverUrl);
        if (mbitmap != null) {
            LiveApi.getUserInfo().subscribe(new ShareWithCoverSubscriber(this, UserInfoTmpResp.class, mbitmap));
            // The loading dialog that handleShare showed is dismissed right after the request is
            // subscribed, in both branches.
            LoadingDialog.dismiss();
        } else {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) AppManager.getAppManager().currentActivity().getResources().getDrawable(R.mipmap.icon_default_share_cover);
            LiveApi.getUserInfo().subscribe(new ShareWithDrawableSubscriber(this, UserInfoTmpResp.class, bitmapDrawable));
            LoadingDialog.dismiss();
        }
    }
}

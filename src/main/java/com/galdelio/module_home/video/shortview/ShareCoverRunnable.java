/*
 * Loads the cover image for a mini-program share, from the network when path starts with "http"
 * and from a local file otherwise, then requests user info and lets the matching subscriber
 * perform the share. When no bitmap is obtained it uses the bundled default share cover instead,
 * so the share goes ahead either way.
 */
package com.galdelio.module_home.video.shortview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_widget.camera.glcamerademo.utils.BitmapUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.HomeApi2;

/**
 * 生成视频封面后分享小程序
 */
class ShareCoverRunnable implements Runnable {

    final String path;
    final TiktokBean bean;

    ShareCoverRunnable(TiktokPagerAdapter p, String path, TiktokBean bean) {
        this.path = path;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The loading happens inside run(), on whichever thread executes this runnable.
        Bitmap bitmap = path != null && path.startsWith("http") ? BitmapUtils.getBitmapFromUrl(path)
                : android.graphics.BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            HomeApi2.getUserInfo()
                    .subscribe(new MiniShareBitmapSubscriber(this, UserInfoTmpResp.class, bitmap));
            // The loading dialog closes as soon as the user-info request is issued, not when the
            // share finishes.
            LoadingDialog.dismiss();
        } else {
            BitmapDrawable drawable = (BitmapDrawable) AppManager.getAppManager()
                    .currentActivity().getResources().getDrawable(R.mipmap.icon_default_share_cover);
            HomeApi2.getUserInfo()
                    .subscribe(new MiniShareDrawableSubscriber(this, UserInfoTmpResp.class, drawable));
            LoadingDialog.dismiss();
        }
    }
}

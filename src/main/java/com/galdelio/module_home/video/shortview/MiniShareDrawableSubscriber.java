/*
 * Used when ShareCoverRunnable could not load a cover: it waits for the user-info response and
 * shares the short video as a mini program with the bitmap behind the bundled default share-cover
 * drawable. The share path is Constants.shortVideo followed by newid. The user type comes from the
 * response data or, if that is missing, from the stored user info.
 */
package com.galdelio.module_home.video.shortview;

import android.graphics.drawable.BitmapDrawable;

import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

/**
 * 小程序分享回调
 * 封面生成失败，使用默认图片
 */
class MiniShareDrawableSubscriber extends ISubscriber<UserInfoTmpResp> {

    final ShareCoverRunnable runnable;
    final BitmapDrawable drawable;

    MiniShareDrawableSubscriber(ShareCoverRunnable c, Class<UserInfoTmpResp> type, BitmapDrawable drawable) {
        super(type);
        runnable = c;
        this.drawable = drawable;
    }

    @Override
    protected void onSuccess(UserInfoTmpResp resp) {
        // The two branches differ only in where the user type is read from.
        if (resp != null && resp.getData() != null) {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shortVideo +
                    runnable.bean.newid, MiniUtils.Type.shortVideo, runnable.bean.title, drawable.getBitmap(),
                    resp.getData().getUserType());
        } else {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shortVideo +
                    runnable.bean.newid, MiniUtils.Type.shortVideo, runnable.bean.title, drawable.getBitmap(),
                    MMkvHelper.getInstance().getUserInfo().getUserType());
        }
    }

    @Override
    protected void onError(ApiException e) {
        // Errors show their message as a toast and skip the share.
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }
}

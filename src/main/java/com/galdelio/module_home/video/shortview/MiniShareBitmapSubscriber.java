/*
 * Receives the user-info response requested by ShareCoverRunnable after a cover bitmap has loaded,
 * then shares the short video as a mini program. The mini-program path is Constants.shortVideo
 * followed by the item's newid, and the item's title and that bitmap go with it. The user type
 * comes from the response when it has data, otherwise from the locally stored user info.
 */
package com.galdelio.module_home.video.shortview;

import android.graphics.Bitmap;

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
 * 使用生成的视频封面
 */
class MiniShareBitmapSubscriber extends ISubscriber<UserInfoTmpResp> {

    final ShareCoverRunnable runnable;
    final Bitmap bitmap;

    MiniShareBitmapSubscriber(ShareCoverRunnable c, Class<UserInfoTmpResp> type, Bitmap bm) {
        super(type);
        runnable = c;
        bitmap = bm;
    }

    @Override
    protected void onSuccess(UserInfoTmpResp resp) {
        // A null response or null data falls back to the cached user type, so the share still goes
        // ahead.
        if (resp != null && resp.getData() != null) {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shortVideo +
                    runnable.bean.newid, MiniUtils.Type.shortVideo, runnable.bean.title, bitmap,
                    resp.getData().getUserType());
        } else {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(),Constants.shortVideo +
                    runnable.bean.newid, MiniUtils.Type.shortVideo,runnable.bean.title, bitmap,
                    MMkvHelper.getInstance().getUserInfo().getUserType());
        }
    }

    @Override
    protected void onError(ApiException e) {
        // A request error only shows its display message as a toast, and no share happens.
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }

}

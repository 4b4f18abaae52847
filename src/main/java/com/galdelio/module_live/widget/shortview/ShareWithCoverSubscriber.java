/*
 * Sends the mini-program share for a short video once the user-info reply arrives, using the cover
 * bitmap that ShareImageTask downloaded. The share path is Constants.shortVideo followed by the
 * post id, with the post title and the current activity.
 */
package com.galdelio.module_live.widget.shortview;

import android.graphics.Bitmap;

import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

class ShareWithCoverSubscriber extends ISubscriber<UserInfoTmpResp>
{
    final ShareImageTask imageTask;
    final Bitmap bitmap;

    ShareWithCoverSubscriber(ShareImageTask shareImageTask, Class cls, Bitmap bitmap2)
    {
        super(cls);
        this.imageTask = shareImageTask;
        this.bitmap = bitmap2;
    }

    @Override
    protected void onSuccess(UserInfoTmpResp resp) {
        // The user type comes from the reply when it has data. Otherwise it comes from the user
        // info cached by MMkvHelper.
        if (resp != null&&resp.getData()!=null) {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shortVideo + imageTask.bean.newid, MiniUtils.Type.shortVideo, imageTask.bean.title, bitmap, resp.getData().getUserType());
        } else {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shortVideo + imageTask.bean.newid, MiniUtils.Type.shortVideo, imageTask.bean.title, bitmap, MMkvHelper.getInstance().getUserInfo().getUserType());
        }


    }

    @Override
    protected void onError(ApiException e) {

        // On error nothing is shared; only the message is shown.
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }


}

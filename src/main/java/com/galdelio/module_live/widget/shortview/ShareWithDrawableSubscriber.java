/*
 * Sends the same share as ShareWithCoverSubscriber, for the case where the cover download gave
 * null. The thumbnail is the bitmap behind the default share-cover drawable that ShareImageTask
 * loaded from resources.
 */
package com.galdelio.module_live.widget.shortview;

import android.graphics.drawable.BitmapDrawable;

import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

class ShareWithDrawableSubscriber extends ISubscriber<UserInfoTmpResp>
{
    final ShareImageTask imageTask;
    /**
     * Only its bitmap is used, through getBitmap().
     */
    final BitmapDrawable drawable;

    ShareWithDrawableSubscriber(ShareImageTask shareImageTask, Class cls, BitmapDrawable bitmapDrawable)
    {
        super(cls);
        this.imageTask = shareImageTask;
        this.drawable = bitmapDrawable;
    }

    @Override
    protected void onSuccess(UserInfoTmpResp resp) {
        // A reply with data supplies the user type. A null reply or null data falls back to the
        // user cached by MMkvHelper.
        if (resp != null&&resp.getData()!=null) {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shortVideo + imageTask.bean.newid, MiniUtils.Type.shortVideo, imageTask.bean.title,drawable.getBitmap(), resp.getData().getUserType());
        } else {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.shortVideo + imageTask.bean.newid, MiniUtils.Type.shortVideo, imageTask.bean.title,drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
        }


    }

    @Override
    protected void onError(ApiException e) {

        // An error ends the share with only a message shown; ShareImageTask has already dismissed
        // the loading dialog.
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }
}

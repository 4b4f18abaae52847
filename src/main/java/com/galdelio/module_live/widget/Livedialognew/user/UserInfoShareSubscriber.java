/*
 * Finishes the coupon share chain once the current user's info arrives. It calls
 * MiniUtils.shareMini with four inputs. The link is Constants.daihuo_live followed by the URL held
 * by the image target. The message contains the coupon's scheme name, and the picture is the
 * loaded bitmap. The user type comes from the fresh reply, or from the cached user info when that
 * reply is empty. A failed request only shows the error toast, and nothing is shared.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.drawable.BitmapDrawable;

import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

class UserInfoShareSubscriber extends ISubscriber<UserInfoTmpResp> {
    final CouponImageTarget target;
    final BitmapDrawable drawable;

    UserInfoShareSubscriber(CouponImageTarget target, Class userInfoTmpRespClass, BitmapDrawable drawable) {
        super(userInfoTmpRespClass);
        this.target = target;
        this.drawable = drawable;
    }

    @Override
    protected void onSuccess(UserInfoTmpResp data) {
        // Both branches share identically; only the source of the user type differs, so the cached
        // value from MMkvHelper is the fallback when the response lacks data.
        if (data != null && data.getData() != null) {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().getCurrentActivity(), Constants.daihuo_live + target.url, MiniUtils.Type.daihuo_live, "我在【示例商城】分享给你一张" + (target.entry.getScheme().getCpnsName()) + "，快来直播间领取吧~", drawable.getBitmap(), data.getData().getUserType());
        } else {
            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().getCurrentActivity(), Constants.daihuo_live + target.url, MiniUtils.Type.daihuo_live, "我在【示例商城】分享给你一张" + (target.entry.getScheme().getCpnsName()) + "，快来直播间领取吧~", drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
        }
    }

    @Override
    protected void onError(ApiException e) {
        // On failure no share happens; the loaded bitmap is simply dropped.
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }
}

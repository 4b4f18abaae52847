/*
 * Handles the server's answer on an anchor password. True opens the live room for the listener's
 * studio code, false shows a wrong-password toast, and a request error shows the API's display
 * message.
 */
package com.galdelio.module_home.homepage;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

class PasswordCheckSubscriber extends ISubscriber<BoolResp> {
    final AnchorPasswordListener listener;

    PasswordCheckSubscriber(AnchorPasswordListener listener, Class clazz) {
        super(clazz);
        this.listener = listener;
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }

    @Override
    protected void onSuccess(BoolResp boolResp) {
        if (boolResp.getData()) {
            Bundle bundle = new Bundle();
            // The room is opened with the studio code without the "10" prefix used in the request.
            // A null code becomes the text "null".
            bundle.putString("intent_url2", listener.studioCode + "");
            ARouter.getInstance().build("/module_live/LiveRoom").with(bundle).navigation();
        } else {
            ToastUtils.showToastCenter("密码错误");
        }
    }
}

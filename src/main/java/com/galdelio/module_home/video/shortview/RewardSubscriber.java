/*
 * Result handler for the reward request sent by GiftSelectListener: on success it shows a
 * thank-you toast and plays the sheet animation, and on failure it shows the error's display
 * message.
 */
package com.galdelio.module_home.video.shortview;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_home.http.resp.bean.IntTmpResp;

/**
 * 打赏成功回调
 */
class RewardSubscriber extends ISubscriber<IntTmpResp> {

    RewardSubscriber(GiftSelectListener onGiftSelectListener, Class<IntTmpResp> type) {
        super(type);
    }

    @Override
    protected void onSuccess(IntTmpResp resp) {
        ToastUtils.showToastCenter("感谢您的打赏！祝您生活愉快~");
        // The animation runs only after the reward request has succeeded.
        SheetUtils.showAnimation();
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }


}

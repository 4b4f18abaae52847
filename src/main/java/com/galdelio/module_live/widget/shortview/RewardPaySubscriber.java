/*
 * Handles the reply to a reward payment. Success shows a thank-you toast and calls
 * SheetUtils.showAnimation, and failure shows the server's display message. Neither path hides the
 * reward sheet here.
 */
package com.galdelio.module_live.widget.shortview;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_live.http.resp.bean.IntTmpResp;

class RewardPaySubscriber extends ISubscriber<IntTmpResp> {

    RewardPaySubscriber(RewardGiftSelectListener rewardGiftSelectListener, Class cls) {
        super(cls);
    }

    @Override
    protected void onSuccess(IntTmpResp resp) {
        ToastUtils.showToastCenter("感谢您的打赏！祝您生活愉快~");
        SheetUtils.showAnimation();
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }

}

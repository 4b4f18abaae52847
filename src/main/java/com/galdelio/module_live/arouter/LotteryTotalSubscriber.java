/*
 * Receives the lottery total loaded by LotteryLoadTask. A non-null result is cached on the
 * activity and, when the task's key is non-empty, shown as the lucky bag result; errors appear as
 * a centered toast.
 */
package com.galdelio.module_live.arouter;

import android.text.TextUtils;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_live.http.resp.bean.LotteryTotalResp;

class LotteryTotalSubscriber extends ISubscriber<LotteryTotalResp> {
    final LotteryLoadTask task;

    /**
     * 构造方法
     *
     * @param classType 具体的 Data 的类型
     */
    LotteryTotalSubscriber(LotteryLoadTask task, Class classType) {
        super(classType);
        this.task = task;
    }

    @Override
    protected void onSuccess(LotteryTotalResp data) {
        if (data != null) {
            task.activity.lotteryTotal = data;
            // An empty key still caches the total but skips the display.
            if (!TextUtils.isEmpty(task.key)) {
                task.activity.showLuckyBagResult(task.key, task.activity.lotteryTotal);
            }
        }
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }
}

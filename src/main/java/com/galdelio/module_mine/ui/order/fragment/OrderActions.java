/*
 * Sends order actions to the server for a given order id. Each method wraps the id in a CartDelReq
 * and subscribes to the matching MineApi call. On success it shows a centered toast with a fixed
 * text; on failure it shows the exception's display message. Neither method returns a result or
 * retries.
 */
package com.galdelio.module_mine.ui.order.fragment;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.req.CartDelReq;

import app.common.event.CourseEvent;

import org.greenrobot.eventbus.EventBus;

public class OrderActions {

    public void confirmReceipt(String orderId) {
        CartDelReq req = new CartDelReq();
        req.setId(orderId);
        MineApi.confirmOrder(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse o) {
                ToastUtils.showToastCenter("已确认收货");
                // Only a confirmed receipt broadcasts a CourseEvent tagged update_init on the
                // default EventBus, so subscribers can reload; cancelling after-sale only shows
                // its toast.
                EventBus.getDefault().post(new CourseEvent("update_init"));
            }

            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    public void cancelAfterSale(String orderId) {
        CartDelReq req = new CartDelReq();
        req.setId(orderId);
        MineApi.cancelRefundsApply(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse o) {
                ToastUtils.showToastCenter("取消售后");
            }

            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }
}

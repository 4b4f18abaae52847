/*
 * Handles the reply to one red packet claim from the fragment's dialog. It keeps the dialog's id
 * list and count text in step with the claims and reloads the fragment's list after each success.
 */
package com.galdelio.module_home.home.group;

import android.app.AlertDialog;
import android.widget.TextView;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_home.http.resp.bean.RedPackTransfersTmpResp;

import java.util.List;

/**
 * 领取红包结果回调
 */
class RedPacketTransferSubscriber extends ISubscriber<RedPackTransfersTmpResp> {
    final GroupFragment2 fragment;
    final AlertDialog dialog;
    final List redPacketList;
        final TextView countText;

        RedPacketTransferSubscriber(GroupFragment2 fragment, Class targetClass,
                                    AlertDialog dialog, List redPacketList, TextView couponNum) {
            super(targetClass);
            this.fragment = fragment;
            this.dialog = dialog;
            this.redPacketList = redPacketList;
            this.countText = couponNum;
        }

        @Override
        protected void onSuccess(RedPackTransfersTmpResp data) {
            // The id list is the same object the dialog's click handler reads, so removing the
            // first id makes the next tap claim the next one. Every successful reply removes one
            // id without reading the body.
            redPacketList.remove(0);
            if (redPacketList.size() == 0) {
                //如果当前的红包领取请求结束，所剩未领取的红包数为0
                //则主动刷新列表
                dialog.dismiss();
                // Reads refreshLayout directly, which works because it is package-visible and both
                // classes share a package.
                fragment.

                        refreshLayout.autoRefresh();

            } else {
                //如果数量仍然>0，则将其显示在dialog上面
                countText.setText("您有" + redPacketList.size() + "个 红包待领取");
                //并且重新请求list
                fragment.initData(true);
            }
        }

        @Override
        protected void onError(ApiException exception) {
            //领取失败
            ToastUtils.showToastCenter(exception.getDisplayMessage());
            // After a failure the dialog closes, and the ids not yet claimed stay in the list.
            dialog.dismiss();
        }

}

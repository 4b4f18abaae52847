/*
 * Receives the IM SDK's result for a group join started by BalanceCheckSubscriber. On success it
 * reaches back through the subscriber, its password listener and the join option to the search
 * screen, and opens that group's chat. On failure it shows the SDK's error description.
 */
package com.galdelio.module_home.search;

import com.galdelio.library_base.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

class ChatGroupJoinCallback implements V2TIMCallback {
    final BalanceCheckSubscriber subscriber;

    ChatGroupJoinCallback(BalanceCheckSubscriber balanceCheckSubscriber) {
        this.subscriber = balanceCheckSubscriber;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToastCenter("加入粉丝团成功");
        JoinOptionListener joinOption = subscriber.pwdListener.joinListener;
        joinOption.groupListener.searchResultAc.openGroupChat(joinOption.item.getId(), subscriber.pwdListener.joinListener.item.getName());
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.showToastCenter("加入粉丝团失败：" + desc);
    }
}

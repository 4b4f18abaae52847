/*
 * Receives the IM SDK's result for the join started by PayJoinSheetListener. On success it opens
 * the group chat for the item held by that listener's JoinOptionListener, using its id and name.
 * On failure it toasts the SDK's description.
 */
package com.galdelio.module_home.search;

import com.galdelio.library_base.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

class PayGroupJoinCallback implements V2TIMCallback {
    final PayJoinSheetListener payListener;

    PayGroupJoinCallback(PayJoinSheetListener payJoinSheetListener) {
        this.payListener = payJoinSheetListener;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToastCenter("加入粉丝团成功");
        JoinOptionListener joinOption = payListener.joinListener;
        joinOption.groupListener.searchResultAc.openGroupChat(joinOption.item.getId(), payListener.joinListener.item.getName());
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.showToastCenter("加入粉丝团失败：" + desc);
    }
}

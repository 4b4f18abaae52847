/*
 * Receives the IM SDK's result for the free join chosen in JoinOptionListener. On success it opens
 * the joined group's chat on the search screen, using the item's id and name. On failure it shows
 * the SDK's description in a toast.
 */
package com.galdelio.module_home.search;

import com.galdelio.library_base.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

class FreeGroupJoinCallback implements V2TIMCallback {
    final JoinOptionListener joinListener;

    FreeGroupJoinCallback(JoinOptionListener joinOptionListener) {
        joinListener = joinOptionListener;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToastCenter("加入粉丝团成功");
        JoinOptionListener joinOption = joinListener;
        joinOption.groupListener.searchResultAc.openGroupChat(joinOption.item.getId(), joinListener.item.getName());
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.showToastCenter("加入粉丝团失败：" + desc);
    }
}

/*
 * Handles the yes or no answer of the confirm dialog that opens for the focusSort join type. True
 * starts the IM group join, and PayGroupJoinCallback handles the result. False shows a toast. The
 * sheets are hidden in both cases, immediately and without waiting for the join.
 */
package com.galdelio.module_home.search;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupPayLeDouSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.tencent.imsdk.v2.V2TIMManager;

class PayJoinSheetListener implements ImMessageJoinGroupPayLeDouSheet.Builder.OnActionSheetselectListener {
    final JoinOptionListener joinListener;

    PayJoinSheetListener(JoinOptionListener joinOptionListener) {
        this.joinListener = joinOptionListener;
    }

    @Override
    public void itemSelect(boolean isContainper) {
        if (isContainper) {
            V2TIMManager.getInstance().joinGroup(joinListener.item.getId(), "", new PayGroupJoinCallback(this));
        } else {
            ToastUtils.showToastCenter("关注天数不足");
        }
        SheetUtils.hidden();
    }
}

/*
 * Passes an action chosen in the forward sheet to the pager's handleShareAction, together with the
 * holder and bean captured by the ForwardClickListener that opened it.
 */
package com.galdelio.module_home.video.shortview;

import android.app.Dialog;

import com.galdelio.library_widget.actionsheet.ActionSheetShare;

/**
 * 更多选择点击
 */
class ForwardShareSelectListener implements ActionSheetShare.Builder.OnActionSheetselectListener {

    final ForwardClickListener forward;

    ForwardShareSelectListener(ForwardClickListener p) {
        forward = p;
    }

    @Override
    public void itemSelect(String actionNO) {
        forward.pager.handleShareAction(forward.holder, actionNO, forward.bean);
    }

    /**
     * Only the action-number callback above acts on a choice.
     */
    @Override
    public void itemSelect(Dialog dialog, int statue) {

    }
}

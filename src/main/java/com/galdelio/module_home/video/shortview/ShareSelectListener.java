/*
 * Passes an action chosen in the per-position action sheet to handleShareAction, using the holder
 * from ShortVideoMoreClickListener and the pager's currentBean.
 */
package com.galdelio.module_home.video.shortview;

import android.app.Dialog;

import com.galdelio.library_widget.actionsheet.ActionSheetShare;

/**
 * 分享列表点击事件监听器
 */
class ShareSelectListener implements ActionSheetShare.Builder.OnActionSheetselectListener {

    final ShortVideoMoreClickListener moreClick;

    ShareSelectListener(ShortVideoMoreClickListener p) {
        moreClick = p;
    }

    @Override
    public void itemSelect(String actionNO) {
        // currentBean is read when the action is chosen, so it is the item from the latest
        // more-click on this pager.
        moreClick.pager.handleShareAction(moreClick.holder, actionNO, moreClick.pager.currentBean);
    }

    @Override
    public void itemSelect(Dialog dialog, int statue) {

    }
}

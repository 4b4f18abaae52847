/*
 * Handles the low-balance prompt: status 1 opens the buy page at /module_pay_order/buyLeDou
 * through ARouter, and every other status, including 0, hides the prompt.
 */
package com.galdelio.module_home.video.shortview;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_widget.actionsheet.CommonActionSheet4;
import com.galdelio.library_widget.actionsheet.SheetUtils;

/**
 * 乐豆不足，跳转充值
 */
class RechargeSheetListener implements CommonActionSheet4.Builder.OnActionSheetselectListener {

    RechargeSheetListener(GiftSelectListener p) {
    }

    @Override
    public void itemSelect(Dialog dialog, int statue) {
        // Status 0 and unexpected values are handled the same way.
        if (statue == 0) {
            //取消
            SheetUtils.commonActionSheet4Hidden();

        } else if (1 == statue) {
            ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
        } else {
            //取消
            SheetUtils.commonActionSheet4Hidden();
        }
    }
}

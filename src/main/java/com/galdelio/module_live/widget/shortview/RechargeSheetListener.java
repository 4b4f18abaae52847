/*
 * Reacts to the buttons of the low-balance dialog that RewardGiftSelectListener opens: choice 1
 * opens the top-up page through ARouter, and choice 0 or any other value hides that dialog.
 */
package com.galdelio.module_live.widget.shortview;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_widget.actionsheet.CommonActionSheet4;
import com.galdelio.library_widget.actionsheet.SheetUtils;

class RechargeSheetListener implements CommonActionSheet4.Builder.OnActionSheetselectListener {
    RechargeSheetListener(RewardGiftSelectListener rewardGiftSelectListener) {
    }

    @Override
    public void itemSelect(Dialog dialog, int resId) {
        if (resId == 0) {
            SheetUtils.commonActionSheet4Hidden();
        } else if (1 == resId) {
            // This branch does not hide the dialog before it navigates.
            ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
        } else {
            SheetUtils.commonActionSheet4Hidden();
        }
    }
}

/*
 * Acts on the reward sheet's choice using the balance known when the sheet opened. A paid reward
 * sends the amount and the post id from the balance subscriber's bean to the reward API, and
 * RewardPaySubscriber handles the reply. A shortfall opens a centered dialog whose buttons
 * RechargeSheetListener handles.
 */
package com.galdelio.module_live.widget.shortview;

import android.view.Gravity;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.gift.LeDouGiftPanelDialog.OnGiftSelectListener;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.resp.bean.IntTmpResp;

/**
 * Key "0" closes the sheet. Key "1" pays amount i only when balance >= i. For example, with
 * balance 12 a choice of 50 only offers recharge.
 */
class RewardGiftSelectListener implements OnGiftSelectListener {
    final RewardBalanceSubscriber balanceSubscriber;
    /**
     * This field is final, so every choice made in the same sheet is checked against this one
     * value.
     */
    final int balance;

    RewardGiftSelectListener(RewardBalanceSubscriber rewardBalanceSubscriber, int i) {
        this.balanceSubscriber = rewardBalanceSubscriber;
        this.balance = i;
    }

    @Override
    public void itemSelect(String str, int i) {
        if (str.equals("0")) {

            SheetUtils.hidden();
        } else if (str.equals("1")) {
            if (balance >= i) {
                LikedReq likedReq = new LikedReq();

                // Sent as decimal text, so 10 becomes "10".
                likedReq.setMoney(i + "");
                likedReq.setNewsId(balanceSubscriber.bean.newid);
                LiveApi.rewardInformation(likedReq).subscribe(new RewardPaySubscriber(this, IntTmpResp.class));
            } else {

                SheetUtils.commonActionSheet4(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "您的乐米不足，快去充值吧！", "立即充值", true, new RechargeSheetListener(this));
            }
        }
    }
}

/*
 * Handles the confirm or cancel result of the reward gift panel, using the balance fetched by
 * RewardBalanceSubscriber. Action "0" hides the sheet; action "1" either sends a reward request
 * for the chosen amount or, when the balance is too low, shows a recharge prompt handled by
 * RechargeSheetListener.
 */
package com.galdelio.module_home.video.shortview;

import android.view.Gravity;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.gift.LeDouGiftPanelDialog;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.IntTmpResp;

/**
 * 打赏列表选择确定
 */
class GiftSelectListener implements LeDouGiftPanelDialog.OnGiftSelectListener {

    final RewardBalanceSubscriber subscriber;
    final int balance;

    GiftSelectListener(RewardBalanceSubscriber p, int balance) {
        subscriber = p;
        this.balance = balance;
    }

    @Override
    public void itemSelect(String actionNO, int money) {
        if (actionNO.equals("0")) {
            //取消
            SheetUtils.hidden();

        } else if (actionNO.equals("1")) {
            //余额充足，去打赏。否则跳转到充值
            if (balance >= money) {
                // Reached when balance >= money, so a balance of 10 with money 10 sends the reward
                // while a balance of 9 would show the recharge prompt; the amount is sent as a
                // string.
                LikedReq likedReq = new LikedReq();
                likedReq.setMoney(money + "");
                likedReq.setNewsId(subscriber.bean.newid);
                HomeApi2.rewardInformation(likedReq)
                        .subscribe(new RewardSubscriber(this, IntTmpResp.class));
            } else {
                // The prompt is attached to whichever activity is currently on top.
                SheetUtils.commonActionSheet4(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "您的乐米不足，快去充值吧！",
                        "立即充值", true, new RechargeSheetListener(this));

            }
        }
    }
}

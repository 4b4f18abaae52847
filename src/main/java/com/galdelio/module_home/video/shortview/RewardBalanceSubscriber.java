/*
 * Receives the current balance and opens the reward panel with the pager's coin options. The
 * balance is handed to GiftSelectListener so it can choose between rewarding and prompting a
 * recharge. The bean kept here is the item being rewarded.
 */
package com.galdelio.module_home.video.shortview;

import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.module_home.http.resp.bean.NowBalanceTmpResp;

import java.util.List;

/**
 * 打赏余额请求回调
 */
class RewardBalanceSubscriber extends ISubscriber<NowBalanceTmpResp> {

    final TiktokBean bean;
    final TiktokPagerAdapter pager;

    RewardBalanceSubscriber(TiktokPagerAdapter p, Class<NowBalanceTmpResp> type, TiktokBean bean) {
        super(type);
        pager = p;
        this.bean = bean;
    }

    @Override
    protected void onSuccess(NowBalanceTmpResp resp) {
        // The total is converted to a double and truncated to an int, so 12.9 becomes 12; a
        // missing response or missing data gives 0.
        int balance = resp != null && resp.getData() != null ? Double.valueOf(resp.getData().getTotal()).intValue() : 0;
        List leDouOptions = pager.buildCoinOptions();
        SheetUtils.showReward(pager.context, "打赏作者", TimeType.YEAR_MONTH, leDouOptions, balance, new GiftSelectListener
                (this, balance));
    }

    @Override
    protected void onError(ApiException e) {
        // On error only a toast is shown, and the reward panel does not open.
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }
}

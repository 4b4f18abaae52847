/*
 * Handles the balance reply that starts the reward flow. It turns the total into a whole number,
 * builds the amount options from the adapter and shows the reward sheet on the adapter's context.
 * The chosen amount then goes to RewardGiftSelectListener along with that balance. A failed lookup
 * shows only the server's message and opens no sheet.
 */
package com.galdelio.module_live.widget.shortview;

import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.module_live.http.resp.bean.NowBalanceTmpResp;

import java.util.List;

class RewardBalanceSubscriber extends ISubscriber<NowBalanceTmpResp> {
    final ShortVideoPagerAdapter adapter;
    final TiktokBean bean;

    RewardBalanceSubscriber(ShortVideoPagerAdapter shortVideoPagerAdapter, Class cls, TiktokBean bean) {
        super(cls);
        this.adapter = shortVideoPagerAdapter;
        this.bean = bean;
    }

    @Override
    protected void onSuccess(NowBalanceTmpResp resp) {
        int intValue = 0;
        if (resp != null && resp.getData() != null) {
            // Truncates toward zero, so 12.9 gives 12. A null reply or null data leaves the
            // balance at 0, and every positive amount then leads to recharge.
            intValue = Double.valueOf(resp.getData().getTotal()).intValue();
        }
        List buildRewardOptions = adapter.buildRewardOptions();

        SheetUtils.showReward(adapter.context, "打赏作者", TimeType.YEAR_MONTH, buildRewardOptions, intValue, new RewardGiftSelectListener(this, intValue));
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }

}

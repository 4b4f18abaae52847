/*
 * Loads the promotion list off the main thread. It reads a JSON asset, parses it, and hands the
 * items to a ResultPoster on the main looper after 1500 ms. The reset flag is passed through
 * unchanged, so the poster can choose between replacing and appending.
 */
package com.galdelio.module_mine.ui.notice;

import android.os.Handler;
import android.os.Looper;

import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.module_mine.http.resp.DiscountPromotionResp;

import java.util.ArrayList;
import java.util.List;

class DataLoader implements Runnable {

    final DiscountPromotionActivity activity;
    final boolean reset;

    DataLoader(DiscountPromotionActivity _activity, boolean _reset) {
        activity = _activity;
        reset = _reset;

    }

    @Override
    public void run() {
        List<DiscountPromotionResp.Data1Bean> result = new ArrayList<>();
        String data = AssetsUtil.getFromAssets(activity, "discountPromotion.json");
        // When the asset read yields null, nothing is posted, and the activity keeps its current
        // loading state.
        if (data != null) {
            DiscountPromotionResp response = GsonUtils.stringToObject(data, DiscountPromotionResp.class);
            result.addAll(response.getData1());
            new Handler(Looper.getMainLooper()).postDelayed(new ResultPoster(this, result), 1500);
        }
    }
}

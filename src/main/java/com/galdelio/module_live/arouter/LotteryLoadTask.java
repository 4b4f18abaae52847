/*
 * Requests the lottery total for a key and passes the response to LotteryTotalSubscriber, which
 * stores it on the activity and shows the lucky bag result.
 */
package com.galdelio.module_live.arouter;

import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.resp.bean.LotteryTotalResp;

class LotteryLoadTask implements Runnable {
    final AnchorRoomActivity activity;
    final String key;

    LotteryLoadTask(AnchorRoomActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void run() {
        LiveApi.getLotteryTotal(key).subscribe(new LotteryTotalSubscriber(this, LotteryTotalResp.class));
    }
}

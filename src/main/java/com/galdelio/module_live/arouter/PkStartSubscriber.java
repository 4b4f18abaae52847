/*
 * Final step of the PK flow, run after studioStartPK succeeds. It logs the previous anchorInfo and
 * swaps in the opponent from the dialog. It then saves a restart-PK record through MMkvHelper,
 * points the live room at the opponent's stream and answers the opponent's PK request as accepted.
 */
package com.galdelio.module_live.arouter;

import android.util.Log;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.RestatPkLocalInfo;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;

class PkStartSubscriber extends ISubscriber<BoolResp> {
    final PkRequestSubscriber requestSubscriber;

    /**
     * 构造方法
     *
     * @param classType 具体的 Data 的类型
     */
    PkStartSubscriber(PkRequestSubscriber requestSubscriber, Class classType) {
        super(classType);
        this.requestSubscriber = requestSubscriber;
    }

    @Override
    protected void onError(ApiException e) {
        Log.e("studioStartPk", e.getDisplayMessage());
    }

    @Override
    protected void onSuccess(BoolResp data) {
        // Logged before the swap, so the entry shows the anchor being replaced.
        LoggerUtil.i2(requestSubscriber.callback.activity.anchorInfo.toString());
        requestSubscriber.callback.activity.anchorInfo = requestSubscriber.callback.info;
        // Any exception from the save or the live room calls is swallowed, and anchorInfo has
        // already been switched by then.
        try {
            RestatPkLocalInfo restatPkInfo = new RestatPkLocalInfo();
            restatPkInfo.setRestartPkInfo("0");
            MMkvHelper.getInstance().saveReStartPkInfo(restatPkInfo);
            requestSubscriber.callback.activity.liveRoom.setPullUrl2(requestSubscriber.callback.pullUrl);
            requestSubscriber.callback.activity.liveRoom.responseRoomPK(requestSubscriber.callback.info.userID, true, "");
        } catch (Exception e) {
            // failures while switching to the PK stream are ignored
        }

    }
}

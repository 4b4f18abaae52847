/*
 * Second step of the PK flow. Once studioEntryPK succeeds, it calls studioStartPK with the current
 * anchorInfo room as acceptor and this room as initiator, then hands the result to
 * PkStartSubscriber. A failure is only logged and ends the chain.
 */
package com.galdelio.module_live.arouter;

import android.util.Log;

import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.LinkMicReq;

class PkRequestSubscriber extends ISubscriber<BoolResp> {
    final PkAcceptCallback callback;

    /**
     * 构造方法
     *
     * @param classType 具体的 Data 的类型
     */
    PkRequestSubscriber(PkAcceptCallback callback, Class classType) {
        super(classType);
        this.callback = callback;
    }

    @Override
    protected void onError(ApiException e) {
        Log.e("studioEntryPK", e.getDisplayMessage());
    }

    @Override
    protected void onSuccess(BoolResp data) {
        LinkMicReq req = new LinkMicReq();
        // Reads anchorInfo as it stands now, before PkStartSubscriber replaces it with the
        // dialog's AnchorInfo.
        req.setAccept(callback.activity.anchorInfo.roomID);
        req.setInitiate(callback.activity.roomId);
        LiveApi.studioStartPK(req).subscribe(new PkStartSubscriber(this, BoolResp.class));
    }
}

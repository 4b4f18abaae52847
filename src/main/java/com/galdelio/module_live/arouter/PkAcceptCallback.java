/*
 * Handles the anchor agreeing in the PK dialog by sending studioEntryPK with this room's id and
 * the opponent's pull URL; PkRequestSubscriber continues the chain. The dialog is dismissed and
 * goodsCountdownActive cleared at once, without waiting for the request.
 */
package com.galdelio.module_live.arouter;

import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.widget.Livedialognew.user.PkAgreeDialog;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;

class PkAcceptCallback implements PkAgreeDialog.PkAgreeCallback {
    final AnchorRoomActivity activity;
    /**
     * Opponent stream URL, later set as the live room's second pull URL.
     */
    final String pullUrl;
    final AnchorInfo info;

    PkAcceptCallback(AnchorRoomActivity activity, String pullUrl, AnchorInfo info) {
        this.activity = activity;
        this.pullUrl = pullUrl;
        this.info = info;
    }

    @Override
    public void call() {
        LinkMicReq req = new LinkMicReq();
        req.setStudioId(activity.roomId);
        req.setAccelerateURL(pullUrl);
        LiveApi.studioEntryPK(req).subscribe(new PkRequestSubscriber(this, BoolResp.class));
        activity.pkAgreeDialog.dismiss();
        activity.goodsCountdownActive = false;
    }
}

/*
 * Handles one response of the content-detail request. Non-empty content resets the rewrite
 * counter, hides the loading text, shows the tool bar, fills the text and cancels every queued
 * poll. Empty content schedules a ContentPollRunnable on the activity's handler. An error shows a
 * toast and schedules nothing, so polling stops.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.text.TextUtils;
import android.view.View;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.resp.GetDataFromLinkTmpResp;

class LinkContentSubscriber extends ISubscriber<GetDataFromLinkTmpResp> {
    final GetAudioCopyWritingActivity activity;
    final String id;

    public LinkContentSubscriber(GetAudioCopyWritingActivity activity, Class network_back, String id) {
        super(network_back);
        this.activity = activity;
        this.id = id;
    }

    @Override
    protected void onSuccess(GetDataFromLinkTmpResp resp) {
        if (resp.getData() != null && !TextUtils.isEmpty(resp.getData().getContent())) {
            // The counter is reset because a new extraction replaces any rewritten text.
            activity.aiChangeCount = 0;
            activity.ai_change_time.setText("" + activity.aiChangeCount);
            activity.loadingText.setVisibility(View.GONE);
            activity.showCopyWritingTool();
            activity.copyWritingEdit.setText(resp.getData().getContent());
            if (activity.handler != null) {
                activity.handler.removeCallbacksAndMessages(null);
            }
        } else {
            // content not ready yet, ask again in a second
            activity.handler.postDelayed(new ContentPollRunnable(this), 1000);
        }
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
    }

}

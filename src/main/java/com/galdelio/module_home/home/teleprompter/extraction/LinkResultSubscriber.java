/*
 * Handles one extraction-detail poll for a record: a response with content resets the rewrite
 * count, hides the loading text, shows the tool bar and fills the transcript, while an empty
 * response schedules a RetryPollTask on the activity's handler one second later.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.view.View;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.resp.GetDataFromLinkTmpResp;

class LinkResultSubscriber extends ISubscriber<GetDataFromLinkTmpResp> {
        final GetLinkCopyWritingActivity activity;
        final String recordId;

        LinkResultSubscriber(GetLinkCopyWritingActivity activity, Class clz, String recordId) {
            super(clz);
            this.activity = activity;
            this.recordId = recordId;
        }

        @Override
        protected void onSuccess(GetDataFromLinkTmpResp resp) {

            // The result counts as ready when data exists and TextUtils.isEmpty is false for the content.
            // The rewrite count and pending retries are then cleared.
            if (resp.getData() != null && !com.alibaba.android.arouter.utils.TextUtils.isEmpty(resp.getData().getContent())) {

                // A fresh result starts the rewrite count again at 0.
                activity.changeCount = 0;
                activity.ai_change_time.setText(activity.changeCount + "");
                activity.loadingText.setVisibility(View.GONE);
                activity.showCopyWritingTool();
                activity.copyWritingEdit.setText(resp.getData().getContent());
                // Clears any queued retries so that polling stops once content has arrived.
                if (activity.handler != null) {
                    activity.handler.removeCallbacksAndMessages(null);
                }
                return;

            } else {
                // The retry carries this subscriber only for its activity and recordId; every new
                // poll gets a fresh subscriber.
                activity.handler.postDelayed(new RetryPollTask(this), 1000);
            }
        }

        @Override
        protected void onError(ApiException e) {
            ToastUtils.showToastCenter(e.getDisplayMessage());
        }
    }

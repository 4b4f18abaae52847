/*
 * Runs one tick of the one-second retry loop, adding 1000 ms to the activity's loadingElapsed. At
 * 60000 ms, after sixty ticks, it shows the background-extraction toast, zeroes the counter,
 * clears the handler and hides the loading text. Otherwise it shows the loading text and polls the
 * same record again.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.view.View;

import com.galdelio.library_base.utils.ToastUtils;

class RetryPollTask implements Runnable {
        final LinkResultSubscriber subscriber;

        RetryPollTask(LinkResultSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void run() {
            GetLinkCopyWritingActivity activity = subscriber.activity;
            activity.loadingElapsed += 1000;
            if (activity.loadingElapsed >= 60000) {
                ToastUtils.showToastCenter("当前上传网络不佳，已为您转后台提取，请稍后在历史记录中查看");
                if (subscriber.activity.handler != null) {
                    subscriber.activity.loadingElapsed = 0;
                    subscriber.activity.handler.removeCallbacksAndMessages(null);
                }
                subscriber.activity.loadingText.setVisibility(View.GONE);
                return;
            }
            activity.loadingText.setVisibility(View.VISIBLE);
            subscriber.activity.pollExtractResult(subscriber.recordId);
        }
    }

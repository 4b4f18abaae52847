/*
 * Runs one polling step, a second after LinkContentSubscriber finds no content yet. It adds 1000
 * ms to the activity's shared pollElapsed and asks for the detail again through pollCopyWriting.
 * In video mode it stops once the total reaches 60000 ms. Audio mode asks again each time, with no
 * limit.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.view.View;

import com.galdelio.library_base.utils.ToastUtils;

class ContentPollRunnable implements Runnable {
    final LinkContentSubscriber subscriber;

    ContentPollRunnable(LinkContentSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        if (subscriber.activity.isVideoMode) {
            subscriber.activity.pollElapsed += 1000;
            // For example, the 60th step brings pollElapsed to 60000, which fails this check. The
            // else branch then shows a toast, zeroes the counter, drops every queued callback and
            // hides the loading text.
            if (subscriber.activity.pollElapsed < 1000 * 60) {
                subscriber.activity.loadingText.setVisibility(View.VISIBLE);
                subscriber.activity.pollCopyWriting(subscriber.id);
            } else {
                ToastUtils.showToastCenter("当前上传网络不佳，已为您转后台提取，请稍后在历史记录中查看");
                if (subscriber.activity.handler != null) {
                    subscriber.activity.pollElapsed = 0;
                    subscriber.activity.handler.removeCallbacksAndMessages(null);
                }
                subscriber.activity.loadingText.setVisibility(View.GONE);
            }
        } else {
            subscriber.activity.loadingText.setVisibility(View.VISIBLE);
            subscriber.activity.pollCopyWriting(subscriber.id);
        }
    }
}

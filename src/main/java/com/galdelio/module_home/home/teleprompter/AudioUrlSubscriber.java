/*
 * Handles each reply to the audio lookup. If the reply carries a non-empty audio URL, it stores
 * the URL on the activity, prepares the player, drops queued retries and closes the dialog.
 * Otherwise it posts a RetryFetchRunnable on retryHandler one second later, which queries the same
 * id again.
 */
package com.galdelio.module_home.home.teleprompter;

import android.text.TextUtils;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.http.resp.VoiceTelTmpResp;

class AudioUrlSubscriber extends ISubscriber<VoiceTelTmpResp> {
    final VoiceTelActivity activity;
    final int id;
    public AudioUrlSubscriber(VoiceTelActivity activity,Class c,int id) {
        super(c);
        this.activity=activity;
        this.id=id;
    }

    @Override
    protected void onSuccess(VoiceTelTmpResp voiceTelTmpResp) {
        if (voiceTelTmpResp.getData() != null&&!TextUtils.isEmpty(voiceTelTmpResp.getData().getAudioUrl())) {
            activity.audioUrl=voiceTelTmpResp.getData().getAudioUrl();
            activity.preparePlayer(voiceTelTmpResp.getData().getAudioUrl());
            // Any retry still queued on the shared retryHandler is cleared here, so it cannot
            // start another query once the URL is known.
            activity.retryHandler.removeCallbacksAndMessages(null);
            LoadingDialog.dismiss();
        } else {
            // 音频尚未生成，1秒后再次查询
            activity.retryHandler.postDelayed(new RetryFetchRunnable(this),1000);
        }
    }

    @Override
    protected void onError(ApiException e) {
        ToastUtils.showToastCenter(e.getDisplayMessage());
        LoadingDialog.dismiss();
    }
}

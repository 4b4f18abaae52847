/*
 * Receives the uploader's result for one UploadTask. On success it stores the returned path as
 * uploadedPath. In video mode it shows the video view and plays the file through
 * PlayUploadedRunnable; in audio mode it shows the audio row and prepares playback, naming the
 * track from the local path. Both success and failure dismiss the loading dialog, failure with a
 * toast; progress reports are ignored.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.loading.LoadingDialog;

class UploadCallback implements TransferUploadObject.UploadCall {
    final UploadTask uploadTask;
      UploadCallback(UploadTask t) {
        this.uploadTask=t;

    }
    @Override
    public void call(String filePath) {
        if (uploadTask.activity.isVideoMode) {
            uploadTask.activity.uploadedPath = filePath;
            uploadTask.activity.showVideoLayout(filePath);
            uploadTask.activity.runOnUiThread(new PlayUploadedRunnable(this,filePath));
        } else {
            uploadTask.activity.uploadedPath = filePath;
            uploadTask.activity.showAudioLayout(filePath);
            uploadTask.activity.prepareAudio(filePath, uploadTask.path);
        }
        LoadingDialog.dismiss();
    }

    @Override
    public void nitifyProgress(long currentSize, long totalSize) {
    }

    @Override
    public void callfailed(String url) {
        LoadingDialog.dismiss();
        ToastUtils.showToastCenter("您当前上传网络不佳，导致上传失败");
    }
}

/*
 * Background task queued by uploadFile. It hands the local path and an UploadCallback to the
 * activity's shared uploader, and that callback carries the actual result. doInBackground returns
 * null, so onSuccess has nothing to do. A synchronous exception, a cancellation or a failure each
 * dismiss the loading dialog that uploadFile opened.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_widget.loading.LoadingDialog;

class UploadTask extends ThreadUtils.Task<String> {
    final GetAudioCopyWritingActivity activity;
    final String path;

      UploadTask(GetAudioCopyWritingActivity a, String p) {
        this.activity = a;
        this.path = p;
    }

    @Override
    public String doInBackground() throws Throwable {
        try {
            // The audio goes through the shared file upload, under the kind the uploader was made with.
            activity.uploader.transferUploadFile(path
                    , new UploadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialog.dismiss();
        }
        return null;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onCancel() {
        LoadingDialog.dismiss();
    }

    @Override
    public void onFail(Throwable t) {
        LoadingDialog.dismiss();
    }
}

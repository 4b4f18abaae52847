/*
 * A ThreadUtils task that uploads one cover image file in the background for a fixed slot index of
 * the activity. doInBackground starts the transfer with a callback bound to this task, so the
 * callback can reach the activity and the index. Cancel, failure and success each only dismiss the
 * loading dialog.
 */
package com.galdelio.module_home.arouter;

import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.loading.LoadingDialog;

class CoverImageUploadTask extends ThreadUtils.Task<String> {
    final CreateLocalGroupActivity activity;
    final TransferUploadObject uploadObject;
    final String filePath;
    final int index;
    CoverImageUploadTask(CreateLocalGroupActivity activity, TransferUploadObject uploadObject, String filePath, int index){
        this.activity = activity;
        this.uploadObject = uploadObject;
        this.filePath = filePath;
        this.index = index;
    }

    @Override
    public void onCancel() {
        LoadingDialog.dismiss();
    }

    @Override
    public void onFail(Throwable throwable) {
        LoadingDialog.dismiss();
    }

    @Override
    public String doInBackground() throws Throwable {
        uploadObject.transferUploadFile(filePath, new CoverImageUploadCallback(this));
        // The result is always null. The uploaded path reaches the activity only through the
        // callback, never through onSuccess.
        return null;
    }

    @Override
    public void onSuccess(String result) {
        LoadingDialog.dismiss();
    }
}

/*
 * A ThreadUtils task that uploads one gallery image in the background, flagged as a head or a
 * detail image. doInBackground starts the transfer with a callback bound to this task, so the
 * callback can reach the activity and the flag. Cancel, failure and success each only dismiss the
 * loading dialog.
 */
package com.galdelio.module_home.arouter;

import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.loading.LoadingDialog;

class ImageUploadTask extends com.galdelio.library_base.utils.ThreadUtils.Task<String> {
    final CreateLocalGroupActivity activity;
    final TransferUploadObject uploadObject;
    final String filePath;
    final boolean isHead;
    ImageUploadTask(CreateLocalGroupActivity activity, TransferUploadObject uploadObject, String filePath, boolean isHead){
            this.activity = activity;
            this.uploadObject = uploadObject;
            this.filePath = filePath;
            this.isHead = isHead;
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
            uploadObject.transferUploadFile(filePath, new ImageUploadCallback(this));
            // The result is always null. The uploaded path reaches the activity only through
            // ImageUploadCallback.
            return null;
        }

    @Override
    public void onSuccess(String result) {
            LoadingDialog.dismiss();
        }
}

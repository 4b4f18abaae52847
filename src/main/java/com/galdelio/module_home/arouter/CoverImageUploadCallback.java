/*
 * Receives the result of a cover image upload and posts the returned path to the UI thread, where
 * CoverImageDisplayRunnable writes it into the activity. Failure and progress notices are ignored.
 */
package com.galdelio.module_home.arouter;

import com.galdelio.library_network.upload.TransferUploadObject;

class CoverImageUploadCallback implements TransferUploadObject.UploadCall {
    @Override
    public void callfailed(String path) {
    }
    @Override
    public void nitifyProgress(long progress, long count) {
    }
    final CoverImageUploadTask coverTask;
    CoverImageUploadCallback(CoverImageUploadTask coverTask){
        this.coverTask = coverTask;
    }
    @Override
    public void call(String path) {
        // The runnable changes views, so it is posted through runOnUiThread rather than run on the
        // calling thread.
        coverTask.activity.runOnUiThread(new CoverImageDisplayRunnable(this, path));
    }

}

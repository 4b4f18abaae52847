/*
 * Receives the path of a finished image upload and appends it to the activity's head or detail
 * path list, chosen by the task's isHead flag. It then re-evaluates whether the form can be
 * submitted. Failure and progress notices are ignored.
 */
package com.galdelio.module_home.arouter;

import com.galdelio.library_network.upload.TransferUploadObject;

class ImageUploadCallback implements TransferUploadObject.UploadCall {
    @Override
    public void callfailed(String path) {
    }
    @Override
    public void nitifyProgress(long progress, long count) {
    }
    final ImageUploadTask imageUploadTask;
    ImageUploadCallback(ImageUploadTask imageUploadTask){
        this.imageUploadTask = imageUploadTask;
    }
    @Override
    public void call(String path) {
        if (imageUploadTask.isHead){
            // A non-empty list takes the path only if it is not already present, so a path
            // returned twice is kept once. An empty list takes it directly.
            if (null != imageUploadTask.activity.headImagePaths && imageUploadTask.activity.headImagePaths.size() > 0) {
                if (!imageUploadTask.activity.headImagePaths.contains(path)){
                    imageUploadTask.activity.headImagePaths.add(path);
                }
            }else{
                imageUploadTask.activity.headImagePaths.add(path);
            }
        }else{
            // Detail images follow the same rule as head images, with their own list, so the same
            // path may appear in both lists.
            if (null != imageUploadTask.activity.detailImagePaths && imageUploadTask.activity.detailImagePaths.size() > 0) {
                if (!imageUploadTask.activity.detailImagePaths.contains(path)){
                    imageUploadTask.activity.detailImagePaths.add(path);
                }
            }else{
                imageUploadTask.activity.detailImagePaths.add(path);
            }
        }
        // canSubmit is recomputed after each added path and its result is handed to onFormChanged,
        // so the form state reflects the list as it now stands.
        imageUploadTask.activity.onFormChanged(imageUploadTask.activity.canSubmit());
    }
}

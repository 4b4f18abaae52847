/*
 * Runs on the UI thread after a cover image upload returns a path. It stores that path in one of
 * six URL fields of the activity and loads it as a rounded image into the matching view. The slot
 * is chosen by the index of the upload task, reached through the callback. An index outside 1 to 6
 * does nothing.
 */
package com.galdelio.module_home.arouter;

import android.view.View;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;

class CoverImageDisplayRunnable implements Runnable {
    final CoverImageUploadCallback callback;
    final String imageUrl;
    CoverImageDisplayRunnable(CoverImageUploadCallback callback, String imageUrl){
        this.callback = callback;
        this.imageUrl = imageUrl;
    }
    @Override
    public void run() {
        // index is final on the task that started the upload, so each result lands in that task's
        // slot even when several uploads finish in a different order.
        if (callback.coverTask.index == 1) {
            callback.coverTask.activity.fuliOneImageUrl = imageUrl;
            // The 6 dp corner radius is converted to pixels by AndroidUtil.dip2px before the image
            // is loaded; the same radius is used for all six slots.
            GlideUtil.getInstance().loadRoundImage(callback.coverTask.activity.fuli_one_img, imageUrl, AndroidUtil.dip2px(6f));
            // Only slots 1 to 3 reveal a delete icon once their image is set.
            callback.coverTask.activity.fuli_one_img_del.setVisibility(View.VISIBLE);
        }else if (callback.coverTask.index == 2){
            callback.coverTask.activity.fuliTwoImageUrl = imageUrl;
            GlideUtil.getInstance().loadRoundImage(callback.coverTask.activity.fuli_two_img, imageUrl, AndroidUtil.dip2px(6f));
            callback.coverTask.activity.fuli_two_img_del.setVisibility(View.VISIBLE);
        }else if (callback.coverTask.index == 3){
            callback.coverTask.activity.fuliThreeImageUrl = imageUrl;
            GlideUtil.getInstance().loadRoundImage(callback.coverTask.activity.fuli_three_img, imageUrl, AndroidUtil.dip2px(6f));
            callback.coverTask.activity.fuli_three_img_del.setVisibility(View.VISIBLE);
        }else if (callback.coverTask.index == 4){
            // Slots 4 to 6 only store the URL and load the image; no delete icon is touched for
            // them here.
            callback.coverTask.activity.fushuFuliOneImageUrl = imageUrl;
            GlideUtil.getInstance().loadRoundImage(callback.coverTask.activity.fushu_fuli_one_img, imageUrl, AndroidUtil.dip2px(6f));
        }else if (callback.coverTask.index == 5){
            callback.coverTask.activity.fushuFuliTwoImageUrl = imageUrl;
            GlideUtil.getInstance().loadRoundImage(callback.coverTask.activity.fushu_fuli_two_img, imageUrl, AndroidUtil.dip2px(6f));
        }else if (callback.coverTask.index == 6){
            callback.coverTask.activity.fushuFuliThreeImageUrl = imageUrl;
            GlideUtil.getInstance().loadRoundImage(callback.coverTask.activity.fushu_fuli_three_img, imageUrl, AndroidUtil.dip2px(6f));
        }
    }
}

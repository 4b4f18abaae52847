/*
 * Binds a teaching case record into a row with a video frame thumbnail, a duration label and the
 * template name. The record's content string serves as the video URL for both the thumbnail and
 * the duration, and as the tag on the time view. convert starts a background task that reads the
 * duration and writes it only if the tag still holds the same content. The thumbnail comes from
 * loadVideoFrame, which asks Glide for a single frame at a given time.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.entries.CasePageRecordsEntry;

import java.security.MessageDigest;
import java.util.HashMap;

public class TeachingCaseDelegate implements ItemViewDelegate<CasePageRecordsEntry> {


    /**
     * frameTimeMicros is in microseconds, as frameOf expects. The transform returns the bitmap
     * unchanged and only adds the package name plus a fixed text to the disk cache key.
     */
    public static void loadVideoFrame(Context context, String url, ImageView imageView, long frameTimeMicros) {
        RequestOptions options = RequestOptions.frameOf(frameTimeMicros)
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .set(VideoDecoder.FRAME_OPTION, 3)
                .transform(new BitmapTransformation() {
                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {
                        // If encoding fails, the error is printed and the key gets no extra bytes.
                        try {
                            messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
                        return bitmap;
                    }
                });
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    @Override
    public void convert(final ViewHolder holder, final CasePageRecordsEntry item, int position) {
        String path = item.getContent();

        RoundImageView imageView = holder.findView(R.id.avatar);
        TextView time = holder.findView(R.id.time);
        TextView title = holder.findView(R.id.title);

        // The row shows 0 until the duration is read. The tag marks the content this row shows
        // now, so a duration read for an earlier content is not written into a recycled row.
        time.setText(TimeUitls.dealTime(0));
        time.setTag(path);
        // doInBackground reads the duration and its result is handed to onSuccess.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() {
                // Stays 0 when the content does not end in .mp4 or any step throws; null metadata,
                // for one, makes parseLong throw.
                long duration = 0;
                try {
                    // Duration is read only for content ending in ".mp4". The retriever reads the
                    // URL's metadata here, off the UI thread.
                    if (item.getContent().endsWith(".mp4")) {
                        MediaMetadataRetriever retr = new MediaMetadataRetriever();
                        try {
                            // The content string is passed as a URL with an empty header map.
                            retr.setDataSource(item.getContent(), new HashMap());
                            String durationText = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            // The duration metadata is in milliseconds; integer division truncates
                            // it to whole seconds, so 125400 becomes 125.
                            duration = Long.parseLong(durationText) / 1000;
                        } finally {
                            // Runs even when extraction or parsing throws, so the retriever is
                            // released on every path.
                            retr.release();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return duration;
            }

            @Override
            public void onSuccess(Long duration) {
                if (time.getTag() == path) {
                    time.setText(TimeUitls.dealTime(duration));
                }
            }
        });

        // 1000000 microseconds asks for the frame at the 1 second mark.
        loadVideoFrame(holder.getContext(), path, imageView, 1000000);
        //圆角的弧度
        imageView.setCornerRadius(AndroidUtil.dip2px(4), AndroidUtil.dip2px(4), 0, 0);
        title.setText("" + item.getTemplateName());

    }


    @Override
    public boolean isForViewType(CasePageRecordsEntry contentItem, int place) {
        // Only records with view type 1 use this layout.
        return contentItem.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.teaching_case_item;
    }
}

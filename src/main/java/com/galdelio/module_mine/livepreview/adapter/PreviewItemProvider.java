/*
 * Binds a LivePreResp of view type 0 into an item_live_preview3 card showing the studio image, a
 * prefixed title and the begin time. Its delete and modify buttons are forwarded to a
 * PreviewActionListener with the row position. Unlike the playback card, the rounded corners are
 * applied only once Glide delivers the image, through a custom view target.
 */
package com.galdelio.module_mine.livepreview.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.LivePreResp;

public class PreviewItemProvider implements ItemViewDelegate<LivePreResp> {

    private PreviewActionListener listener;
    @Override
    public void convert(ViewHolder holder, LivePreResp item, int position) {
        // Uses the same request options as the playback card: the launcher icon for placeholder
        // and error, a red drawable for a null model, and a 160dp square decode.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(AndroidUtil.dip2px(160), AndroidUtil.dip2px(160));
        RoundImageView avatar = (RoundImageView)holder.findView(R.id.avatar);
        Glide.with(holder.itemView)
                .load(item.getStudioImage())
                .apply(options).into(new ViewTarget<RoundImageView, Drawable>(avatar) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                avatar.setImageDrawable(resource);
                avatar.setRadius(12);
            }
        });
        holder.setText(R.id.title,"直播主题："+item.getTitle());
        // beginTime arrives as a string and is parsed with Long.valueOf, which throws
        // NumberFormatException when it is null or not a whole number. The result is shown as
        // year-month-day with 24-hour time.
        holder.setText(R.id.time, TimeUitls.dateFormat(Long.valueOf(item.getBeginTime()), "yyyy-MM-dd HH:mm:ss"));
        holder.setOnClickListener(R.id.delete, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(listener != null){
                    // Delete and modify report the position captured at bind time, and with no
                    // listener set the click is ignored.
                    listener.onDelete(position);
                }
            }
        });

        holder.setOnClickListener(R.id.modify, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(listener != null){
                    listener.onModify(position);
                }
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_live_preview3;
    }

    @Override
    public boolean isForViewType(LivePreResp item, int position) {
        // Matches view type 0.
        return item.getViewType() == 0;

    }

    public void setListener(PreviewActionListener listener) {
        this.listener = listener;
    }

    public interface PreviewActionListener{
        void onDelete(int position);

        void onModify(int position);
    }
}

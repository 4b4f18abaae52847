/*
 * Binds a LivePreResp of view type 0 into an item_live_playback card. Glide loads the studio image
 * into a rounded image, the title and formatted start time fill the text views, and the lock icon
 * appears only for records that have a password. Clicks on the more button and on the lock icon go
 * to a PlaybackActionListener with the row position, and are dropped while no listener is set.
 */
package com.galdelio.module_mine.livepreview.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.LivePreResp;

public class PlaybackItemProvider implements ItemViewDelegate<LivePreResp> {

    private PlaybackActionListener listener;
    @Override
    public void convert(ViewHolder holder, LivePreResp item, int position) {
        // The launcher icon stands in while loading and on error, and a red drawable stands in
        // when the image model is null. The image is decoded at 160dp square.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(AndroidUtil.dip2px(160), AndroidUtil.dip2px(160));
        RoundImageView avatar = (RoundImageView)holder.findView(R.id.avatar);
        // The corner radius is set before the load, because Glide writes straight into the view.
        avatar.setRadius(12);
        Glide.with(holder.itemView)
                .load(item.getStudioImage())
                .apply(options).into(avatar);
        holder.setText(R.id.title,item.getTitle());
        // Formats the start time as month and day, then hours, minutes and seconds on a 24-hour
        // clock.
        holder.setText(R.id.time, TimeUitls.dateFormat(item.getStartTime(), "MM月dd日 HH:mm:ss"));
        // An empty or null password hides the lock icon, so its click listener can only fire for
        // protected records.
        if(TextUtils.isEmpty(item.getPassword())){
            holder.setVisible(R.id.pwd_icon,false);
        }else{
            holder.setVisible(R.id.pwd_icon,true);
        }
        holder.setOnClickListener(R.id.more, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(listener != null){
                    // The position is the one passed at bind time, and the listener uses it to
                    // look the record up in the adapter.
                    listener.onClick(position);
                }
            }
        });

        holder.setOnClickListener(R.id.pwd_icon, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(listener != null){
                    listener.onPasswordClick(position);
                }
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_live_playback;
    }

    @Override
    public boolean isForViewType(LivePreResp item, int position) {
        // View type 0 selects this card layout.
        return item.getViewType() == 0;

    }

    public void setListener(PlaybackActionListener listener) {
        this.listener = listener;
    }

    public interface PlaybackActionListener{
        void onClick(int position);

        void onPasswordClick(int position);
    }
}

/*
 * Binds a single user search result row of view type 20: the name, the user id (highlighted for
 * precise matches), formatted fan and like counts, the avatar, a live badge and a follow button.
 * Counts arrive as strings and are parsed with a fallback, so bad data shows as 0 and does not
 * break binding. The follow button's look and its callback follow item.isFocus(). A tap on the
 * frame is reported as an item click. All callbacks go through one FocusActionListener and receive
 * the position captured at bind time.
 */
package com.galdelio.module_home.search;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

/**
 * 搜索单独用户
 */
public class FocusUserItem implements ItemViewDelegate<ContentItem> {
    private FocusActionListener listener;

    @Override
    public void convert(final ViewHolder holder, final ContentItem item, final int position) {
        holder.setText(R.id.user_name, item.getUsername());
        final TextView userID = (TextView) holder.findView(R.id.userID);
        userID.setText(item.getUserId() + "");
        if (item.isPreciseSearch()) {
            userID.setTextColor(Color.parseColor("#FF4A50"));
        } else {
            userID.setTextColor(Color.parseColor("#666666"));
        }
        // Falls back to 0 when the string is empty or not a whole number. For example, "12a" makes
        // Long.valueOf throw, the stack trace is printed, and 0 is formatted.
        long fancCount = 0L;
        if (!TextUtils.isEmpty(item.getFansCount())) {
            try {
                fancCount = Long.valueOf(item.getFansCount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        holder.setText(R.id.user_fans, NumberFormatUtils.formatNum(fancCount).toString());


        long likeCount = 0L;
        if (!TextUtils.isEmpty(item.getLikeCount())) {
            try {
                likeCount = Long.valueOf(item.getLikeCount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The like label and value are hidden only when the string is empty. A non-empty value
        // that cannot be parsed stays visible and shows the formatted 0.
        holder.setVisible(R.id.user_like_Str, !TextUtils.isEmpty(item.getLikeCount()));
        holder.setVisible(R.id.user_like, !TextUtils.isEmpty(item.getLikeCount()));
        holder.setText(R.id.user_like, NumberFormatUtils.formatNum(likeCount).toString());

        // Shows the launcher icon while loading and on error, and a red ColorDrawable when the
        // load model is null. The decoded image is sized to 100x100 pixels.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        // A custom ViewTarget puts the loaded drawable on the RoundImageView itself and sets its
        // radius to 92 on each successful load.
        Glide.with(holder.itemView)
                .load(item.getAvatar()).apply(options)
                .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(92);
                    }
                });
        if (item.isFocus()) {
            holder.setBackgroundRes(R.id.focus, R.drawable.button_round_white);
            holder.setText(R.id.focus, "已关注");
            holder.setTextColor2(R.id.focus, Color.parseColor("#717F8A"));
        } else {
            holder.setBackgroundRes(R.id.focus, R.drawable.button_corn);
            holder.setText(R.id.focus, "关注");
            holder.setTextColor2(R.id.focus, Color.parseColor("#FFFFFF"));
        }

        holder.setVisible(R.id.liveStatus, item.isIfLive());

        holder.setOnClickListener(R.id.focus, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Taps are ignored while no listener is set. isFocus() is read at tap time to
                // choose between unfollow and follow.
                if (listener != null) {
                    if (item.isFocus()) {
                        listener.onUnfollow(position);
                    } else {
                        listener.onFollow(position);
                    }
                }
            }
        });

        // Each tap on the frame goes to onItemClick with the bound position when a listener is
        // set.
        holder.setOnClickListener(R.id.frame, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 20;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.search_focus_item;
    }

    public interface FocusActionListener {
        void onUnfollow(int pos);

        void onItemClick(int pos);

        void onFollow(int pos);
    }

    /**
     * Sets the one listener used for follow, unfollow and row clicks; a later call replaces it.
     */
    public void setOnUnfavoriteListener(FocusActionListener listener) {
        this.listener = listener;
    }
}

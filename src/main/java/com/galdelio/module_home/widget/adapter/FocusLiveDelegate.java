/*
 * Binds a content item into a list row with a video cover, title, time, counts, avatar and a
 * follow button, as one delegate of a multi-type list adapter. convert fills the whole row on each
 * bind and hands the cover part to bindVideoCover. Clicks leave through an ItemActionListener set
 * with setListener. The cover reports its holder, and the follow button reports the position kept
 * in holder.viewType. The showFocusButton flag, fixed at construction, picks which follow-button
 * styling path runs.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_video.widget.TikTokViewFocus;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class FocusLiveDelegate implements ItemViewDelegate<ContentItem> {

    /**
     * Null until setListener is called; both click handlers check for null, so clicks before then
     * only change the button's look.
     */
    private ItemActionListener listener;
    private boolean showFocusButton;

    public FocusLiveDelegate(boolean showFocusButton) {
        this.showFocusButton = showFocusButton;
    }

    /**
     * Works on child views looked up by id inside the TikTokViewFocus, not on the holder directly;
     * the play icon is made visible on every bind.
     */
    private void bindVideoCover(ViewHolder holder, ContentItem contentItem) {
        TikTokViewFocus tikTokView = holder.findView(R.id.tiktok_View);
        ImageView coverImg = (ImageView) tikTokView.findViewById(R.id.iv_thumb);
        ImageView playBtn = (ImageView) tikTokView.findViewById(R.id.play_btn);
        TextView textView = (TextView) tikTokView.findViewById(R.id.duration);
        playBtn.setVisibility(View.VISIBLE);
        // With no image URL, the cover is loaded as a bitmap from the video download URL and
        // center-cropped, so Glide decodes a frame of the video itself.
        if (!TextUtils.isEmpty(contentItem.getImageUrl())) {
            Glide.with(holder.itemView.getContext()).load(contentItem.getImageUrl()).into(coverImg);
        } else {
            Glide.with(holder.itemView).asBitmap().load(contentItem.getVideoDownloadUrl()).apply(new RequestOptions().centerCrop()).into(coverImg);
        }
        // getLongTime is shown as given, with no formatting here.
        textView.setText(contentItem.getLongTime());
        tikTokView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVideoClick(holder);
            }
        });
    }

    /**
     * Sets every text, the avatar and the follow button on each bind, so nothing from an earlier
     * item stays in a reused row.
     */
    @Override
    public void convert(final ViewHolder holder, final ContentItem item, int position) {
        bindVideoCover(holder, item);
        holder.setText(R.id.title, item.getName());
        // A null or empty creation time becomes 0; any other value must parse as a long, or
        // Long.valueOf throws NumberFormatException.
        long creationTime = Long.valueOf(TextUtils.isEmpty(item.getCreationTime()) ? "0" : item.getCreationTime());
        holder.setText(R.id.time, TimeUitls.getRecentTimeSpanByNow(creationTime));
        holder.setText(R.id.count, NumberFormatUtils.formatNum(item.getWatchCount(), false).toString() + "播放");
        // The zan view shows the comment count and the view view shows the like count.
        holder.setText(R.id.zan, item.getCommentCount());
        holder.setText(R.id.view, item.getLikeCount());
        holder.setText(R.id.subTitle, item.getTitle());
        // The follow button's click handler reads holder.viewType when clicked, so favor receives
        // the position from this holder's latest bind.
        holder.viewType = position;
        // Placeholder shows while loading, the error image on failure, and the red fallback when
        // getAvatar is null; the image is decoded at 100 by 100.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        final RoundImageView roundImageView = holder.findView(R.id.avatar);
        // The transform rounds the bitmap with radius 22; setRadius(68) runs only in
        // onResourceReady, so placeholder and error images are shown without it.
        Glide.with(holder.itemView)
                .load(item.getAvatar())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 22))
                .into(new DrawableImageViewTarget(roundImageView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        roundImageView.setImageDrawable(resource);
                        roundImageView.setRadius(68);
                    }
                });
        TextView focus = holder.findView(R.id.focus);
        // Followed items get the gray style and unfollowed ones the red style; each of the three
        // branches ends with the button GONE.
        if (showFocusButton) {
            if (item.isFocus()) {
                focus.setBackgroundResource(R.drawable.corn_button_gray_bg);
                focus.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
                focus.setText("已关注");
                focus.setVisibility(View.GONE);
            } else {
                focus.setBackgroundResource(R.drawable.corn_button_red_bg);
                focus.setTextColor(holder.getContext().getResources().getColor(R.color.white));
                focus.setText("关注");
                focus.setVisibility(View.GONE);
            }
        } else {
            focus.setVisibility(View.GONE);
        }
        // The listener gets the stored position first, then the button flips its look from
        // item.isFocus(): a followed item turns red and an unfollowed one gray. isFocus is only
        // read here, never changed.
        focus.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.favor(holder.viewType);
                }
                if (item.isFocus()) {
                    focus.setBackgroundResource(R.drawable.corn_button_red_bg);
                    focus.setTextColor(holder.getContext().getResources().getColor(R.color.white));
                    focus.setText("关注");
                } else {
                    focus.setBackgroundResource(R.drawable.corn_button_gray_bg);
                    focus.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
                    focus.setText("已关注");
                }
            }
        });

    }


    @Override
    public boolean isForViewType(ContentItem contentItem, int place) {
        return contentItem.getViewType() == 5 || ("video".equals(contentItem.getNewsType()) && "horizontal".equals(contentItem.getAnyway()));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.focus_middle_live2;
    }

    public interface ItemActionListener {
        void onVideoClick(ViewHolder holder);

        void favor(int position);
    }


    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

}

/*
 * Binds one `ContentItem` into the `item_topic_article` row. It fills in the author name, title,
 * formatted creation date, watch count, a rounded avatar and an optional rounded picture. It also
 * styles a follow button. A click on that button flips the item's follow flag and passes the
 * item's user id to an optional listener. `isForViewType` accepts every item, so this delegate
 * claims any row the adapter offers it first.
 */
package com.galdelio.module_home.topic.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.widget.adapter.NewsItemDelegate;

public class TopicArticleDelegate implements ItemViewDelegate<ContentItem> {

    /**
     * Fixed at construction; when false, the follow button is only hidden and never styled.
     */
    private boolean showFollow;
    /**
     * Reassigned on every `convert`, so it holds the like view of the most recently bound row, not
     * of any particular item.
     */
    private TextView likeView;

    public TopicArticleDelegate(boolean showFollow) {
        this.showFollow = showFollow;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_article;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Returns true for every item and position, without checking the view type.
        return true;
    }

    private NewsItemDelegate.CompatItemClickListener itemClickListener;
    public void setOnCompatItemClickListener(NewsItemDelegate.CompatItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void convert(final ViewHolder holder, final ContentItem item, int position) {
        final TextView focus = holder.findView(R.id.focus);
        // Both follow states set a background, a label and a colour, yet each branch leaves the
        // button `GONE`.
        if (showFollow) {
            if (item.isFocus()) {
                focus.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_gray_bg));
                focus.setText("已关注");
                focus.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
                focus.setVisibility(View.GONE);
            } else {
                focus.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_red_bg));
                focus.setText("关注");
                focus.setTextColor(holder.getContext().getResources().getColor(R.color.white));
                focus.setVisibility(View.GONE);
            }
        } else {
            focus.setVisibility(View.GONE);
        }
        likeView=holder.findView(R.id.like);

        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.content, item.getTitle());
        // A null creation time arrives as the string "null", because the loader concatenates it,
        // and so fails `Long.valueOf`. It then takes the same fallback as an empty value:
        // `getRecentTimeSpanByNow(0)`.
        if(TextUtils.isEmpty(item.getCreationTime())) {
            holder.setText(R.id.time, TimeUitls.getRecentTimeSpanByNow(0));
        } else {
            try {
                holder.setText(R.id.time, TimeUitls.dateFormat(Long.valueOf(item.getCreationTime()), "yyy-MM-dd"));
            } catch (NumberFormatException e) {
                holder.setText(R.id.time, TimeUitls.getRecentTimeSpanByNow(0));
                e.printStackTrace();
            }
        }
        try {
            // If formatting the watch count throws, the row shows the formatted value of 0
            // instead.
            holder.setText(R.id.watch, "" + NumberFormatUtils.formatNum(item.getWatchCount(), false));
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.watch, "" + NumberFormatUtils.formatNum(0, false));
        }
        String url = item.getAvatar();
        // The `error` drawable shows when the load fails, and the red `fallback` shows when the
        // avatar URL is null. Decoding is capped at 100 by 100 pixels.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        RoundImageView avatar = holder.findView(R.id.avatar);
        avatar.setRadius(50);
        Glide.with(holder.itemView)
                .load(url)
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 25))
                .into(avatar);

        // The picture view's visibility is set in both branches, because recycled rows would
        // otherwise keep a picture from the previous item.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            holder.setVisible(R.id.picture, true);
            ImageView imageView = holder.findView(R.id.picture);
            GlideUtil.getInstance().loadRoundImage(imageView, item.getImageUrl(), AndroidUtil.dip2px(8));
        } else {
            holder.setVisible(R.id.picture, false);
        }
        // A new listener is set on each bind, so a recycled row always acts on the item it
        // currently shows. The flag is flipped on the item before the button is restyled by its
        // new value, and the listener is told even when the flag becomes false.
        focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setFocus(!item.isFocus());
                if (!item.isFocus()) {
                    focus.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_gray_bg));
                    focus.setText("已关注");
                    focus.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
                    focus.setVisibility(View.GONE);
                } else {
                    focus.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_red_bg));
                    focus.setText("关注");
                    focus.setTextColor(holder.getContext().getResources().getColor(R.color.white));
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item.getUserId());
                }
            }
        });
    }
}

/*
 * Renders one replay entry of view type 1 with view count, creation date, title, cover image and
 * status badges. Badges are hidden first, then the top badge shows for a non-empty sequence other
 * than "-1" and the tag only for status "2". The row marks itself as last recorded when its
 * position equals the selectedPosition of the MultiTypeAdapter given to the constructor. The
 * "more" button, shown only when isShow is true, reports the clicked view and row position to an
 * OnItemMoreClickListener.
 */
package com.galdelio.module_mine.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.ArticleDetail;

public class LivePlaybackAdapter implements ItemViewDelegate<ArticleDetail> {
    /**
     * Read only for its selectedPosition; when null, lastRecorded stays hidden on every row.
     */
    private MultiTypeAdapter itemAdapter;

    private OnItemMoreClickListener clickListener;

    public interface OnItemMoreClickListener {
        void onMoreClick(View view, int position);
    }

    public LivePlaybackAdapter(MultiTypeAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
    }

    @Override
    public void convert(ViewHolder holder, ArticleDetail recommendation, int position) {
        holder.setVisible(R.id.tag, false);
        holder.setVisible(R.id.top, false);

        // A null, empty or literal "null" pageviews hides the count; otherwise it is parsed as a
        // long and formatted, and non-numeric text throws NumberFormatException, which nothing
        // here catches.
        if (TextUtils.isEmpty(recommendation.getPageviews()) || recommendation.getPageviews().equals("null")) {
            holder.setVisible(R.id.like, false);
        } else {
            holder.setVisible(R.id.like, true);
            holder.setText(R.id.like, NumberFormatUtils.formatNum(Long.valueOf(recommendation.getPageviews()), false).toString());
        }

        // An empty creation time falls back to the current time; non-numeric text is caught,
        // leaving the time view unchanged.
        try {
            long createTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(recommendation.getCreationTime())) {
                createTime = Long.valueOf(recommendation.getCreationTime());
            }
            holder.setText(R.id.time, TimeUitls.dateFormat(createTime, ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        holder.setText(R.id.title, recommendation.getTitle());
        // Cover is decoded at 170x240, shows the launcher icon while loading or on error, and a
        // red drawable when the URL is null.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(0xffff0000))
                .override(170, 240);

        Glide.with(holder.itemView).load(recommendation.getImgUrl())
                .apply(requestOptions)
                .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The view is looked up when the image arrives, and the cast needs liveImg
                        // to be a RoundImageView.
                        RoundImageView imageView = (RoundImageView) holder.findView(R.id.liveImg);
                        imageView.setImageDrawable(resource);
                    }
                });

        // 根据不同的直播状态进行展示
        holder.setVisible(R.id.top, !"-1".equals(recommendation.getSequence()) && !TextUtils.isEmpty(recommendation.getSequence()));

        // Only status "2" shows the tag; "0", "1" and any other value hide it.
        if ("0".equals(recommendation.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("1".equals(recommendation.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("2".equals(recommendation.getStatus())) {
            holder.setVisible(R.id.tag, true);
        } else {
            holder.setVisible(R.id.tag, false);
        }
        // Compared with the position this row was bound at, so a row bound before selectedPosition
        // changed shows the old state until it is rebound.
        holder.setVisible(R.id.lastRecorded, itemAdapter != null && itemAdapter.selectedPosition == position);
        holder.setVisible(R.id.more, recommendation.isShow());
        holder.setOnClickListener(R.id.more, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null) {
                    clickListener.onMoreClick(v, position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(ArticleDetail item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_playback2;
    }

    /**
     * A null listener is allowed; clicks on more are then ignored.
     */
    public void setOnClickListener(OnItemMoreClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

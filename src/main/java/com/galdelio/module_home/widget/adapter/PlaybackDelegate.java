/*
 * Binds one playback row for MineArticle items of view type 1. convert first hides the tag and top
 * markers, then shows page views, a formatted creation time, the title and the cover. It also
 * shows a top marker for sequenced items, a tag for status "2", and a lastRecorded marker on the
 * row matching the adapter's selectedPosition. Taps on the more button go, with the bound
 * position, to the ItemClickListener given through setOnClickListener.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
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
import com.galdelio.module_home.R;
import com.galdelio.module_home.mine.article.MineArticle;

public class PlaybackDelegate implements
        ItemViewDelegate<MineArticle> {

    /**
     * Held only to read selectedPosition; if it is null, lastRecorded is hidden on every row.
     */
    private MultiTypeAdapter adapter;
    /**
     * Null until setOnClickListener is called; clicks on more are ignored while it is null.
     */
    private ItemClickListener clickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public PlaybackDelegate(MultiTypeAdapter adapter) {

        this.adapter = adapter;

    }

    @Override
    public void convert(final ViewHolder holder, final MineArticle item, final int position) {
        holder.setVisible(R.id.tag, false);
        holder.setVisible(R.id.top, false);

        // The literal string "null" is treated like an empty value and hides the like count.
        if (!(TextUtils.isEmpty(item.getPageviews())) && !item.getPageviews().equals("null")) {
            holder.setVisible(R.id.like, true);
            holder.setText(R.id.like, NumberFormatUtils.formatNum(Long.valueOf(item.getPageviews()), false).toString());
        }else {
            holder.setVisible(R.id.like, false);
        }

        // A missing creation time shows the current time; a non-numeric one is logged and leaves
        // the previous time text.
        try {
            long creationTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(item.getCreationTime())){
                creationTime = Long.valueOf(item.getCreationTime());
            }

            holder.setText(R.id.time, TimeUitls.dateFormat(creationTime, "MM月dd日 HH:mm:ss"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        holder.setText(R.id.title, item.getTitle());


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(170, 240);

        RoundImageView liveImg = (RoundImageView) holder.findView(R.id.liveImg);
        Glide.with(holder.itemView).
                load(item.getImgUrl())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                .into(liveImg);

        // Top is shown when the sequence is non-empty and not "-1": for example, "3" shows it,
        // while "-1" or "" hides it.
        holder.setVisible(R.id.top, !"-1".equals(item.getSequence()) && !TextUtils.isEmpty(item.getSequence()));

        // Only status "2" shows the tag; "0", "1" and any other value hide it.
        if ("0".equals(item.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("1".equals(item.getStatus())) {
            holder.setVisible(R.id.tag, false);
        } else if ("2".equals(item.getStatus())) {
            holder.setVisible(R.id.tag, true);
        } else {
            holder.setVisible(R.id.tag, false);
        }

        // Example: with selectedPosition 4, only the row bound at position 4 shows lastRecorded.
        holder.setVisible(R.id.lastRecorded, adapter != null && adapter.selectedPosition == position);

        holder.setVisible(R.id.more, item.isShow());

        holder.setOnClickListener(R.id.more, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (clickListener != null){
                    // Reports the position passed to convert when this row was bound.
                    clickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(MineArticle item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_playback2;
    }


    public void setOnClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

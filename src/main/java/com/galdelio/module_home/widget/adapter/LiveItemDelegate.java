/*
 * Binds one live content tile for items of view type 14. convert shows the formatted watch count,
 * the title and a duration label, then loads the cover into a RoundImageView with 12 dp corners at
 * a 480 by 480 target size.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class LiveItemDelegate implements
        ItemViewDelegate<ContentItem> {

    @Override
    public void convert(final ViewHolder holder, final ContentItem item, int position) {

        holder.setText(R.id.top, NumberFormatUtils.formatNum(item.getWatchCount()).toString());

        holder.setText(R.id.desc, item.getTitle());


        // Stays 0 when the duration is null, empty or not a number, since the parse error is
        // caught and ignored.
        Long duration = 0L;
        try {
            if (!TextUtils.isEmpty(item.getDuration())) {
                duration = Long.valueOf(item.getDuration());
            }
        } catch (NumberFormatException ignored) {

        }

        // A zero duration hides the time view, but dealTime still fills its text.
        holder.setVisible(R.id.time, duration != 0);
        holder.setText(R.id.time, TimeUitls.dealTime(duration));


        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(480, 480);

        RoundImageView livebg = (RoundImageView) holder.findView(R.id.livebg);
        // Both the view radius and the bitmap corner transformation use 12 dp converted to pixels.
        livebg.setRadius(AndroidUtil.dip2px(12));
        Glide.with(holder.itemView).
                load(item.getImageUrl()).apply(options).transform(new CornerRadiusTransformation(holder.getContext(), AndroidUtil.dip2px(12)))
                .into(livebg);
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 14;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live2_item;
    }
}

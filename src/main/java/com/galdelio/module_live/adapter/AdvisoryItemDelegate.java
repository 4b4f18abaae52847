/*
 * Binds one nested advisory item. It first keeps the row's original background in a view tag, so
 * position 0 can show a rounded-top drawable and a recycled view can get its original background
 * back. It then loads the item's image into the picture view with Glide at 100×100, using
 * placeholder and error icons, a red fallback and a corner transformation.
 */
package com.galdelio.module_live.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model2.TiktokBean2;

public class AdvisoryItemDelegate implements ItemViewDelegate<TiktokBean2> {


    @Override
    public void convert(final ViewHolder holder, TiktokBean2 entity, int position) {
        RelativeLayout rlThis = holder.findView(R.id.rlThis);
        // The tag is only written when none is stored yet, so it records the layout's own
        // background before any swap. Wrapping it in an array lets the instanceof check tell a
        // stored value apart from an unset tag.
        if (!(rlThis.getTag(R.id.rlThis) instanceof Drawable[])) {
            rlThis.setTag(R.id.rlThis, new Drawable[]{rlThis.getBackground()});
        }
        if (position == 0) {
            rlThis.setBackground(holder.getContext().getResources().getDrawable(R.drawable.rounded_top_bg));
        } else {
            // A view that first showed position 0 and is then reused for, say, position 2 gets its
            // saved background back here instead of keeping the rounded top.
            rlThis.setBackground(((Drawable[]) rlThis.getTag(R.id.rlThis))[0]);
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);//最终转化的图片大小
        // The request is tied to the row view and its target to the picture view, which shows the
        // placeholder, the error icon or the image; a rebound row cancels the load it started before.
        Glide.with(holder.itemView)
                .load(entity.getImage())
                .apply(requestOptions)
                .transform(new CornerRadiusTransformation(holder.getContext(), 6))
                .into(new DrawableImageViewTarget((ImageView) holder.findView(R.id.picture)));

    }

    @Override
    public boolean isForViewType(TiktokBean2 entity, int position) {
        // Same type 2 test as AdvisoryDelegate, which puts these items in its nested list.
        return entity.getType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.advisory_item;
    }



}

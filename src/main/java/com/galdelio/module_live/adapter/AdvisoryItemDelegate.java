package com.galdelio.module_live.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model2.TiktokBean2;

/**
 * One row of the nested advisory list: an image loaded by Glide, with a rounded-top background on
 * the first row only.
 */
public class AdvisoryItemDelegate implements ItemViewDelegate<TiktokBean2> {


    @Override
    public void convert(final ViewHolder holder, TiktokBean2 entity, int position) {
        // Only the row at position 0 gets the rounded-top background, so the list reads as one
        // card with a rounded top.
        RelativeLayout rlThis = holder.findView(R.id.rlThis);
        if (!(rlThis.getTag(R.id.rlThis) instanceof Drawable[])) {
            rlThis.setTag(R.id.rlThis, new Drawable[]{rlThis.getBackground()});
        }
        if (position == 0) {
            rlThis.setBackground(holder.getContext().getResources().getDrawable(R.drawable.rounded_top_bg));
        } else {
            rlThis.setBackground(((Drawable[]) rlThis.getTag(R.id.rlThis))[0]);
        }

        // Placeholder while loading, error icon when the load fails, and a red drawable when
        // getImage() is null. The image is decoded to 100 x 100 pixels.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);//最终转化的图片大小
        // The request is tied to the row view. The result goes to a custom target and is handed to
        // setImageDrawable2 instead of being loaded into an ImageView.
        Object previous = holder.itemView.getTag(R.id.picture);
        if (previous instanceof SimpleTarget) {
            Glide.with(holder.itemView).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Drawable> target = Glide.with(holder.itemView)
                .load(entity.getImage())
                .apply(requestOptions)
                .transform(new CornerRadiusTransformation(holder.getContext(), 6))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        holder.setImageDrawable2(R.id.picture, resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        holder.setImageDrawable2(R.id.picture, placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        holder.setImageDrawable2(R.id.picture, errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        holder.setImageDrawable2(R.id.picture, placeholder);
                    }
                });
        holder.itemView.setTag(R.id.picture, target);

    }

    @Override
    public boolean isForViewType(TiktokBean2 entity, int position) {
        // Same type test as AdvisoryDelegate, so every nested entry must also have type 2.
        return entity.getType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.advisory_item;
    }



}

/*
 * Binds a peripheral-type entry into a row with a name label and a rounded avatar, for entries
 * whose type is 2. The name is set directly. The avatar is loaded through Glide, from the entry's
 * picture URL or, when its view type is 2, from a bundled icon. Both paths use the same request
 * options and corner transformation. Each hands the loaded drawable to a custom target that sets
 * it on the image view and then applies a radius.
 */
package com.galdelio.module_home.repair.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.resp.PeripheralTypeResp;

public class PeripheralItemDelegate implements ItemViewDelegate<PeripheralTypeResp> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.peripheral_item;
    }

    @Override
    public boolean isForViewType(PeripheralTypeResp item, int position) {
        // Type and view type are separate fields: type decides whether this delegate handles the
        // entry, and view type, checked in convert, picks the image source.
        return item.getType() == 2;
    }

    @Override
    public void convert(final ViewHolder holder, PeripheralTypeResp entity, final int position) {
        holder.setText(R.id.name, entity.getName());
        // Any view type other than 2 loads the remote picture. The launcher icon shows while
        // loading and after a failed load, and a red drawable shows when the URL is null.
        if (entity.getViewType() != 2) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(100, 100);// 设置输入图片的宽高，若控件设定了宽高则可不用再次设定此属性
            Glide.with(holder.itemView).load(entity.getPicUrl())
                    .transform(new CornerRadiusTransformation(holder.getContext(), 6)).apply(options)
                    .into(new ViewTarget<RoundImageView, Drawable>((RoundImageView) holder.findView(R.id.avatar)) {
                        @Override
                        public void onResourceReady(@Nullable Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            RoundImageView roundImageView = holder.findView(R.id.avatar);
                            roundImageView.setImageDrawable(resource);
                            // The view radius is fixed at 92, separate from the 6 given to the
                            // corner transformation, which Glide applies to the image before it
                            // reaches this target.
                            roundImageView.setRadius(92);
                        }
                    });
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(100, 100);// 设置输入图片的宽高，若控件设定了宽高则可不用再次设定此属性
            // View type 2 loads a bundled icon resource in place of a URL, with the same
            // placeholder, error, fallback and size as the remote branch.
            Glide.with(holder.itemView).load(R.mipmap.icon_gengduo)
                    .transform(new CornerRadiusTransformation(holder.getContext(), 6)).apply(options)
                    .into(new ViewTarget<RoundImageView, Drawable>((RoundImageView) holder.findView(R.id.avatar)) {
                        @Override
                        public void onResourceReady(@Nullable Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            RoundImageView roundImageView = holder.findView(R.id.avatar);
                            roundImageView.setImageDrawable(resource);
                            roundImageView.setRadius(92);
                        }
                    });
        }
    }
}

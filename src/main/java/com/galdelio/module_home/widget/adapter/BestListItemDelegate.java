/*
 * Binds one GoodsItem row in a goods list. It shows the name, the specification, the price and the
 * struck-through old price, all rewritten to two decimals on the item itself. It shows a
 * help-price line and a status marker only when the data calls for them. It loads the cover image
 * through Glide with rounded corners.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

/**
 * 精选
 */
public class BestListItemDelegate implements ItemViewDelegate<GoodsItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.best_list_item;
    }

    /**
     * Claims every item at every position, so this delegate handles each GoodsItem handed to it.
     */
    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return true;
    }

    @Override
    public void convert(final ViewHolder holder, GoodsItem item, int position) {
        holder.setText(R.id.title, item.getProductName());
        holder.setText(R.id.username, item.getSpecifications());
            // The value returned by NumberFormatUtils.onBigDecimal(price, 2) is written back into
            // the item before display. The model then holds the reformatted string, and a later
            // bind of the same item passes that string in again.
            item.setPrice(NumberFormatUtils.onBigDecimal( item.getPrice(),2));
        holder.setText(R.id.price,  item.getPrice() );

        // The help-price row appears only for a non-empty value, prefixed with its label and the
        // yuan sign; otherwise the row is hidden.
        if (!TextUtils.isEmpty(item.getHelpPrice()) ) {
            holder.setVisible(R.id.helpPrice,true);
            item.setHelpPrice(NumberFormatUtils.onBigDecimal(item.getHelpPrice(),2));

            holder.setText(R.id.helpPrice, "助力价：￥" +item.getHelpPrice());
        } else {
            holder.setVisible(R.id.helpPrice,  false);
        }

        // Status shows only when promotion stock is known and not positive. For example, stock 0
        // shows it, while stock 3 or a null stock hides it.
        if (item.getPromotionStock()!=null){
            holder.setVisible(R.id.status,   item.getPromotionStock()>0 ? false : true);
        }else {
            holder.setVisible(R.id.status,   false);
        }

         item.setOldPrice(NumberFormatUtils.onBigDecimal( item.getOldPrice(),2));
        holder.setText(R.id.oldprice,  item.getOldPrice() );
        TextView dd = (TextView) holder.findView(R.id.oldprice);
        // Strike-through is added to the paint's existing flags.
        dd.getPaint().setFlags(dd.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Bitmaps get 6 px rounded corners. The launcher icon shows while loading and on error,
        // and a red ColorDrawable shows when the image model is null.
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(6))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED));
        Glide.with(holder.itemView)
                .load(item.getDimage())
                .apply(options)
                .into(new DrawableImageViewTarget((RoundImageView) holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        RoundImageView imageView = (RoundImageView) holder.findView(R.id.avatar);
                        imageView.setImageDrawable(resource);
                        //设置圆角
                        imageView.setCornerRadius(AndroidUtil.dip2px(12), AndroidUtil.dip2px(12));
                    }
                });

    }
}

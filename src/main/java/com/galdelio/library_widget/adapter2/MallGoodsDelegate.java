/*
 * Binds a Product of type 1 into a mall goods row with name, sale price, struck-through market
 * price, sales count and a rounded thumbnail. A product without a shop name shows the
 * personal-business marker. One with a shop name shows the shop name instead, and tapping it
 * routes to that shop's home page through ARouter.
 */
package com.galdelio.library_widget.adapter2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.Product;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;

public class MallGoodsDelegate implements ItemViewDelegate<Product> {

    @Override
    public void convert(ViewHolder holder, Product product, int position) {
        holder.setText(R.id.goodsName, product.getProductName());
        holder.setText(R.id.price, product.getSalesPrice() + "");
        holder.setText(R.id.oldprice, product.getMarketPrice() + "");
        TextView oldprice = holder.findView(R.id.oldprice);
        // Strike-through is added to the paint's existing flags.
        oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.count, product.getSales());


        final RoundImageView avatar = holder.findView(R.id.avatar);
        // A fresh token is stored in the avatar's tag on every bind. If the view is rebound before
        // an earlier load finishes, the tag no longer matches that load's token and its drawable
        // is dropped.
        final Object loadToken = new Object();
        avatar.setTag(R.id.avatar, loadToken);
        // Sets the launcher icon as placeholder and error image and a red drawable for a null
        // image URL. The decoded size is fixed at 200x200 pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(200, 200)
                .fallback(new ColorDrawable(Color.RED));
        Glide
                .with(holder.itemView)
                .load(product.getDimage())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Skips drawables that belong to an earlier binding of this view.
                        if (avatar.getTag(R.id.avatar) != loadToken) return;
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(12);
                    }
                });

        // Exactly one of personalBusiness and shop is visible. An empty or null shop name shows
        // the marker and hides the shop.
        holder.setVisible(R.id.personalBusiness, TextUtils.isEmpty(product.getShopName()));
        holder.setText(R.id.shopname, product.getShopName());
        holder.setVisible(R.id.shop, !TextUtils.isEmpty(product.getShopName()));
        holder.setOnClickListener(R.id.shop, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no shop member id the tap does nothing.
                if (!TextUtils.isEmpty(product.getShopMemberId()))
                    ARouter.getInstance().build("/module_mine/smallShopHome")
                            .withString("userId", product.getShopMemberId()).navigation();
            }
        });
    }

    @Override
    public boolean isForViewType(Product product, int position) {
        // Only products whose type is 1 use this row.
        return product.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_mall_goods_list_item;
    }
}

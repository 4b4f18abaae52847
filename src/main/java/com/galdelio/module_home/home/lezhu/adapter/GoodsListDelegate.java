/*
 * Binds one goods row in a list: it shows or hides a countdown, fills the text fields, and loads a
 * rounded product image. convert runs for each row that is bound. It finds the row's countdown
 * view, starts ticking only when the end time is still ahead, and stops it again from the finish
 * callback. Prices are rounded to two decimals and written back into the GoodsItem before they are
 * shown. The image callback checks a view tag so that a recycled row never shows the picture of an
 * item it no longer holds.
 */
package com.galdelio.module_home.home.lezhu.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.widget.CountViewLinearLayout;

public class GoodsListDelegate implements ItemViewDelegate<GoodsItem> {

    /**
     * Overwritten on every convert call, so it always points at the most recently bound row, not
     * at any one item.
     */
    private CountViewLinearLayout countView;

    @Override
    public void convert(ViewHolder holder, GoodsItem t, int position) {
        countView = (CountViewLinearLayout) holder.findView(R.id.countViewLinearLayout);
        LinearLayout timeLayout = (LinearLayout) holder.findView(R.id.time);
        // A zero start or end time means there is no countdown, so the whole time block is hidden.
        if (t.getStartTime() == 0 || t.getEndTime() == 0) {
            timeLayout.setVisibility(View.GONE);
        } else {
            timeLayout.setVisibility(View.VISIBLE);
        }
        if (timeLayout.getVisibility() == View.VISIBLE) {
            countView.setEndTime(t.getEndTime());
            // Ticking starts only while the end time is still in the future; an expired item shows
            // its end time without running.
            if (System.currentTimeMillis() < t.getEndTime()) {
                countView.toggleTicking();
            }
            // Copied into a final local because the countView field is replaced when the next row
            // binds; the listener must stop this row's view.
            final CountViewLinearLayout rowCountView = countView;
            countView.setClockListener(new CountViewLinearLayout.ClockListener() {
                @Override
                public void onFinish() {
                    // Toggles the same view off once its countdown reaches the end.
                    rowCountView.toggleTicking();
                }

                @Override
                public void onPreFinish() {

                }

                @Override
                public void onTick() {

                }
            });
        }
        holder.setText(R.id.title, t.getProductName());
        holder.setText(R.id.username, t.getSpecifications());
        // The rounded value replaces the item's price, so later reads of getPrice see two
        // decimals.
        t.setPrice(NumberFormatUtils.onBigDecimal(t.getPrice(), 2));
        holder.setText(R.id.price, t.getPrice());
        if (!TextUtils.isEmpty(t.getHelpPrice())) {
            holder.setVisible(R.id.helpPrice, true);
            t.setHelpPrice(NumberFormatUtils.onBigDecimal(t.getHelpPrice(), 2));
            holder.setText(R.id.helpPrice, "" + t.getHelpPrice());
        } else {
            holder.setVisible(R.id.helpPrice, false);
        }
        // The status view shows only when promotion stock is zero or negative; a null stock hides
        // it.
        if (t.getPromotionStock() != null) {
            holder.setVisible(R.id.status, t.getPromotionStock() <= 0);
        } else {
            holder.setVisible(R.id.status, false);
        }
        t.setOldPrice(NumberFormatUtils.onBigDecimal(t.getOldPrice(), 2));
        // Corner radius 6 for the transform, the launcher icon while loading or on error, and a
        // red drawable when the load source is null.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED));
        // The item is stored as a tag on the avatar so the async callback can tell whether this
        // row still shows the same item.
        holder.findView(R.id.avatar).setTag(R.id.avatar, t);
        Glide.with(holder.itemView)
                .load(t.getDimage())
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
                        // A recycled row now bound to another item ignores this late image.
                        if (avatar.getTag(R.id.avatar) != t) {
                            return;
                        }
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(AndroidUtil.dip2px(12), AndroidUtil.dip2px(12));
                    }

                });


    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.lesuke_goods_list_item;
    }

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        // Accepts every item, so this delegate takes every row it is asked about.
        return true;
    }
}

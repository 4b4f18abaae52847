/*
 * Binds GoodsItem group-buy rows of view type 0 or 1 into the group_item layout. Both types show
 * the product name, the spec, the group price and a struck-through original price. Both also show
 * a sold-out marker driven by promotion stock. Type 0 shows the open-group block with the joined
 * count. Type 1 shows a status text and icon derived from the group status and prize result. When
 * the image URL is non-empty, it is URL-encoded and loaded with Glide at 224×186 with 12-radius
 * corners.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_home.R;

/**
 * 拼团
 */
public class GroupBuyDelegate implements ItemViewDelegate<GoodsItem> {

    @Override
    public void convert(ViewHolder holder, GoodsItem item, int position) {
        holder.setText(R.id.title, item.getProductName());
        holder.setText(R.id.desc, item.getSpecgroupName());
        holder.setText(R.id.price, item.getGroupPrice());
        holder.setText(R.id.total, item.getPrice());
        TextView view = holder.findView(R.id.total);
        // OR-ing keeps the paint's existing flags and adds strike-through on every bind.
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // goodsStatus shows only when stock is known and at most 0, e.g. 0 shows it and 3 hides
        // it. Null stock hides it.
        if (item.getPromotionStock() != null)
            holder.setVisible(R.id.goodsStatus, item.getPromotionStock() <= 0);
        else {
            holder.setVisible(R.id.goodsStatus,false);
        }

        // Both modes set type0, status and prize icon visibility explicitly, because the same holder
        // can be rebound between types 0 and 1.
        if (item.getViewType() == 0) {
            holder.findView(R.id.type0).setVisibility(View.VISIBLE);
            // A null joined count shows the fixed figure 100, and otherwise the value is used,
            // e.g. 37 gives "37 人火热拼团中".
            holder.setText(R.id.fiery_group, item.getJoinOpenNum() == null ? "100 人火热拼团中" : item.getJoinOpenNum() + " 人火热拼团中");
            // today_type2 is hidden only for type 0; the type 1 branch does not touch it.
            holder.findView(R.id.today_type2).setVisibility(View.GONE);
            holder.findView(R.id.today_prize).setVisibility(View.GONE);
            holder.findView(R.id.status).setVisibility(View.GONE);
        } else if (item.getViewType() == 1) {
            holder.findView(R.id.type0).setVisibility(View.GONE);
            holder.findView(R.id.status).setVisibility(View.VISIBLE);
            holder.findView(R.id.today_prize).setVisibility(View.VISIBLE);
            // Status 2 shows "已成团" whether or not the user won, and only the icon differs. Status
            // codes other than 1, 2 and 3 set neither icon nor text, so a recycled row keeps its
            // last values.
            if (2 == item.getGroupStatus()) {
                if (item.getIsPrize() == 1) {
                    //中奖
                    holder.setImageRes(R.id.today_prize, R.mipmap.prize);
                    holder.setText(R.id.status,"已成团");
                } else {
                    //未中奖
                    holder.setImageRes(R.id.today_prize, R.mipmap.noprize);
                    holder.setText(R.id.status,"已成团");
                }
            } else if (1 == item.getGroupStatus()) {
                holder.setImageRes(R.id.today_prize, R.mipmap.group);
                holder.setText(R.id.status,"拼团中");
            } else if (3 == item.getGroupStatus()) {
                holder.setImageRes(R.id.today_prize, R.mipmap.noprize);
                holder.setText(R.id.status,"未成团");
            }
        }

        // override(224, 186) makes Glide decode to that size rather than to the view's measured
        // size.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(224, 186)
                .fallback(new ColorDrawable(Color.RED));

        // A null or empty URL makes no request, so the avatar keeps whatever drawable it already
        // had.
        if (!TextUtils.isEmpty(item.getImgUrl())){
            Glide.with(holder.itemView)
                    .load(UrlcodeUtil.urlEncode(item.getImgUrl()))
                    .apply(mRequestOptions)
                    .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                    .into(new DrawableImageViewTarget(holder.findView(R.id.avatar)) {

                        // The drawable goes through the holder's setImageDrawable2 instead of the
                        // target's own setter.
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.setImageDrawable2(R.id.avatar, resource);
                        }
                    });
        }

    }

    @Override
    public boolean isForViewType(GoodsItem item, int viewType) {
        // Claims view types 0 and 1; GroupRecordDelegate claims type 2 of the same GoodsItem
        // class.
        return item.getViewType() == 0 || item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_item;
    }

}

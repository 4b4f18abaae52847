/*
 * Binds one row of the user's order list (items of type 3). The status code becomes a label
 * written to both header variants. Both variants are then hidden, and at most one is shown again,
 * chosen by how many goods the order holds. Several goods show a horizontal strip of thumbnails, a
 * summed quantity and the order total; a single good shows its image, name, spec, count and
 * payment amount. One RequestOptions built per bind is shared by every image load in the row.
 */
package com.galdelio.module_mall.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;

public class MyCommodityOrderItem implements ItemViewDelegate<OrderItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.my_commodity_order_list_item;
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() == 3;
    }

    @Override
    public void convert(final ViewHolder holder, OrderItem item, int position) {
        // Placeholder and error both use the launcher icon, images are sized to 200 by 200, and
        // Glide shows the red fallback when the image model is null.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(200, 200)
                .fallback(new ColorDrawable(Color.RED));
        LoggerUtil.i("position:" + position);

        holder.setText(R.id.code, item.getCode());
        holder.setText(R.id.time, item.getCreateDate());
        final RelativeLayout type1 = holder.findView(R.id.type1);
        final RelativeLayout type2 = holder.findView(R.id.type2);
        final TextView type1_status = holder.findView(R.id.type1_status);
        final TextView type2_status = holder.findView(R.id.type2_status);

        // Codes 10 to 80 map to labels and -1 hides both labels; any other code leaves both texts
        // as they are.
        if (10 == item.getStatus()) {
            holder.setText(R.id.type1_status, "待付款");
            holder.setText(R.id.type2_status, "待付款");
        } else if (20 == item.getStatus()) {
            holder.setText(R.id.type1_status, "待发货");
            holder.setText(R.id.type2_status, "待发货");
        } else if (30 == item.getStatus()) {
            holder.setText(R.id.type1_status, "已发货");
            holder.setText(R.id.type2_status, "已发货");
        } else if (40 == item.getStatus()) {
            holder.setText(R.id.type1_status, "待评价");
            holder.setText(R.id.type2_status, "待评价");
        } else if (50 == item.getStatus()) {
            holder.setText(R.id.type1_status, "已评价");
            holder.setText(R.id.type2_status, "已评价");
        } else if (60 == item.getStatus()) {
            holder.setText(R.id.type1_status, "已结单");
            holder.setText(R.id.type2_status, "已结单");
        } else if (70 == item.getStatus()) {
            holder.setText(R.id.type1_status, "已取消");
            holder.setText(R.id.type2_status, "已取消");
        } else if (80 == item.getStatus()) {
            holder.setText(R.id.type1_status, "售后中");
            holder.setText(R.id.type2_status, "售后中");
        } else if (-1 == item.getStatus()) {
            holder.setVisible(R.id.type1_status, false);
            holder.setVisible(R.id.type2_status, false);
        }
        // Everything is reset to hidden before the branches below, because the holder is recycled
        // and may still show another order's layout.
        type1_status.setVisibility(View.GONE);
        type2_status.setVisibility(View.GONE);
        type1.setVisibility(View.GONE);
        type2.setVisibility(View.GONE);

        // More than one good selects the multi-item layout type2.
        if (item.getGoods() != null && item.getGoods().size() > 1) {
            type2.setVisibility(View.VISIBLE);
            // The label becomes visible again unless the status is -1, matching the hiding above.
            type2_status.setVisibility(-1 == item.getStatus() ? View.GONE : View.VISIBLE);

            RecyclerView recyclerView = holder.findView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // A new inner adapter is made on each bind over the order's goods list; its single
            // delegate accepts every item and only loads the item's image.
            MultiTypeAdapter<OrderItem> adapter = new MultiTypeAdapter<>(holder.getContext(), item.getGoods());
            adapter.addItemDelegate(new ItemViewDelegate<OrderItem>() {
                @Override
                public int getItemViewLayoutId() {
                    return R.layout.image_item;
                }

                @Override
                public boolean isForViewType(OrderItem item, int position) {
                    return true;
                }

                @Override
                public void convert(ViewHolder holder, OrderItem item, int position) {
                    // Loaded into a target on the view and set by hand with 6dp corners, so a
                    // rebind replaces the earlier load.
                    Glide.with(holder.itemView)
                            .load(item.getImage())
                            .apply(options)
                            .transform(new CornerRadiusTransformation(holder.getContext(), AndroidUtil.dip2px(6)))
                            .into(new ViewTarget<View, Drawable>(holder.findView(R.id.goods)) {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    holder.setImageDrawable2(R.id.goods, resource);

                                }
                            });
                }
            });
            recyclerView.setAdapter(adapter);
            // Sums goodsNumber across the goods and skips empty values: numbers "2", "" and "3"
            // give "共 5 件".
            int code = 0;
            for (OrderItem item1 : item.getGoods()) {
                if (!TextUtils.isEmpty(item1.getGoodsNumber()))
                    code += Integer.valueOf(item1.getGoodsNumber()).intValue();
            }
            holder.setText(R.id.quantity, "共 " + code + " 件");
            holder.setText(R.id.price, item.getMoneyTotal());
        } else if (item.getGoods() != null && item.getGoods().size() > 0) {
            type1.setVisibility(View.VISIBLE);
            type1_status.setVisibility(-1 == item.getStatus() ? View.GONE : View.VISIBLE);
            Glide.with(holder.itemView)
                    .load(item.getGoods().get(0).getImage())
                    .apply(options)
                    .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                    .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            holder.setImageDrawable2(R.id.avatar, resource);
                        }
                    });
            holder.setText(R.id.goodsName, item.getGoods().get(0).getGoodsName());
            holder.setText(R.id.eventName, item.getGoods().get(0).getSpecName());
            // The count is shown as "x" plus getOrderNumber, for example "x2".
            holder.setText(R.id.eventNum, "x" + item.getGoods().get(0).getOrderNumber());
            holder.setText(R.id.paymentAmount, item.getGoods().get(0).getPaymentAmount());
        }
    }
}

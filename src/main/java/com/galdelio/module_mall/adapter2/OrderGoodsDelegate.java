/*
 * Binds one goods row: a rounded product image, name, spec, price, a quantity stepper, a select
 * toggle and a tap-through to the goods detail page. The select toggle flips the flag on the item
 * itself and reports the new value with the row position. Stepper presses report the new count as
 * a string together with the item. Both go through OnGoodsActionListener, which setListener must
 * supply before the user interacts.
 */
package com.galdelio.module_mall.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentView;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;

public class OrderGoodsDelegate implements ItemViewDelegate<OrderItem> {


    @Override
    public void convert(ViewHolder holder, OrderItem item, int position) {

        // The 200x200 override fixes the decoded size; the launcher icon shows while loading and
        // on failure, and a red colour when the image URL is null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher) // 设置占位图
                .error(R.mipmap.ic_launcher) // 设置加载失败图
                .fallback(new ColorDrawable(Color.RED)) // 设置请求 url 为空图
                .override(200, 200); // 定制图片大小
        Glide.with(holder.itemView)
                .load(item.getImage())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), AndroidUtil.dip2px(6)))
                .into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar)) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        holder.setImageDrawable2(R.id.avatar, resource);
                    }
                });
        holder.setText(R.id.productName,item.getGoodsName());
        holder.setText(R.id.title,item.getGoodsType());
        holder.setText(R.id.price,item.getPrice()+"");
        CustomPlusMinusCountComponentView commodityCount = holder.findView(R.id.commodityCount);
        // The order count is stored as a string and parsed here; an empty or non-numeric value
        // throws NumberFormatException while binding.
        commodityCount.setText(Integer.parseInt(item.getOrderNumber()));
        // Only onButtonPlus is handled, and nowCount is passed on as a string along with the bound
        // item and position.
        commodityCount.setOnNumberClickListener(new CustomPlusMinusCountComponentView.OnCountButtonListener() {
            @Override
            public void onButtonPlus(View view, int nowCount) {
                listener.onCountChanged(nowCount+"",item,position);
            }
        });
        holder.setOnClickListener(R.id.select_pro, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Flips the flag on the item itself before reporting; the icon below is set only
                // during binding, so it changes on screen only after the row is rebound.
                if (item.isSelectAll()) {
                    item.setSelectAll(false);
                } else {
                    item.setSelectAll(true);
                }
                LoggerUtil.i("isSelect:"+item.isSelectAll()+"  pos:"+position);
                listener.onSelectChanged(item.isSelectAll(),position);
            }
        });
        // The icon reflects the item's current flag on each bind.
        if (item.isSelectAll()) {
            holder.setImageDrawable2(R.id.select_pro,holder.getContext().getResources().getDrawable(R.mipmap.icon_in_select_selected));
        } else {
            holder.setImageDrawable2(R.id.select_pro,holder.getContext().getResources().getDrawable(R.mipmap.icon_in_select_default));
        }
        holder.setOnClickListener(R.id.avatar, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Opens the detail page by route with the shop and product ids and the fixed goods
                // type "nogroup".
                ARouter.getInstance().build("/module_mall/goodsDetails")
                        .withString("shopId", item.getShopId())
                        .withString("goodsId", item.getProductId())
                        .withString("goodsType", "nogroup").navigation();
            }
        });
    }
    private OnGoodsActionListener listener;
    public void setListener(OnGoodsActionListener listener) {
        this.listener = listener;
    }
    public interface OnGoodsActionListener {
        void onSelectChanged(boolean isSelect, int position);
        void onCountChanged(String count,OrderItem goods, int position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_goods_item2;
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        // Claims every item, regardless of its type.
        return true;
    }
}

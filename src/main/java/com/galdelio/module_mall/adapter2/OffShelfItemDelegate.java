/*
 * Binds an on-sale goods entry of type 3 from MyCommodityOrderListResp into the
 * activity_commodity_on_sale row. convert fills the texts and loads a rounded image with Glide. A
 * tap on the offShelf view is routed to the registered OperateListener with the entry's id, and
 * the actual take-down is left to the host.
 */
package com.galdelio.module_mall.adapter2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.resp.MyCommodityOrderListResp;

public class OffShelfItemDelegate implements ItemViewDelegate<MyCommodityOrderListResp.GoodsCategoryListBean> {

    /**
     * Set through setOperateItemClickListener; until then it is null and taps are ignored.
     */
    private OperateListener operateListener;

    @Override
    public void convert(ViewHolder holder, MyCommodityOrderListResp.GoodsCategoryListBean entity, int position) {
        holder.setText(R.id.commodityName, entity.getGoodsCategoryName());
        holder.setText(R.id.activityName, entity.getTitle());
        holder.setText(R.id.price, entity.getPrice());
        holder.setText(R.id.oldprice, entity.getOldprice());
        TextView oldprice = holder.findView(R.id.oldprice);
        // OR-ing the strike-through bit keeps the paint's other flags, so repeating it when the
        // row is rebound has no further effect.
        oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线

        holder.setText(R.id.sale, entity.getSale());

        // Images are decoded at 280 by 250; the placeholder shows during loading, the error image
        // on failure, and the red ColorDrawable when the image model is null.
        RequestOptions glideOptions = new RequestOptions();
        glideOptions.placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(280, 250);

        Glide.with(holder.itemView).load(entity.getGoodsCategoryImg())
                .apply(glideOptions)
                .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                .into((ImageView) holder.findView(R.id.avatar));
        holder.setOnClickListener(R.id.offShelf, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Only the id leaves the row; the host decides what to do with it.
                if (operateListener != null)
                    operateListener.onOperate(entity.getId());
            }
        });

    }

    public interface OperateListener {
        void onOperate(String id);
    }

    @Override
    public boolean isForViewType(MyCommodityOrderListResp.GoodsCategoryListBean item, int position) {
        return item.getType() == 3;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_commodity_on_sale;
    }

    public void setOperateItemClickListener(OperateListener listener) {
        this.operateListener = listener;
    }
}

/*
 * Binds a product row of type 1 into activity_goods_list2_item. convert fills the name, synopsis,
 * sale price, struck-through market price and sales count, and loads a 200x200 image with corners
 * rounded to 12 through Glide. It shows or hides the delete, select and buy controls according to
 * the product's own flags. Taps on those controls are passed, with the row position, to the one
 * OnGoodsActionListener registered through setOnItemDeleteClickListener; with no listener set,
 * taps do nothing.
 */
package com.galdelio.library_widget.adapter2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.Product;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;

/**
 * 商品列表适配器
 */

public class GoodsListDelegate implements ItemViewDelegate<Product> {
    /**
     * One listener is shared by all rows and receives the delete, select and buy taps.
     */
    private OnGoodsActionListener listener;

    @Override
    public void convert(ViewHolder holder, Product product, final int position) {
        holder.setText(R.id.goodsName, product.getProductName());
        holder.setText(R.id.point, product.getSynopsis());
        // Appending "" turns each price into its string form before setText.
        holder.setText(R.id.price, product.getSalesPrice() + "");
        holder.setText(R.id.oldprice, product.getMarketPrice() + "");
        TextView textView = (TextView) holder.findView(R.id.oldprice);
        // Strike-through is added to the paint's existing flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.count, product.getSales());

        final RoundImageView avatarView = (RoundImageView) holder.findView(R.id.avatar);
        // The launcher icon shows while loading and after a failed load, and a red color shows
        // when the image source is null (Glide's fallback).
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(200, 200)
                .fallback(new ColorDrawable(Color.RED));

        // The request is tied to the item view so it follows that view's lifecycle. The transform
        // rounds the bitmap itself, and the target then also sets the view's own radius.
        Glide.with(holder.itemView)
                .load(product.getDimage())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                .into(new DrawableImageViewTarget(avatarView) {

                    @Override
                    protected void setResource(Drawable resource) {
                        // super.setResource puts the drawable into the view first, and only then
                        // is the radius applied.
                        super.setResource(resource);
                        avatarView.setRadius(12);
                    }
                });

        //删除
        holder.setVisible(R.id.goodsDelete, product.isDelete());
        // The listener receives the position passed to this convert call, which the handler
        // captures as final.
        holder.setOnClickListener(R.id.goodsDelete, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            }
        });

        //选择
        holder.setVisible(R.id.goodsSelect, product.isSelect());
        holder.setOnClickListener(R.id.goodsSelect, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onSelectClick(position);
                }
            }
        });


        //购买
        holder.setVisible(R.id.goodsBuy, product.isShowBuy());
        holder.setOnClickListener(R.id.goodsBuy, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onBuyClick(position);
                }
            }
        });

    }

    @Override
    public boolean isForViewType(Product item, int position) {
        // This delegate takes the products whose getType returns 1.
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_goods_list2_item;
    }


    /**
     * This registers the listener for all three actions, not only delete, and replaces any earlier
     * one.
     */
    public void setOnItemDeleteClickListener(OnGoodsActionListener listener) {
        this.listener = listener;
    }

    /**
     * The callbacks carry only the position, so receivers look up the product themselves.
     */
    public interface OnGoodsActionListener {
        void onDeleteClick(int position);

        void onBuyClick(int position);

        void onSelectClick(int position);
    }


}

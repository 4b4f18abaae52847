/*
 * Binds a type-41 OrderItem to a goods card. It fills the name, activity text, price, old price
 * and prompt, and strikes through the old price. It loads the image with Glide at a fixed size
 * with rounded corners, and opens GroupOptionsActivity when the group view is clicked.
 * FieryGroupDelegate registers it as the only delegate of its nested list.
 */
package com.galdelio.module_mall.adapter;

import android.content.Intent;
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
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.ui.activity.GroupOptionsActivity;

public class GoodsItemDelegate implements ItemViewDelegate<OrderItem> {


    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() ==41;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_fiery_item;
    }

    @Override
    public void convert(ViewHolder holder, OrderItem orderItem, int position) {
        holder.setText(R.id.goodsName, orderItem.getGoodsName());
        holder.setText(R.id.desc, orderItem.getActivity());
        // Appending an empty string converts the price value to its string form for setText.
        holder.setText(R.id.price, orderItem.getPrice() + "");
        holder.setText(R.id.oldPrice, orderItem.getOldPrice() + "");
        holder.setText(R.id.fiery_group, orderItem.getPrompt());

        // The view may be recycled; OR-ing the bit in again leaves the flags unchanged when it is
        // already set.
        TextView textView = holder.findView(R.id.oldPrice);
        // Strike-through is added to the paint's existing flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The placeholder shows while loading, the launcher icon on error, and the red
        // ColorDrawable when the model is null; override requests a 250x200 decoded size.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(250, 200)
                .fallback(new ColorDrawable(Color.RED));
        // Glide.with(itemView) ties the request to the view's lifecycle, and into() on the row's
        // ImageView cancels an earlier load when the row is reused; the 12.0F corner
        // transformation is applied after the options.
        Glide.with(holder.itemView).load(orderItem.getImage())
                .apply(options)
                .transform(new CornerRadiusTransformation(
                        holder.getContext(), 12.0F))
                .into((ImageView) holder.findView(R.id.avatar));
        // The click starts GroupOptionsActivity with no extras, using the row's context.
        holder.setOnClickListener(R.id.group, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(holder.getContext(), GroupOptionsActivity.class);
                holder.getContext().startActivity(intent);
            }
        });
    }
}

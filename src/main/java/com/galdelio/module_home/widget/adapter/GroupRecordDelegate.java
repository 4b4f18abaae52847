/*
 * Binds GoodsItem rows of view type 2 into a group-buy record row. Each row shows the product
 * name, the introduction, the group number, the creation date, a colored status label and a
 * red-envelope button. The image loads with Glide using 6-radius corners. Tapping the red envelope
 * reports the row's position to the listener registered through setOnClickListener.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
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
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_home.R;

/**
 * 拼团记录
 */
public class GroupRecordDelegate implements ItemViewDelegate<GoodsItem> {

    /**
     * It can be null, and clicks are then ignored.
     */
    private ItemClickListener listener;

    @Override
    public void convert(ViewHolder holder, GoodsItem item, int position) {
        // The red envelope is hidden first on every bind, so a recycled row does not keep it. It
        // is shown again further down only when the red-pack condition holds.
        holder.setVisible(R.id.redEnvelope, false);
        holder.setText(R.id.name, item.getProductName());
        holder.setText(R.id.desc, item.getIntroduction());
        holder.setText(R.id.orderNumber, item.getGroupNo());
        // A createTime of 0 skips setting the date, so the view keeps its previous text. Other
        // values are formatted with date, hours, minutes and seconds.
        if (item.getCreateTime() != 0)
            holder.setText(R.id.date, TimeUitls.dateFormat(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        // Status 2 with a prize shows "拼团成功". Status 2 without a prize and status 3 both show
        // "拼团未成功" in the same color. Status 1 shows "拼团中", and any other code leaves the label
        // unchanged.
        if (2 == item.getGroupStatus()) {
            if (item.getIsPrize() == 1) {
                //中奖
                ((TextView) holder.findView(R.id.status)).setTextColor(Color.parseColor("#BBBBBB"));
                holder.setText(R.id.status,"拼团成功");
            } else {
                //未中奖
                ((TextView) holder.findView(R.id.status)).setTextColor(Color.parseColor("#FF4347"));
                holder.setText(R.id.status,"拼团未成功");
            }
        } else if (1 == item.getGroupStatus()) {
            ((TextView) holder.findView(R.id.status)).setTextColor(Color.parseColor("#0CA7FF"));
            holder.setText(R.id.status,"拼团中");
        } else if (3 == item.getGroupStatus()) {
            ((TextView) holder.findView(R.id.status)).setTextColor(Color.parseColor("#FF4347"));
            holder.setText(R.id.status,"拼团未成功");
        }

        // A red-pack status of "1" keeps it hidden even for red-pack items; a null red-pack status
        // still shows it.
        if ("1".equals(item.getIsRedPack()) && !"1".equals(item.getRedPackStatus())) {//1是红包
            holder.setVisible(R.id.redEnvelope, true);
        }

        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED));

        Glide.with(holder.itemView)
                .load(item.getImgUrl())
                .apply(mRequestOptions)
                .transform(new CornerRadiusTransformation(holder.getContext(), 6))
                .into((ImageView) holder.findView(R.id.avatar));

        // The listener receives the position captured at this bind, not one looked up at click
        // time.
        holder.setOnClickListener(R.id.redEnvelope, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) listener.onClick(position);
            }
        });
    }

    @Override
    public boolean isForViewType(GoodsItem item, int viewType) {
        return item.getViewType() == 2;
    }

    /**
     * Replaces any earlier listener; clicks reach only the most recent one.
     */
    public void setOnClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_record_item;
    }

    /**
     * Receives the adapter position of the row whose red envelope was tapped.
     */
    public interface ItemClickListener {
        void onClick(int pos);
    }
}

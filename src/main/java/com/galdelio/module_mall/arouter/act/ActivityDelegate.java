/*
 * Binds a WinnerInfo row to the activity sign-up layout and forwards taps on the row to a listener
 * set from outside.
 */
package com.galdelio.module_mall.arouter.act;

import android.widget.ImageView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.WinnerInfo;

/**
 * A sign-up row of an activity: the user's avatar and name, the sign-up date, phone and province;
 * a tap hands the user's id (kept in goodsName) to the listener.
 */
public class ActivityDelegate implements ItemViewDelegate<WinnerInfo> {
    /**
     * May stay null; a tap then does nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(String anchorUserId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.act_user_item;
    }

    @Override
    public boolean isForViewType(WinnerInfo item, int position) {
        // Rows whose quantity is -1 are declined by this delegate; every other row is bound here.
        return item.getQuantity() != -1;
    }

    @Override
    public void convert(ViewHolder holder, WinnerInfo info, int position) {
        holder.setText(R.id.userName, info.getUserName());
        // The views are filled from WinnerInfo fields carrying the sign-up data: the time view
        // takes winningPrice, the phone view winTime, the area view prizeName.
        holder.setText(R.id.time, info.getWinningPrice());
        holder.setText(R.id.phone, info.getWinTime());
        holder.setText(R.id.area, info.getPrizeName());
        ImageView avatar = holder.findView(R.id.avatar);
        // The avatar is loaded with a 36 dp rounding argument and grouphead as the extra resource
        // argument.
        GlideUtil.getInstance().loadRoundImage(avatar, info.getAvatar(), AndroidUtil.dip2px(36), R.mipmap.grouphead);
        holder.getItemView().setOnClickListener(v -> {
            // The null check runs at tap time, so a listener set after binding is still used.
            if (onItemClickListener != null) onItemClickListener.onClick(info.getGoodsName());
        });
    }
}

/*
 * Binds the order-menu row for items whose view type is 1 by attaching one shared click listener
 * to seven entry views. Each tap reports the tapped view's tag to the OnActionSheetselectListener
 * given to the constructor.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.BaseEntity;

public class MineOrderSetUpDelagate implements ItemViewDelegate<BaseEntity> {


    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;

    public MineOrderSetUpDelagate(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    /**
     * The tag is cast to String, so each wired view needs a String tag or none; an unset tag is
     * reported as null, and any other type throws ClassCastException.
     */
    private View.OnClickListener cliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(listener!=null){
                listener.itemSelect((String) v.getTag());
            }
        }
    };


    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_mine_order_item;
    }

    @Override
    public void convert(ViewHolder holder, BaseEntity data, int position) {
        // convert ignores data and position; every bind just reattaches the same listener.
        holder.setOnClickListener(R.id.goodsOrder, cliclListener);
        holder.setOnClickListener(R.id.groupRecord, cliclListener);
        holder.setOnClickListener(R.id.assistTask, cliclListener);
        holder.setOnClickListener(R.id.afterSaleOrder, cliclListener);
        holder.setOnClickListener(R.id.billManage, cliclListener);
        holder.setOnClickListener(R.id.groupCoupon, cliclListener);
        holder.setOnClickListener(R.id.leOrder, cliclListener);
    }

    @Override
    public boolean isForViewType(BaseEntity item, int position) {
        return item.getViewType() == 1;
    }
}

/*
 * Binds one helper row of an assistance task. It shows the helper's name, the amount helped inside
 * a fixed phrase, and a rounded avatar loaded through GlideUtil, on the same alternating yellow
 * stripes as the winners list.
 */
package com.galdelio.module_mall.adapter;

import android.widget.ImageView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.entries.AppTaskDatailEntry;

public class HelpUserItemDelegate implements ItemViewDelegate<AppTaskDatailEntry.AssistanceDetailsBean> {
    @Override
    public void convert(ViewHolder holder, AppTaskDatailEntry.AssistanceDetailsBean help, int position) {
        // Appending an empty string makes a text value for setText whatever type getUserName
        // returns.
        holder.setText(R.id.userName, help.getUserName() + "");
        // The amount is wrapped in a fixed phrase, so an amount of 5 reads "已助力5元".
        holder.setText(R.id.prizePrice, "已助力" + help.getAmount() + "元");
        ImageView ivGoods = holder.findView(R.id.avatar);
        // 26dp is converted to pixels with AndroidUtil.dip2px, and the round launcher icon is
        // passed as the fallback image.
        GlideUtil.getInstance().loadRoundImage(ivGoods, help.getAvatar(), AndroidUtil.dip2px(26), R.mipmap.ic_launcher_round);
        // Same striping rule as GroupWinningUserDelegate: even positions get yellow_F4 and odd
        // positions get yellow_E4.
        if (position % 2 == 0) {
            holder.setBackgroundColor2(R.id.item, holder.getContext().getResources().getColor(R.color.yellow_F4));
        } else {
            holder.setBackgroundColor2(R.id.item, holder.getContext().getResources().getColor(R.color.yellow_E4));
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.help_user_item;
    }

    @Override
    public boolean isForViewType(AppTaskDatailEntry.AssistanceDetailsBean appTaskDatail, int position) {
        // Accepts every bean, so it is meant to be the only delegate in its adapter.
        return true;
    }
}

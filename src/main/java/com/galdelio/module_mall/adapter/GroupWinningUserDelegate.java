/*
 * Binds one WinnerInfo row in the winners list built by GroupWinningListDelegate. It sets the user
 * name, a group-result label that scrolls as a marquee, the price, and a background colour that
 * alternates by position.
 */
package com.galdelio.module_mall.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.WinnerInfo;

/**
 * 获奖者列表
 */
public class GroupWinningUserDelegate implements ItemViewDelegate<WinnerInfo> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_winning_user_item;
    }

    @Override
    public boolean isForViewType(WinnerInfo winnerInfo, int position) {
        // Every item is accepted, since this is the only delegate added to the nested adapter.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, WinnerInfo winnerInfo, int position) {
        holder.setText(R.id.userName, winnerInfo.getUserName());
        // getGoodsCover holds isPrize as text. Only the exact string "1" gives the success label,
        // and any other value, including null, gives the not-successful label.
        if ("1".equals(winnerInfo.getGoodsCover())) {
            holder.setText(R.id.prize, "拼团成功");
        } else {
            holder.setText(R.id.prize, "拼团未成功");
        }
        // Marquee scrolling needs single-line mode and the selected state together. The null check
        // skips this styling when the layout has no prize view.
        TextView textView = holder.findView(R.id.prize);
        if (textView != null) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            textView.setSelected(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
        }
        holder.setText(R.id.prizePrice, winnerInfo.getWinningPrice());
        // Even positions get yellow_F4 and odd positions get yellow_E4. For example, positions 0
        // and 2 share one colour and position 1 gets the other, which gives striped rows.
        if (position % 2 == 0) {
            holder.setBackgroundColor2(R.id.item, holder.getContext().getResources().getColor(R.color.yellow_F4));
        } else {
            holder.setBackgroundColor2(R.id.item, holder.getContext().getResources().getColor(R.color.yellow_E4));
        }
    }
}

/*
 * Binds a row for an ActivityInfo whose view type is 1. It fills in the name, a cover image with
 * rounded corners, the hint, the price, a time range, the address and the total. Each value is
 * read straight from the ActivityInfo on every bind, and nothing is written back to it.
 */
package com.galdelio.module_pay_order.goodsPay.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.ActivityInfo;
import com.galdelio.module_pay_order.R;

public class LocalGroupDelegate implements ItemViewDelegate<ActivityInfo> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.delagate_local_group;
    }

    @Override
    public boolean isForViewType(ActivityInfo bean, int position) {
        // Other view types must be handled by another delegate in the same adapter.
        return bean.getViewType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, ActivityInfo info, int position) {
        holder.setText(R.id.name, info.getName());
        // The corner radius is 4dp converted to pixels before it is passed to GlideUtil.
        GlideUtil.getInstance().loadRoundImage((ImageView) holder.findView(R.id.cover), info.getCover(), AndroidUtil.dip2px(4));
        holder.setText(R.id.hint, info.getHint());
        // The price is prefixed with a yuan sign, so a price of 99 shows as "￥99".
        holder.setText(R.id.price, "￥" + info.getPrice());
        // Preformatted start and end strings are used only when both are non-empty. Otherwise the
        // raw times are formatted with "yyyy.MM.dd" and joined with a hyphen.
        if (!TextUtils.isEmpty(info.getStartTimeStr()) && !TextUtils.isEmpty(info.getEndTimeStr())) {
            holder.setText(R.id.time, info.getStartTimeStr() + "-" + info.getEndTimeStr());
        } else {
            String startTime = TimeUitls.dateFormat(info.getStartTime(), "yyyy.MM.dd");
            String endTime = TimeUitls.dateFormat(info.getEndTime(), "yyyy.MM.dd");
            holder.setText(R.id.time, startTime + "-" + endTime);
        }
        holder.setText(R.id.address, info.getAddress());
        holder.setText(R.id.total, info.getTotal());
    }
}

/*
 * Binds one participant of a group prize list. It shows the user name, the phone number passed
 * through TextTools.phoneEncrypt, the creation date, and a status label derived from the status
 * and refund fields. isForViewType always returns true, so this delegate handles every item in its
 * list.
 */
package com.galdelio.module_mine.ui.group;

import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.GroupPrizeEntry;
import com.galdelio.module_mine.R;

public class GroupPrizeUserConverter implements ItemViewDelegate<GroupPrizeEntry.UserDTO> {

    @Override
    public void convert(ViewHolder holder, GroupPrizeEntry.UserDTO contentItem, int position) {
        TextView tvName = (TextView) holder.findView(R.id.name);
        TextView tvTel = (TextView) holder.findView(R.id.tel);
        TextView tvDate = (TextView) holder.findView(R.id.date);
        TextView tvStatus = (TextView) holder.findView(R.id.status);

        tvName.setText(contentItem.getUserName());
        tvTel.setText(TextTools.phoneEncrypt(contentItem.getPhoneNum()));
        // createTime is a millisecond timestamp string; an empty value leaves the date blank, and
        // a non-numeric one makes Long.parseLong throw.
        if(!TextUtils.isEmpty(contentItem.getCreateTime())){
            tvDate.setText(TimeUitls.dateFormat(Long.parseLong(contentItem.getCreateTime()), "yyyy.MM.dd"));
        }else{
            tvDate.setText("");
        }

        // Status "0" with refund "1" shows the refunded label. Status "1" has its own label. Any
        // other status, including null, shows the same label as an unrefunded "0".
        if ("0".equals(contentItem.getStatus())) {
            if ("1".equals(contentItem.getIfRefund())){
                tvStatus.setText("已退款");
            }else{
                tvStatus.setText("未核销");
            }
        } else if ("1".equals(contentItem.getStatus())) {
            tvStatus.setText("已核销");
        }else {
            tvStatus.setText("未核销");
        }
    }

    @Override
    public boolean isForViewType(GroupPrizeEntry.UserDTO contentItem, int position) {
        // Returning true unconditionally makes this the delegate for every item, so it is meant to
        // be the only delegate in its list.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fuli_join_people_item;
    }
}

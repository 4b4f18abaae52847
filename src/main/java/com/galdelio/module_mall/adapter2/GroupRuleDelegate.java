/*
 * Binds one group-buy rule row, showing the group size and a radio-style icon on the start button.
 * The icon is the selected one only when the row's position equals selectedPosition. Code that
 * changes selectedPosition must rebind the rows it affects, because the icon is chosen only during
 * binding.
 */
package com.galdelio.module_mall.adapter2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.http.entries.GroupRuleEntry;

/**
 * 拼团规则
 */
public class GroupRuleDelegate implements ItemViewDelegate<GroupRuleEntry.RuleInfosDTO> {

    /**
     * -1 means nothing is selected, so every row shows the default icon.
     */
    public int selectedPosition = -1; // 储存选中的Item位置

    @Override
    public void convert(ViewHolder holder, GroupRuleEntry.RuleInfosDTO item, int position) {
        if (item == null) {
            new RuntimeException("数据异常");
        }
        LoggerUtil.i("chatMessage:" + item.getRuleCode());
        // 拼团数
        holder.setText(R.id.number,item.getGroupNum()+"");
        // 开团按钮状态
        Drawable d_selected = holder.itemView.getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_in_select_selected);
        // setCompoundDrawables draws using the drawable's own bounds, so bounds are set to its
        // intrinsic size or the icon would have no size.
        d_selected.setBounds(0, 0, d_selected.getMinimumWidth(), d_selected.getMinimumHeight());
        Drawable d_default = holder.itemView.getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_in_select_default);
        d_default.setBounds(0, 0, d_default.getMinimumWidth(), d_default.getMinimumHeight());
        TextView groupBtn = holder.findView(R.id.group_10_1);
        if(selectedPosition == position) {
            groupBtn.setCompoundDrawables(d_selected,null,null,null);
        } else {
            groupBtn.setCompoundDrawables(d_default,null,null,null);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_group_options_rule;
    }

    @Override
    public boolean isForViewType(GroupRuleEntry.RuleInfosDTO item, int position) {
        // Claims every item regardless of content or position.
        return true;
    }
}

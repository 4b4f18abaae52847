/*
 * Binds one fans-group level rule row, showing the level number, its energy range and the level
 * icon, and it accepts every FansGroupRuleEntry.
 */
package com.tencent.adapter;

import android.widget.ImageView;

import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.tencent.R;
import com.tencent.http.entries.FansGroupRuleEntry;

public class FansgroupLevelRuleDelegate implements ItemViewDelegate<FansGroupRuleEntry> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.fans_group_rule_delegate_item;
    }

    @Override
    public void convert(ViewHolder holder, FansGroupRuleEntry fansGroupRuleEntry, int position) {
        holder.setText(R.id.level_text,""+fansGroupRuleEntry.getLevel());
        // Concatenating with "" turns the numbers into text; a rule with start energy 100 and end
        // energy 499 shows "100-499".
        holder.setText(R.id.level_energy,""+fansGroupRuleEntry.getStartEnergy()+"-"+fansGroupRuleEntry.getEndEnergy());
        ImageView imageView = holder.findView(R.id.level_icon);
        GlideUtil.getInstance().loadImage(imageView,fansGroupRuleEntry.getLevelIcon());
    }

    @Override
    public boolean isForViewType(FansGroupRuleEntry fansGroupRuleEntry, int position) {
        return true;
    }
}

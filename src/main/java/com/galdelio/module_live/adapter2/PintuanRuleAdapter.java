/*
 * Binds rule groups from GoodsMessage as rows showing the rule name. A tap on the item layout
 * passes the rule group and its position to the listener set through setRuleClickListener, which
 * must be set before the first tap because the handler calls it without a null check.
 */
package com.galdelio.module_live.adapter2;

import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.message.GoodsMessage;

public class PintuanRuleAdapter implements ItemViewDelegate<GoodsMessage.RuleGroup> {
    @Override
    public boolean isForViewType(GoodsMessage.RuleGroup item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.custom_item_for_pintuan;
    }

    public interface OnRuleClickListener {
        void onRuleClick(GoodsMessage.RuleGroup ruleGroup, int pos);

    }

    /**
     * Package-private and assigned through setRuleClickListener. It is read only when a row is
     * tapped, not during binding.
     */
    OnRuleClickListener ruleClickListener;

    @Override
    public void convert(ViewHolder holder, GoodsMessage.RuleGroup t, int position) {
        holder.setText(R.id.desc, t.getRuleName());
        // The anonymous listener captures this bind's rule group and position, so the callback
        // receives the values from the convert call that attached it.
        holder.setOnClickListener(R.id.item_layout, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ruleClickListener.onRuleClick(t, position);
            }
        });

    }

    public void setRuleClickListener(OnRuleClickListener ruleClickListener) {
        this.ruleClickListener = ruleClickListener;
    }
}

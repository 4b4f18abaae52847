/*
 * Binds trade choice entries, showing each one's image with 6 dp rounded corners and its name. An
 * entry is marked as chosen when its id matches a label id in the list given to setLabels.
 * isForViewType returns true for every item, so this delegate claims anything it is asked about.
 */
package com.galdelio.module_home.widget.adapter;

import android.widget.ImageView;

import com.galdelio.library_base.http.req.ProactiveUserLabelReq;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.entries.TradeChooseEntry;

import java.util.List;

public class TradeChooseDelegate implements ItemViewDelegate<TradeChooseEntry> {
    private List<ProactiveUserLabelReq.DataBean> labels;

    public interface SelectedListener {
    }

    /**
     * Linear scan over labels, which must be non-null; convert checks this before calling.
     */
    private boolean hasLabel(String labelId) {
        for (ProactiveUserLabelReq.DataBean bean : labels) {
            if (bean.getLabelId().equals(labelId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, final TradeChooseEntry tradeChooseEntry, int pos) {
        // With no labels set, choose_layout keeps whatever visibility the layout or an earlier
        // bind left.
        if (labels != null) {
            if (hasLabel(tradeChooseEntry.getId())) {
                holder.setVisible(R.id.choose_layout, true);
            }else{
                holder.setVisible(R.id.choose_layout, false);
            }
        }

        GlideUtil.getInstance().loadRoundImage((ImageView) holder.findView(R.id.roundImage), tradeChooseEntry.getLabelImage(), AndroidUtil.dip2px(6),R.mipmap.ic_launcher_round);
        holder.setText(R.id.trade_choose_item_name, tradeChooseEntry.getName());
    }

    /**
     * Stores the reference only, so rows already shown change on their next bind.
     */
    public void setLabels(List<ProactiveUserLabelReq.DataBean> list) {
        labels = list;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_trade_choose;
    }

    @Override
    public boolean isForViewType(TradeChooseEntry item, int position) {
        return true;
    }


    public void setOnSelectedListener(SelectedListener selectedListener) {

    }
}

/*
 * Binds a FuDoulivesListEntry into the coupon_live_list_item row, used only for entries whose view
 * type is 1. The row shows a rounded avatar, the anchor name, an ID line, and a button that hands
 * the bound entry to an optional OnClickListener.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.FuDoulivesListEntry;
import com.galdelio.library_widget.shadow.RoundImageView;

public class LiveList2Delegate implements ItemViewDelegate<FuDoulivesListEntry> {

    public interface OnClickListener {
        void OnClickEnterStudio(FuDoulivesListEntry entry);
    }

    /**
     * Read when the button is tapped, not when the row is bound, so it may be set or replaced
     * after rows are shown; while it is null, taps do nothing.
     */
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.coupon_live_list_item;
    }


    @Override
    public void convert(ViewHolder holder, FuDoulivesListEntry entry, int position) {

        final RoundImageView avatar = holder.findView(R.id.avatar);
        final TextView anchorName = holder.findView(R.id.anchorName);
        final TextView anchorId = holder.findView(R.id.anchorId);
        final TextView touch_btn = holder.findView(R.id.touch_btn);

        GlideUtil.getInstance().loadRoundImage(avatar, entry.getAvatar(), AndroidUtil.dip2px(100.0F));
        // Concatenating with an empty string shows a null name as the text "null" rather than
        // passing null to setText.
        anchorName.setText("" + entry.getAnchorName());
        anchorId.setText("主播ID:" + entry.getUserId());
        // Each bind installs a new handler that replaces the old one, so a tap always reports the
        // entry last bound to this row.
        touch_btn.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.OnClickEnterStudio(entry);
                }
            }
        });
    }


    @Override
    public boolean isForViewType(FuDoulivesListEntry item, int position) {
        return item.getViewType() == 1;
    }
}

/*
 * Binds a LiveStudioIdsEntry, used only for view type 1, into the same coupon_live_list_item
 * layout as the FuDoulivesListEntry delegate. The avatar comes from getAnchorImage, and the enter
 * button passes the bound entry to the listener set through setOnClickListener.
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
import com.galdelio.library_widget.http.entries.LiveStudioIdsEntry;
import com.galdelio.library_widget.shadow.RoundImageView;

public class LiveListDelegate implements ItemViewDelegate<LiveStudioIdsEntry> {

    public interface OnClickListener {
        void OnClickEnterStudio(LiveStudioIdsEntry entry);
    }

    /**
     * Looked up at tap time, so registering it after the list is drawn still takes effect; a null
     * value turns taps into no-ops.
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
    public void convert(ViewHolder holder, LiveStudioIdsEntry entry, int position) {

        final RoundImageView avatar = holder.findView(R.id.avatar);
        final TextView anchorName = holder.findView(R.id.anchorName);
        final TextView anchorId = holder.findView(R.id.anchorId);
        final TextView touch_btn = holder.findView(R.id.touch_btn);

        GlideUtil.getInstance().loadRoundImage(avatar, entry.getAnchorImage(), AndroidUtil.dip2px(100.0F));
        // The empty-string prefix makes a null anchor name show up as "null".
        anchorName.setText("" + entry.getAnchorName());
        anchorId.setText("主播ID:" + entry.getUserId());
        // A fresh handler per bind captures the current entry, so a reused row never reports the
        // entry it showed before.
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
    public boolean isForViewType(LiveStudioIdsEntry item, int position) {
        return item.getViewType() == 1;
    }
}

/*
 * Item delegate that binds type-1 entries of the mine-info action sheet to the anchor settings
 * layout. convert attaches one shared click listener to four views. Each tap passes the tapped
 * view's String tag to the ActionSheetMineInfo listener given at construction. No item data is
 * read, so every bound row behaves the same.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class ShareItemSectionAnchorMoreSetting implements ItemViewDelegate<ActionSheetItem> {
    private final ActionSheetMineInfo.Builder.OnActionSheetselectListener listener;

    public ShareItemSectionAnchorMoreSetting(ActionSheetMineInfo.Builder.OnActionSheetselectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_anchor_more_setting;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem data, int position) {
        holder.setOnClickListener(R.id.cloe_img, cliclListener);
        holder.setOnClickListener(R.id.iv_switch_camera, cliclListener);
        holder.setOnClickListener(R.id.turn_on_mirroring, cliclListener);
        holder.setOnClickListener(R.id.room_password, cliclListener);
    }


    /**
     * A null listener makes taps do nothing, and a tag that is not a String throws
     * ClassCastException on the cast. A rebind re-attaches this same instance.
     */
    private View.OnClickListener cliclListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.itemSelect((String) v.getTag());
            }
        }
    };

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType() == 1;
    }
}

/*
 * Gives RoomSetting rows whose view type is 0 an empty placeholder layout. convert binds nothing,
 * so the row shows only what the inflated layout contains.
 */
package com.galdelio.module_live.adapter2;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.RoomSetting;

public class EmptyItemConverter implements ItemViewDelegate<RoomSetting> {

    /**
     * Nothing is set here, so no per-item state can carry over between reused rows.
     */
    @Override
    public void convert(ViewHolder holder, RoomSetting roomSetting, final int position) {

    }

    @Override
    public boolean isForViewType(RoomSetting item, int position) {
         if (item.getViewType() ==0){

             return true;
         }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_empty_item;
    }

}

/*
 * Gives RoomSetting rows whose view type is 0 a studio-list empty layout. convert binds nothing,
 * so the row shows the inflated layout as is. It matches the same view type as EmptyItemConverter
 * but inflates a different layout.
 */
package com.galdelio.module_live.adapter2;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.RoomSetting;

public class StudioEmptyConverter implements ItemViewDelegate<RoomSetting> {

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
        return R.layout.item_studiolist_empty_item;
    }

}

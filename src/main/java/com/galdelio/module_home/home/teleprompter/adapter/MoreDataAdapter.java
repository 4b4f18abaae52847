/*
 * Binds a MenuListEntry to a row of item_home_more_data. The menu image is loaded from its URL
 * through GlideUtil into item_img, and the menu name is put into item_title. Because isForViewType
 * returns true for every entry, a multi-type adapter using this delegate hands it every entry.
 */
package com.galdelio.module_home.home.teleprompter.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.MenuListEntry;
import com.galdelio.module_home.R;

public class MoreDataAdapter implements ItemViewDelegate<MenuListEntry> {

    public interface OnClickListener {

    }

    public void setOnClickListener(OnClickListener listener) {

    }

    @Override
    public void convert(ViewHolder holder, MenuListEntry model, int position) {
        // Views are looked up by id on each bind, so the layout must contain both item_img and
        // item_title.
        ImageView item_img = (ImageView) holder.findView(R.id.item_img);
        TextView item_title = (TextView) holder.findView(R.id.item_title);
        GlideUtil.getInstance().loadImageURL(item_img, model.getMenuImg());
        item_title.setText(model.getMenuName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_more_data;
    }

    @Override
    public boolean isForViewType(MenuListEntry item, int position) {
        return true;
    }
}

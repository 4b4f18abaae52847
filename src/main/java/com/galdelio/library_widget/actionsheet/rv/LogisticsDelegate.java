/*
 * Draws each AddressItem as a row with the user name and a selected or unselected frame and icon,
 * reading the selection from the shared adapter's selectedPosition. The first bound item marked as
 * default moves that selection to itself, once per delegate instance. After that, the selection
 * changes only where other code writes selectedPosition.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;

public class LogisticsDelegate  implements ItemViewDelegate<AddressItem> {


    private final MultiTypeAdapter adapter;
    /**
     * These fields hold the views of the most recent bind and are overwritten by every convert
     * call.
     */
    private LinearLayout male;
    private ImageView male_icon;
    private View currentView;
    private Context context;
    /**
     * Starts false and is only ever set to true, so a later data list whose default address sits
     * elsewhere does not move the selection again.
     */
    private boolean defaultApplied;


    public LogisticsDelegate(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_logistics_item;
    }


    @Override
    public void convert(ViewHolder holder, AddressItem data, final int position) {
        male =  holder.findView(R.id.male);
        male_icon = holder.findView(R.id.male_icon);

        male.setVisibility(View.VISIBLE);
        context = holder.getContext();
        male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));

        // The first bind of an item with isDefault 1 moves the adapter's selection to it. Later
        // binds of the default address leave the current selection alone.
        if (data.getIsDefault() == 1 && !defaultApplied){
            defaultApplied = true;
            adapter.selectedPosition = position;
        }

        // Example: with isDefault values [0, 1, 0], binding position 1 first sets selectedPosition
        // to 1. This test then gives row 1 the corn_scarlet background and selected icon, and rows
        // 0 and 2 the gray ones.
        if (adapter.selectedPosition == position) {

            male.setBackground(context.getResources().getDrawable(R.drawable.corn_scarlet_bg));
            Drawable img_left = context.getResources().getDrawable(R.mipmap.icon_in_select_selected);
            male_icon.setImageDrawable(img_left);
        }else {

            male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
            Drawable img_left = context.getResources().getDrawable(R.mipmap.icon_in_select_default);
            male_icon.setImageDrawable(img_left);

        }

        // Appending an empty string shows a null user name as the text "null".
        holder.setText(R.id.name,data.getUserName()+ "");
    }




    @Override
    public boolean isForViewType(AddressItem item, int position) {
        return true;
    }

}

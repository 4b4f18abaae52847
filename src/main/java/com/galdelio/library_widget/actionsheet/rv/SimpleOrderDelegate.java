/*
 * Binds a goods entry in an order action sheet, switching between two blocks inside one row and
 * marking the selection. Entries with a task code show the normal block, and entries without one
 * show the special block. Status 1 shows the selected icon; any other status, for example 0 or 2,
 * shows the default icon.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.GoodsFreeEntry;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;

public class SimpleOrderDelegate implements ItemViewDelegate<GoodsFreeEntry> {
    private final MultiTypeAdapter adapter;



    public SimpleOrderDelegate(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_simple_order;
    }

    @Override
    public boolean isForViewType(GoodsFreeEntry item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GoodsFreeEntry chatMessage, int position) {
        ImageView selectView = (ImageView) holder.findView(R.id.male_icon);
        Context context = holder.getContext();
        LinearLayout special=(LinearLayout) holder.findView(R.id.special);
        LinearLayout normal=(LinearLayout) holder.findView(R.id.normal);
        // Only a null task code counts as absent; an empty string still shows the normal block.
        if(chatMessage.getTaskCode()!=null){
            holder.setVisible(R.id.special,false);
            holder.setVisible(R.id.normal,true);
        }else{
            holder.setVisible(R.id.special,true);
            holder.setVisible(R.id.normal,false);
        }
        // Both branches set the icon, so a recycled row never keeps the previous entry's state.
        if(chatMessage.getStatus()==1){
            Drawable pic = context.getResources().getDrawable(R.mipmap.icon_in_select_selected);
            selectView.setImageDrawable(pic);
        }else{
            Drawable pic = context.getResources().getDrawable(R.mipmap.icon_in_select_default);
            selectView.setImageDrawable(pic);
        }
    }
}

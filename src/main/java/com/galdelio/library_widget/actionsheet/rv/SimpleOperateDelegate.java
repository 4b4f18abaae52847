/*
 * Renders an item as a selectable option in the simple action-sheet layout: it hides the plain
 * text view and shows the male block with the item's goods type name. The highlighted row is the
 * one whose position equals the adapter's public selectedPosition. To change the selection, that
 * field must be updated and the rows rebound.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;

public class SimpleOperateDelegate implements ItemViewDelegate<ActionSheetItem> {
    private final MultiTypeAdapter adapter;
    /**
     * These view and context fields are overwritten on every convert, so they hold only the most
     * recently bound row; nothing outside convert reads them.
     */
    private LinearLayout male;
    private Context context;
    private ImageView male_icon;
    private TextView male_text;
    public SimpleOperateDelegate(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_simple_item;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return true;
    }
    @Override
    public void convert(ViewHolder holder, ActionSheetItem chatMessage, int position) {
        holder.findView(R.id.itemview).setVisibility(View.GONE);
        male = (LinearLayout) holder.findView(R.id.male);
        male_icon = (ImageView) holder.findView(R.id.male_icon);
        male_text = (TextView) holder.findView(R.id.male_text);
        male.setVisibility(View.VISIBLE);
         context = holder.getContext();
        male_text.setText(chatMessage.getGoodsTypeName());
        // This gray background is always replaced by one of the branches below.
        male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
        // For example, with selectedPosition 2, row 2 gets the scarlet background and the selected
        // icon, and every other row gets gray and the default icon.
        if (adapter.selectedPosition == position) {
            male.setBackground(context.getResources().getDrawable(R.drawable.corn_scarlet_bg));
            Drawable pic = context.getResources().getDrawable(R.mipmap.icon_in_select_selected);
            male_icon.setImageDrawable(pic);
        }else {
            male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
            Drawable pic = context.getResources().getDrawable(R.mipmap.icon_in_select_default);
            male_icon.setImageDrawable(pic);
        }
    }
}

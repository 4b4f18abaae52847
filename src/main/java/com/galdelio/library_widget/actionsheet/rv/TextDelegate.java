/*
 * Binds a plain string option into actionsheet_simple_item, the same layout SimpleTimeDelegate
 * uses. It hides that layout's itemview part and shows the male row with the text. The row at the
 * adapter's selectedPosition gets a scarlet background and the selected icon. Every other row gets
 * a grey background and the default icon.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;

public class TextDelegate implements ItemViewDelegate<String> {
    /**
     * Shared adapter; convert reads only its selectedPosition to pick the selected look.
     */
    private final MultiTypeAdapter adapter;

    public TextDelegate(MultiTypeAdapter adapter) {


        this.adapter = adapter;

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_simple_item;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    /**
     * These hold the views of the row bound most recently and are overwritten on every convert.
     */
    private LinearLayout male;
    private ImageView male_icon;
    private TextView male_text;
    private Context context;

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        // The layout is shared, so this delegate hides the part it does not use and forces male
        // visible below.
        holder.findView(R.id.itemview).setVisibility(View.GONE);
        male = (LinearLayout) holder.findView(R.id.male);
        male_icon = (ImageView) holder.findView(R.id.male_icon);
        male_text = (TextView) holder.findView(R.id.male_text);
        male.setVisibility(View.VISIBLE);
        context = holder.getContext();

        male_text.setText(s);

        // The default background is set first, and both branches below set it again.
        male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
        // Example: with selectedPosition 2, the row at position 2 is scarlet with the selected
        // icon, and rows 0, 1 and 3 are grey with the default icon.
        if (adapter.selectedPosition == position) {
            male.setBackground(context.getResources().getDrawable(R.drawable.corn_scarlet_bg));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_in_select_selected);
            male_icon.setImageDrawable(drawable);
        } else {
            male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_in_select_default);
            male_icon.setImageDrawable(drawable);
        }

    }
}

/*
 * Binds a category entry as a text row. Its selected look comes from the adapter's public
 * selectedPosition: the matching row shows its icon on a light grey background, and every other
 * row hides the icon on white. The delegate keeps no selection of its own, so whoever changes
 * selectedPosition must also get the adapter to rebind.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.CategoryTypeEntry;

public class Text2Delegate implements ItemViewDelegate<CategoryTypeEntry> {
    /**
     * Shared adapter; convert reads only its selectedPosition.
     */
    private final MultiTypeAdapter adapter;

    public Text2Delegate(MultiTypeAdapter adapter) {


        this.adapter = adapter;

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_simple_item2;
    }

    @Override
    public boolean isForViewType(CategoryTypeEntry item, int position) {
        return true;
    }

    /**
     * These hold the views of the row bound most recently and are overwritten on every convert.
     */
    private RelativeLayout male;
    private ImageView male_icon;
    private TextView male_text;
    private Context context;

    @Override
    public void convert(ViewHolder holder, CategoryTypeEntry s, int position) {
        male = (RelativeLayout) holder.findView(R.id.male);
        male_icon = (ImageView) holder.findView(R.id.male_icon);
        male_text = (TextView) holder.findView(R.id.male_text);
        context = holder.getContext();

        // The string concatenation turns a null name into the text "null" instead of passing null
        // to setText.
        male_text.setText(s.getName() + "");

        // Selection follows the adapter position, not the entry, so reordering data moves the
        // highlight to whatever entry now sits there.
        if (adapter.selectedPosition == position) {
            male_icon.setVisibility(View.VISIBLE);
            male.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else {
            male_icon.setVisibility(View.GONE);
            male.setBackgroundColor(Color.parseColor("#FFFFFF"));

        }

    }
}

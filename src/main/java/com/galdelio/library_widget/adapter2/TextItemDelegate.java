package com.galdelio.library_widget.adapter2;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

/**
 * Draws plain text entries as a single text row (the reorderable list of the test screen).
 */
public class TextItemDelegate implements ItemViewDelegate<String> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.custom_item_txt;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, String text, int position) {
        holder.setText(R.id.desc, text);
    }
}

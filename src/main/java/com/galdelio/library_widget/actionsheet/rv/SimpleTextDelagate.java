/*
 * Shows each string item unchanged in the simple text layout through the holder's setText. It
 * matches every item and applies no styling, so the look comes from the layout alone.
 */
package com.galdelio.library_widget.actionsheet.rv;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class SimpleTextDelagate implements ItemViewDelegate<String> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_item_text;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }



    @Override
    public void convert(ViewHolder holder, String chatMessage, int position) {
        holder.setText(R.id.text,chatMessage);
    }
}

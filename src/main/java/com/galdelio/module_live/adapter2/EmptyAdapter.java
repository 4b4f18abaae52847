/*
 * Binds a placeholder row whose title is the string item itself; it accepts every item at any
 * position.
 */
package com.galdelio.module_live.adapter2;

import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;

public class EmptyAdapter implements ItemViewDelegate<String> {
    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_empty_item;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        TextView title = holder.findView(R.id.title);
        title.setText(item);
    }
}

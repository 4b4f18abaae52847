/*
 * Puts each string into the R.id.text view of ai_tag_item. Since isForViewType accepts every
 * string, it draws all items of the tag grid it is registered with.
 */
package com.galdelio.library_widget.webview.aihistory.adapter;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class AiHistoryTagAdapter implements ItemViewDelegate<String>{
    @Override
    public void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.text,s);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.ai_tag_item;
    }

    @Override
    public boolean isForViewType(String s, int position) {
        return true;
    }
}

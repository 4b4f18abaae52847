/*
 * Shows each SpannableString item in the simple text layout and matches every item.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.text.SpannableString;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class SimpleSpannableStringDelagate implements ItemViewDelegate<SpannableString> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_item_text;
    }

    @Override
    public boolean isForViewType(SpannableString item, int position) {
        return true;
    }



    @Override
    public void convert(ViewHolder holder, SpannableString chatMessage, int position) {
        TextView textView = (TextView) holder.findView(R.id.text);
        // Passing the SpannableString itself, not its toString, keeps its styling spans on the
        // TextView.
        textView.setText(chatMessage);
    }
}

/*
 * Shows string items in a list where position 0 acts as a title at 16sp with fake bold and every
 * later row is 12sp regular.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class SimpleText2Delagate implements ItemViewDelegate<String> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_item_text2;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }



    @Override
    public void convert(ViewHolder holder, String chatMessage, int position) {
        TextView textView = (TextView) holder.findView(R.id.text);
        // Concatenating with an empty string shows a null item as the text null instead of passing
        // null to setText.
        textView.setText(""+  chatMessage);
        // Both branches set size and boldness, so a view recycled from the title row loses the
        // title style.
        if(position!=0){
            textView.setTextSize(12f);
            textView.getPaint().setFakeBoldText(false);
        }else{
            textView.setTextSize(16f);
            textView.getPaint().setFakeBoldText(true);
        }
    }
}

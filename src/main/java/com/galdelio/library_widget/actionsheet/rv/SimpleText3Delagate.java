/*
 * Shows string items where position 0 is a 16sp, dark, fake-bold title and every other row is
 * 14sp, light gray and regular.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.Color;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class SimpleText3Delagate implements ItemViewDelegate<String> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_item_text3;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }



    @Override
    public void convert(ViewHolder holder, String chatMessage, int position) {
        TextView textView = (TextView) holder.findView(R.id.text);
        // String concatenation makes a null item appear as the text null.
        textView.setText(""+  chatMessage);
        // Each branch sets size, color and boldness together, so a view recycled from the other
        // style is fully restyled.
        if(position==0){
            textView.setTextSize(16f);
            textView.setTextColor(Color.parseColor("#222222"));
            textView.getPaint().setFakeBoldText(true);
        }else{
            textView.setTextSize(14f);
            textView.setTextColor(Color.parseColor("#A4A4A4"));
            textView.getPaint().setFakeBoldText(false);
        }

    }
}

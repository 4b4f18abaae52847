/*
 * Styles text the way SimpleText3Delagate does, except that the first two positions, 0 and 1, both
 * get the title style.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.Color;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class SimpleText4Delagate implements ItemViewDelegate<String> {
    @Override
    public int getItemViewLayoutId() {
        // Reuses simple_item_text3, so this delegate and SimpleText3Delagate style the same text
        // view.
        return R.layout.simple_item_text3;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }



    @Override
    public void convert(ViewHolder holder, String chatMessage, int position) {
        TextView textView = (TextView) holder.findView(R.id.text);
        textView.setText(""+  chatMessage);
        // For example, position 1 is 16sp, dark and bold here, while position 2 and every later
        // row are 14sp, gray and regular.
        if(position==0||position==1){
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

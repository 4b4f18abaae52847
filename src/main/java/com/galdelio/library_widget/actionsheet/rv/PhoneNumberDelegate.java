/*
 * Shows each phone-number string as a row. The row at the adapter's selectedPosition gets a
 * highlighted background and #FF4347 text; the others get the plain background and #686868 text.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;

public class PhoneNumberDelegate  implements ItemViewDelegate<String> {


    private final MultiTypeAdapter adapter;
    /**
     * Overwritten on every bind, so these refer only to the views of the row bound last.
     */
    private TextView itemview;
    private LinearLayout content;


    public PhoneNumberDelegate(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.phone_number_item;
    }



    @Override
    public void convert(ViewHolder holder, String data, final int position) {

        itemview =  holder.findView(R.id.itemview);
        content =  holder.findView(R.id.content);
        itemview.setText(data);

        // Both branches set the background and the text color, so a row view reused for another
        // position never keeps the previous highlight.
        if(adapter.selectedPosition ==position){
            content.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_fff8f8_8dp));
            itemview.setTextColor(Color.parseColor("#FF4347"));
        }else{
            content.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_main_8dp));
            itemview.setTextColor(Color.parseColor("#686868"));
        }
    }




    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }
    
}

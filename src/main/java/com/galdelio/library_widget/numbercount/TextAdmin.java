/*
 * Small view that inflates the text_item_anim layout into itself and shows a given string in its
 * desc text child.
 */
package com.galdelio.library_widget.numbercount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_widget.R;

public class TextAdmin extends LinearLayout {

    /**
     * Inflates with attachToRoot true so that findViewById can reach the layout's desc view.
     */
    public TextAdmin(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.text_item_anim, TextAdmin.this, true);
        descText = (TextView)findViewById(R.id.desc);
    }

    private TextView descText;


    /**
     * Concatenating with the empty string turns a null argument into the text "null" instead of
     * passing null on.
     */
    public void setText(String str){
        descText.setText("" +str);
    }


    public TextAdmin(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.text_item_anim, TextAdmin.this, true);
        descText = (TextView)findViewById(R.id.desc);
    }

    public TextAdmin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.text_item_anim, TextAdmin.this, true);
        descText = (TextView)findViewById(R.id.desc);
    }
}

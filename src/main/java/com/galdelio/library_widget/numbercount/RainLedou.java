/*
 * Small view that inflates the rain_item layout into itself and swaps the image in its desc child
 * between two pictures.
 */
package com.galdelio.library_widget.numbercount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.library_widget.R;

public class RainLedou extends LinearLayout {

    /**
     * Inflates the layout with attachToRoot true, then looks up the add container and the desc
     * image, which must both exist in that layout.
     */
    public RainLedou(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.rain_item, RainLedou.this, true);
        addContainer = (LinearLayout)findViewById(R.id.add);
        descImage = (ImageView)findViewById(R.id.desc);
    }

    private LinearLayout addContainer;
    private ImageView descImage;

    /**
     * true shows the r_ledou image and false shows r_ledou_cry.
     */
    public void setLedou(boolean fisrt){
        if(fisrt){
            descImage.setImageResource(R.mipmap.r_ledou);
        }else {
            descImage.setImageResource(R.mipmap.r_ledou_cry);
        }

    }



    /**
     * Same setup as the one-argument constructor, with the attributes passed to the superclass.
     */
    public RainLedou(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.rain_item, RainLedou.this, true);
        addContainer = (LinearLayout)findViewById(R.id.add);
        descImage = (ImageView)findViewById(R.id.desc);
    }

    /**
     * Same setup again, also passing the default style to the superclass.
     */
    public RainLedou(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.rain_item, RainLedou.this, true);
        addContainer = (LinearLayout)findViewById(R.id.add);
        descImage = (ImageView)findViewById(R.id.desc);
    }
}

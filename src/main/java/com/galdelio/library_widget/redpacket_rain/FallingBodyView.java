/*
 * An ImageView for one falling body, whose image comes from a drawable resource id passed to
 * setDrawable.
 */
package com.galdelio.library_widget.redpacket_rain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * View for painting the falling bodies.
 */
@SuppressLint("AppCompatCustomView")
public class FallingBodyView extends ImageView {
    private final static Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG
            | Paint.FILTER_BITMAP_FLAG);
    private final static Canvas CANVAS = new Canvas();

    /**
     * BodyPool.obtain builds views with this constructor when its pool is empty.
     */
    public FallingBodyView(Context context) {
        super(context);
    }

    public FallingBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FallingBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawable(int drawable) {
        // Each call decodes the resource again, so a reused view gets a new bitmap instead of one
        // cached here.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
        // Passing getResources lets the BitmapDrawable size the bitmap for the display density.
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }
}

/*
 * Draws outlined text by painting the same text twice. An unattached TextView, built from the same
 * attributes and given a thick fill-and-stroke paint in a fixed color, is drawn first, and this
 * view's normal text is drawn over it. The overlay is not in the view tree. This view therefore
 * passes its layout params, measure pass, layout bounds and draw calls on to the overlay, and
 * copies its own text into it during measure.
 */
package com.galdelio.library_widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdelio.library_widget.R;

public class StrokeTextView extends AppCompatTextView {

    /**
     * Built from the same attributes and style as this view, so its text size and typeface follow
     * this view's XML.
     */
    private TextView overlayView=null;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @SuppressLint("ResourceAsColor")
    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //读取自定义属性的颜色值（结果未使用）
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ColorPickerView, defStyleAttr, 0);
        typedArray.getColor(R.styleable.ColorPickerView_indicatorColor, R.color.red);
        typedArray.recycle();

        overlayView = new TextView(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        TextPaint tp = overlayView.getPaint();
        // The width is in raw pixels, not scaled by screen density.
        tp.setStrokeWidth(8);  // 描边宽度
        tp.setStyle(Paint.Style.FILL_AND_STROKE);  // 描边种类
        overlayView.setTextColor(Color.parseColor("#F01C20"));  // 描边颜色
        // Gravity is copied once, at construction; later setGravity calls on this view do not
        // reach the overlay.
        overlayView.setGravity(getGravity());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The overlay is drawn first so the normal text lands on top of the stroked copy;
        // reversing the order would cover the fill with the outline.
        overlayView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        overlayView.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text reaches the overlay only here, so a text change appears in the outline after the
        // next measure. postInvalidate requests a redraw with the updated copy.
        if(overlayView.getText()==null||!overlayView.getText().equals(getText())){
            overlayView.setText(getText());
            postInvalidate();
        }
        overlayView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        overlayView.setLayoutParams(params);
        super.setLayoutParams(params);
    }
}

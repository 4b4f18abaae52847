/*
 * Draws an image span centred vertically on its line of text. getSize resets the line's font
 * metrics so the line is as tall as the drawable, centred on the text height. draw then shifts the
 * canvas so the drawable sits halfway between the line's top and bottom.
 */
package com.galdelio.library_widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 用于在TextView中Span垂直居中显示
 *
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * 修改这个对象的drawable将在绘制期间反映出来。绘制在画布上的位置，在绘制时计算。
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // Saving before the translate and restoring after it keeps the shift from moving whatever
        // is drawn next on this canvas.
        canvas.save();
        //计算y方向的位移
        int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
        //canvas.translate()：第一个参数是ImageSpan左边缘的起始位置，这里的x，直接使用x就行，不能x+left。第二个是ImageSpan实际高度与字体高度的差值，同时将这个ImageSpan矫正到正常的y值。
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    /**
     * 文本会管理ImageSpan的行高与ImageSpan的大小有关
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        // fm is null when only the width is wanted, and then the line metrics are left unchanged.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            //fontHeight 文字实际的行高
            int fontHeight = fmPaint.bottom - fmPaint.top;
            //drHeight 为Drawable的高度
            int drHeight = rect.bottom - rect.top;
            // For a 40 px drawable and a 20 px font, top = 15 and bottom = 25. Ascent -25 and
            // descent 15 then give a 40 px line centred on the text.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            //ascent为负数
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is the bounds' right edge, which equals the drawable width only when the left
        // bound is 0.
        return rect.right;
    }
}

/*
 * An ImageSpan that centres its drawable vertically against the line's text, both when reserving
 * line height in getSize and when painting in draw.
 */
package com.galdelio.module_live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId );
    }

//文本和图片居中对其
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Offset that centres the drawable in the line box: top 0, bottom 60 and drawable bottom
        // 40 give (60-0-40)/2+0 = 10.
        int transY = (bottom-top-drawable.getBounds().bottom)/2+top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    //按图片高度重新设置字体度量，使图片与文字垂直居中
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt pfm=paint.getFontMetricsInt();
            // 图片高度的一半加减文本高度的1/4，作为上下的范围，就是上下均分。
            int textH = pfm.bottom - pfm.top;
            // With textH 40 and a 60px image, imgH=30, so descent=30-10=20 and
            // ascent=-(30+10)=-40, a 60px range matching the image.
            int imgH = (rect.bottom - rect.top) / 2;
            int offY = imgH - textH / 4;
            fm.bottom = fm.descent = offY;
            fm.top = fm.ascent = (-(imgH + textH / 4));
        }

        return rect.right;
    }
}

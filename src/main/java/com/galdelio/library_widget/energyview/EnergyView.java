/*
 * Draws one background bitmap, scaled to 60 pixels wide, at the view's top-left corner.
 */
package com.galdelio.library_widget.energyview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdelio.library_widget.R;

public class EnergyView extends View {
    private Paint paint;// 画笔
    private float degreePerChild;// 每份占比（步长unit），也表示当前点和首点的偏移量
    private float childIndex;// 当前指示点
    private Bitmap bgBitmap;

    public EnergyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EnergyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EnergyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgBitmap = getBg();
    }

    /**
     * Decodes twice. The first pass only fills outWidth and outHeight. inDensity is then set to
     * that width and inTargetDensity to 60, so BitmapFactory scales by 60/width and a 240×120
     * image comes out 60×30.
     */
    Bitmap getBg() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.energy_bg, options);
        options.inJustDecodeBounds = false;//完全解析位图
        options.inDensity = options.outWidth;//输出密度
        options.inTargetDensity = 60;//目标密度，即像素。
        return BitmapFactory.decodeResource(getResources(), R.mipmap.energy_bg, options);
    }


    public float getCurrentDegreeByChildIndex() {
        return childIndex * degreePerChild;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Draws the bitmap at its own decoded size, with no scaling to the view bounds.
        canvas.drawBitmap(bgBitmap, 0, 0, paint);
    }
}

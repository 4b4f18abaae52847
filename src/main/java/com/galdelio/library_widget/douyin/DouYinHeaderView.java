/*
 * Draws a round, centre-cropped bitmap inside an accent-coloured ring and loops an 800 ms cycle in
 * which the image shrinks and regrows while a thinner pulse ring expands outward during the first
 * half. A step counter runs 1 to 5 across cycles; on step 5 the image shrinks to nothing and the
 * shader switches to the other of two bitmaps at the midpoint. onSizeChanged decodes both bitmaps
 * and builds the shader that onDraw and the animator read, so it must run before the first draw.
 * The animator is built after a delay, started while attached and cancelled on detach.
 */
package com.galdelio.library_widget.douyin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.galdelio.library_widget.R;

public class DouYinHeaderView extends View {
  /**
   * Cycle number, 1 to 5 once running; 0 before the first start.
   */
  private   int animStep;
    private float scaleFactor = 1.0F;
    private float minScale = 0.9F;
    /**
     * Keeps the bitmap switch to once per step-5 cycle; cleared when the count wraps.
     */
    boolean switching;
    Bitmap[] bitmaps = new Bitmap[2];

    /**
     * Pixel sizes from dp; at density 2 ringGap is 24, ringStroke 4 and pulseStroke 2.
     */
    private int ringGap = (int) (0.5f + 12 * getResources().getDisplayMetrics().density);
    private int ringStroke = (int) (0.5f + 2 * getResources().getDisplayMetrics().density);
    private int pulseStroke = (int) (0.5f + 0.8f * getResources().getDisplayMetrics().density);
    private int padding;
    private int bitmapIndex;
    Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint pulsePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean pulsing;
    private float pulseScale;
    private Bitmap currentBitmap;
    BitmapShader shader;

    Matrix matrix;

    private ValueAnimator valueAnimator;

    public DouYinHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pulsePaint.setStyle(Paint.Style.STROKE);
        pulsePaint.setStrokeWidth(pulseStroke);
        pulsePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

        // Inset between the view edge and the image; at density 2 this is 2*4 + 24 = 32.
        padding += 2 * ringStroke + ringGap;
        borderPaint.setStrokeWidth(ringStroke);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        matrix = new Matrix();

        // Starts only after 2 s and then repeats while attached; updates read bitmaps and shader, which
        // onSizeChanged fills.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Given a single value, the animator runs from 0 to π, so sin(value) rises from 0
                // to 1 and falls back each cycle.
                valueAnimator = ValueAnimator.ofFloat((float) Math.PI);
                valueAnimator.setDuration(800);
                valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // Normal cycles dip to 1 - 1*0.1 = 0.9 at π/2; step 5 uses a depth of 1,
                        // so the image reaches 0 at the midpoint.
                        scaleFactor = (float) (1 - Math.sin(value) * (animStep != 5 ? (1 - minScale) : 1));

                        if (value >= Math.PI / 2) {
                            pulsing = false;
                            // The first frame at or past π/2 may not hit the midpoint exactly, so
                            // the switch happens while the image is near its smallest; switching
                            // stops later frames of the same cycle from toggling back.
                            if (animStep == 5 && !switching) {
                                switching = true;
                                bitmapIndex = (++bitmapIndex) % 2;
                                currentBitmap = bitmaps[bitmapIndex];
                                shader = new BitmapShader(currentBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                                bitmapPaint.setShader(shader);
                            }

                        } else {
                            pulsing = true;
                            // Grows from 0 to 1 over the first half, pushing the pulse ring
                            // outward while the image shrinks.
                            pulseScale = (float) Math.sin(value);
                        }
                        invalidate();
                    }
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        animStep++;
                        // Counts 1 to 5, then wraps to 1 and re-arms the switch.
                        if(animStep==6){
                            animStep=1;
                            switching = false;
                        }

                        super.onAnimationRepeat(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Moves the count from 0 to 1 for the first cycle.
                        animStep++;
                    }
                });
                valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                // Left unstarted when detached; onAttachedToWindow starts it later.
                if (getWindowToken() != null) {
                    valueAnimator.start();
                }
            }
        }, 2000);


    }

    /**
     * Two-pass decode: the first pass reads only the size, the second decodes at a power-of-two
     * reduction. The result is left in currentBitmap for the caller to copy.
     */
    private void loadBitmap(int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        currentBitmap = BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Returns the largest power of two that keeps both sides strictly above the request, or 1. For
     * 1000x1000 and 168x168: 500 and 250 pass, 125 fails, so power 3 stops the loop and 4 is
     * returned.
     */
    private int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int power = 0;
        while (true) {
            power++;
            if (width / Math.pow(2, power) > reqWidth && height / Math.pow(2, power) > reqHeight) {

            } else {
                break;
            }
        }
        return (int) Math.pow(2, power - 1);
    }

    /**
     * Centre-crop fit: the larger ratio makes the bitmap cover the scaled square, and the
     * overflowing axis is centred by a negative offset. For a 168 square and an 84x100 bitmap,
     * scale = max(2, 1.68) = 2 and dy = (168 - 200) / 2 = -16.
     */
    private void updateShaderMatrix() {
        matrix.reset();
        float width2 = currentBitmap.getWidth();
        float height2 = currentBitmap.getHeight();
        float width1 = (getWidth() - padding) * scaleFactor;
        float height1 = (getHeight() - padding) * scaleFactor;

        float scale = 1;
        float dx = 0;
        float dy = 0;
        float scale1 = width1 / width2;
        float scale2 = height1 / height2;


        scale = Math.max(scale1, scale2);
        if (scale1 > scale2) {
            dy = (height1 - scale * height2) * 0.5f;
        } else if (scale1 < scale2) {
            dx = (width1 - scale * width2) * 0.5f;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        shader.setLocalMatrix(matrix);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The save lets the border and pulse return to the centre origin after the image is drawn
        // from its square's top-left corner.
        canvas.translate(getWidth() * 0.5f, getHeight() * 0.5f);
        canvas.save();

        canvas.translate(-(getWidth() - padding) * scaleFactor * 0.5f, -(getHeight() - padding) * scaleFactor * 0.5f);

        updateShaderMatrix();

        //bitmap
        canvas.drawCircle((getWidth() - padding) * scaleFactor * 0.5f, (getHeight() - padding) * scaleFactor * 0.5f, (getWidth() - padding) * scaleFactor * 0.5f, bitmapPaint);
        canvas.restore();
        //border
        canvas.drawCircle(0, 0, getWidth() * 0.5f - padding * 0.5f + ringStroke * 0.5f, borderPaint);

        //脉冲
        if (pulsing) {
            // With the numbers above, 16 - 2 - 1 = 13, so at pulseScale 1 the pulse stroke's outer
            // edge reaches 99 + 1 = 100, the half width.
            float offset = padding * 0.5f - ringStroke * 0.5f - pulseStroke * 0.5f;
            canvas.drawCircle(0, 0, getWidth() * 0.5f - padding * 0.5f + ringStroke * 0.5f + offset * pulseScale, pulsePaint);
        }


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each restart resets the step count, so counting begins again at step 1.
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            animStep = 0;
            switching = false;
            valueAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both slots come from one resource: the first is sampled for the image area, the second
        // for the whole view. Each call overwrites currentBitmap, hence the copy after each.
        loadBitmap(R.mipmap.icon_in_arrow_left_fff, w - padding, h - padding);
        bitmaps[0] = currentBitmap;
        loadBitmap(R.mipmap.icon_in_arrow_left_fff, w, h);
        bitmaps[1] = currentBitmap;
        currentBitmap = bitmaps[0];
        shader = new BitmapShader(currentBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setShader(shader);
    }


}

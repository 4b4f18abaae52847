/*
 * Draws a rounded rectangle with a triangular arrow and a drop shadow behind the children of a
 * RelativeLayout. The constructor reads optional XML attributes, sets up a fill paint that carries
 * the shadow and a white copy of it without one, builds the arrow shape once, and pads the layout
 * so children sit inside the rectangle. On each draw the rectangle and the arrow, placed on its
 * side, are merged into one path. That path is painted in the shadow color, then again in white
 * scaled slightly toward the center, which leaves a thin shadow-colored rim.
 */
package com.galdelio.library_widget.bubble;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galdelio.library_widget.R;

/**
 * 带箭头和阴影的气泡布局
 */
public class BubbleRelativeLayout extends RelativeLayout {
    /**
     * Each instance keeps its own values: the defaults below, replaced by the attributes it
     * declares.
     */
    public int padding = 30;
    /**
     * Used only through arrowMargin, where it is added to padding to set how far the arrow sits
     * from a corner.
     */
    public int halfBaseOfLeg = 30;
    public float strokeWidth = 2;
    public float cornerRadius = 8;
    /*阴影颜色*/
    public int shadowColor = Color.argb(100, 0, 0, 0);
    /*气泡的基础偏移*/
    public float arrowMargin = padding + halfBaseOfLeg;
    private final Path bubblePath = new Path();
    private final Path arrowPath = new Path();
    private final Paint bubblePaint = new Paint(Paint.DITHER_FLAG);
    private Paint gradientPaint = null;
    private float minEdge = 0.75f;
    /**
     * Read only by createArrowMatrix to pick the rotation and the edge that the arrow tip is
     * anchored to.
     */
    private ArrowSide arrowSide = ArrowSide.LEFT;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TypedArray attr = null;
        try {
            if (attrs != null) {
                attr = context.obtainStyledAttributes(attrs, R.styleable.bubble);
                padding = attr.getDimensionPixelSize(R.styleable.bubble_padding, padding);
                // Read as a raw int, so the attribute value is taken as a packed ARGB color.
                shadowColor = attr.getInt(R.styleable.bubble_db_shadowColor, shadowColor);
                halfBaseOfLeg = attr.getDimensionPixelSize(R.styleable.bubble_halfBaseOfLeg, halfBaseOfLeg);
                // Recomputed here because the field initializer summed the defaults before any
                // attribute was read. With the defaults, 30 + 30 gives 60.
                arrowMargin = padding + halfBaseOfLeg;
                strokeWidth = attr.getFloat(R.styleable.bubble_db_strokeWidth, strokeWidth);
                cornerRadius = attr.getFloat(R.styleable.bubble_db_cornerRadius, cornerRadius);
            }
        } finally {
            // The finally block returns the TypedArray to the framework even if reading an
            // attribute throws.
            if (attr != null) {
                attr.recycle();
            }
        }

        bubblePaint.setColor(shadowColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setStrokeCap(Paint.Cap.BUTT);
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStrokeWidth(strokeWidth);
        bubblePaint.setStrokeJoin(Paint.Join.MITER);
        bubblePaint.setPathEffect(new CornerPathEffect(cornerRadius));
        /*阴影专用*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Software rendering lets the shadow layer set on bubblePaint be drawn around a path,
            // which hardware rendering does not do on older API levels.
            setLayerType(View.LAYER_TYPE_SOFTWARE, bubblePaint);
        }

        // Copied before setShadowLayer below, so the white paint keeps the corner effect and
        // stroke settings but casts no shadow.
        gradientPaint = new Paint(bubblePaint);
        gradientPaint.setColor(Color.WHITE);
        gradientPaint.setShader(new LinearGradient(100, 0, 100, 200, Color.WHITE, Color.WHITE, Shader.TileMode.CLAMP));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, gradientPaint);
        }

        // Blur radius 2 with an offset of 2 to the right and 5 down, so the shadow shows mostly
        // under the bubble.
        bubblePaint.setShadowLayer(2, 2, 5, shadowColor);

        // Must come after the attributes are read, because the arrow's size is fixed from padding
        // here and is not rebuilt later.
        buildArrowPath();
        // Insets children by the same amount that onDraw insets the rectangle, keeping them inside
        // the bubble.
        setPadding(padding, padding, padding, padding);
        // A ViewGroup skips onDraw by default; the bubble is drawn there, not by a background.
        setWillNotDraw(false);
    }

    /**
     * With the defaults arrowMargin is 60, so for LEFT and h = 400 the tip lands at (0, 60), and
     * for h = 100 the offset is clamped to 100 - 60 = 40. TOP, RIGHT and BOTTOM rotate 90, 180 and
     * 270 degrees about the tip, then move it to that edge.
     */
    private Matrix createArrowMatrix(float w, float h) {
        float x = 0;
        float y = 0;
        float minEx = Math.max(minEdge, arrowMargin);
        float minEy = Math.max(minEdge, arrowMargin);
        /*默认情况下就是左边的参数*/
        minEy = Math.min(minEy, h - arrowMargin);
        y = minEy;
        Matrix mtx = new Matrix();
        switch (arrowSide) {
            case LEFT:
                break;
            case TOP:
                x = Math.min(minEx, w - arrowMargin);
                mtx.postRotate(90);
                y = 0;
                break;
            case RIGHT:
                x = w;
                y = Math.min(minEx, h - arrowMargin);
                mtx.postRotate(180);
                break;
            case BOTTOM:
                x = Math.min(minEx, w - arrowMargin);
                y = h;
                mtx.postRotate(270);
                break;
        }
        mtx.postTranslate(x, y);
        return mtx;
    }

    private void buildArrowPath() {
        // The tip is at the origin and the base lies at x = 1.5 × padding. With padding 30 the
        // base runs from (45, -20) to (45, 20), overlapping the rectangle that starts at x = 30.
        float radius = padding;
        arrowPath.moveTo(0, 0);
        arrowPath.lineTo(radius * 1.5f, -radius / 1.5f);
        arrowPath.lineTo(radius * 1.5f, radius / 1.5f);
        arrowPath.close();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float w = (float) canvas.getWidth();
        final float h = (float) canvas.getHeight();
        // Clears last frame's shapes; without it every draw would append another rectangle and
        // arrow to the same path.
        bubblePath.rewind();
        bubblePath.addRoundRect(new RectF(padding, padding, w - padding, h - padding),
                cornerRadius, cornerRadius, Path.Direction.CW);

        bubblePath.addPath(arrowPath, createArrowMatrix(w, h));
        canvas.drawPath(bubblePath, bubblePaint);
        // With w = 400 and strokeWidth 2 the factor is 0.995, so the white copy sits 1 pixel in
        // from each side and the shadow-colored fill shows as a rim.
        canvas.scale((w - strokeWidth) / w, (h - strokeWidth) / h, w / 2, h / 2);
        canvas.drawPath(bubblePath, gradientPaint);
    }

    public enum ArrowSide {
        TOP,
        LEFT,
        RIGHT,
        BOTTOM,
        NONE
    }
}

/*
 * Builds GradientDrawable backgrounds with separate corner radii, as either a solid fill or a
 * top-to-bottom linear gradient.
 */
package com.galdelio.library_widget;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

public class ShapeDrawables {
    /**
     * radiusAry holds eight values, an x and y radius for each corner starting at top-left and
     * going clockwise; for example, {8,8,8,8,0,0,0,0} rounds only the top.
     */
    public static GradientDrawable createRoundedSolidDrawable(float[] radiusAry, int color) {
        GradientDrawable sd = new GradientDrawable();

        sd.setCornerRadii(radiusAry);
        sd.setColor(color);
        return sd;
    }

    public static GradientDrawable createRoundedGradientDrawable(float[] radiusAry,int[] colors) {
        GradientDrawable gd;
        //使用TOP_BOTTOM方向进行渐变
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            gd = new GradientDrawable();
            gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            gd.setColors(colors);
        } else {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        }
        //设置四个角的半径
        gd.setCornerRadii(radiusAry);
        //渐变类型：线形渐变
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        return gd;
    }
}

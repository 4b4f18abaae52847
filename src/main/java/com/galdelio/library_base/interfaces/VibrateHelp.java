/*
 * Static helpers that get the Vibrator system service from a given Context on each call, either
 * vibrate once or follow a pattern, and let stop cancel the last one used.
 */
package com.galdelio.library_base.interfaces;

import android.content.Context;
import android.os.Vibrator;

/**
 * vibrate震动帮助类
 */
public class VibrateHelp {

    /**
     * Shared by all three methods; it holds the Vibrator from the most recent vibrate call, so
     * stop does nothing until a vibrate call has run.
     */
    private static Vibrator vibrator;

    /**
     * 简单震动
     * @param context
     * @param milliseconds 震动时常 毫秒为单位
     */
    public static void vSimple(Context context, int milliseconds){
        vibrator=(Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * 复杂震动
     * @param context
     * @param vibrateEffect
     * @param repeat
     */
    public static void vComplicated(Context context,long[] vibrateEffect , int repeat){
        vibrator=(Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // Per Vibrator.vibrate(long[], int), repeat of -1 plays the pattern once, and any other
        // value is the index in the pattern to loop from.
        vibrator.vibrate(vibrateEffect,repeat);
    }

    /**
     * 停止震动
     */
    public static void stop(){
        if (vibrator!=null){
            vibrator.cancel();
        }
    }

}

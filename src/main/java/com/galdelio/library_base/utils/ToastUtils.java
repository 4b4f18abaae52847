/*
 * Shows long-duration Toasts at the center, bottom or top of the screen. It reuses one Toast for
 * the center and a second one shared by top and bottom. init must run first, since every show path
 * reads sContext. A repeated text is shown again only when more than one millisecond has passed
 * since the previous call, tracked through oldMsg, oneTime and twoTime, which all three show
 * methods share.
 */
package com.galdelio.library_base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 *  Toast管理辅助类
 */
public class ToastUtils {


    //上下文
    /** 上下文 */
    private static Context sContext;


    //Toast
    /** Toast */
    protected static Toast toast;
    /**
     * Shared by showToastBottom and showToastTop. Each method sets its own gravity before
     * showing it.
     */
    protected static Toast toast2;



    //定义两个时间，用来进行比较
    /** 第一次时间 */
    private static long oneTime;
    /** 第二次时间 */
    private static long twoTime;

    /**
     * Holds the last text shown through the update path. It is not set when a Toast is first
     * created, so the next call after creation always counts as a new message.
     */
    private static String oldMsg;

    //构造方法
    private ToastUtils() {

        // Throwing here also stops instances made through reflection, which a private constructor
        // alone would allow.
        throw new RuntimeException("ToastUtils cannot be initialized!");
    }


    /**
     * 辅助工具类的初始化方法
     * @param context 上下文
     */
    public static void init(Context context) {
        sContext = context;
    }
    /**
     * 在屏幕中间显示Toast
     *
     * @param text 要显示的文本的字符串资源id
     */
    public static void showToast(int text) {

        showToastCenter(sContext.getString(text));
    }
    /**
     * 在屏幕底部显示时长较长的Toast
     */
    public static void showToastBottom(String text) {
        if (toast2 == null) {//toast为空
            toast2 = Toast.makeText(sContext, text, Toast.LENGTH_LONG);
            toast2.setGravity(Gravity.BOTTOM, 0, 0);
            toast2.show();
            oneTime = System.currentTimeMillis();
        } else {//toast不为空
            twoTime = System.currentTimeMillis();
            toast2.setGravity(Gravity.BOTTOM, 0, 0);

            // text must not be null here, since equals is called on it.
            if (text.equals(oldMsg)) {//描述相同，此时再来判断显示时间的事件差是否大于1
                //两次Toast出现时间的事件差
                if ((twoTime - oneTime > 1) ) {
                    toast2.setText(text);
                    toast2.show();
                }
            } else {//描述和上一个Toast的描述不同，此时就发送Toast显示
                oldMsg = text;
                toast2.setText(text);
                toast2.show();
            }

            oneTime = twoTime;//第一次时间
        }
    }

    /**
     * 在屏幕中间显示时长较长的Toast
     */
    public static void showToastCenter(String text) {
        // This exact message is dropped without showing anything. Empty or null text passes the
        // check.
        if(!TextUtils.isEmpty(text)&&text.equals("网络错误401")){
            return;
        }
        // The first call creates the Toast with this text and gravity. Later calls reuse it and
        // change only the text.
        if (toast == null) {//toast为空

            toast = Toast.makeText(sContext, text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {//toast不为空

            twoTime = System.currentTimeMillis();

            if (text.equals(oldMsg)) {//描述相同，此时再来判断显示时间的事件差是否大于1
                //两次Toast出现时间的事件差
                if ((twoTime - oneTime > 1) ) {
                    toast.setText("" + text);
                    toast.show();
                }
            } else {//描述和上一个Toast的描述不同，此时就发送Toast显示
                oldMsg = text;
                toast.setText("" + text);
                toast.show();
            }

            oneTime = twoTime;//第一次时间
        }
    }

    /**
     * 在屏幕顶部显示时长较长的Toast
     */
    public static void showToastTop(String text) {


        if (toast2 == null) {//toast为空
            toast2 = Toast.makeText(sContext, text, Toast.LENGTH_LONG);
            toast2.setGravity(Gravity.TOP, 0, 0);
            toast2.show();
            oneTime = System.currentTimeMillis();
        } else {//toast不为空
            twoTime = System.currentTimeMillis();
            toast2.setGravity(Gravity.TOP, 0, 0);

            if (text.equals(oldMsg)) {//描述相同，此时再来判断显示时间的事件差是否大于1
                //两次Toast出现时间的事件差
                if ((twoTime - oneTime > 1) ) {
                    toast2.setText(text);
                    toast2.show();
                }
            } else {//描述和上一个Toast的描述不同，此时就发送Toast显示
                oldMsg = text;
                toast2.setText(text);
                toast2.show();
            }

            oneTime = twoTime;//第一次时间
        }

    }
}

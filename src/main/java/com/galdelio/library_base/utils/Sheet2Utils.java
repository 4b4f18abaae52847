/*
 * Shows action sheets through static calls and keeps the last one shown in a static field, so that
 * hidden and release can dismiss it later.
 */
package com.galdelio.library_base.utils;

import android.content.Context;
import android.content.ContextWrapper;

import com.galdelio.library_base.dialog.CommonActionSheet;

public class Sheet2Utils {
    /**
     * Holds at most one sheet; showing another replaces this reference without dismissing the
     * previous sheet.
     */
    private static CommonActionSheet mCommonActionSheet ;

    public static void commonActionSheet(Context context, int gravity, String content, String cancelString,
                                         String okString, CommonActionSheet.Builder.OnActionSheetselectListener mlisetener) {
        CommonActionSheet.Builder builder = new CommonActionSheet.Builder(context);
        builder.setListner(mlisetener).setGravity(gravity);
        builder.setcancelString(cancelString).setOkString(okString).setContent(content);
        mCommonActionSheet = builder.create();
        mCommonActionSheet.show();
    }

    public static void dynamicallyPushClickPopoverWindow(Context context, int gravity, String userId, String newsId,
                                                         CommonActionSheet.Builder.OnClickEvents mOnClickEvents) {
        CommonActionSheet.Builder builder = new CommonActionSheet.Builder(context);
        builder.setGravity(gravity).setClickEvent(mOnClickEvents).setUserId(userId).setNewsId(newsId);
        // Same flow as commonActionSheet, but the sheet comes from the builder's
        // dynamicallyPushClickPopoverWindow, configured with the user and news ids.
        mCommonActionSheet = builder.dynamicallyPushClickPopoverWindow();
        mCommonActionSheet.show();
    }

    public static void hidden(){
        // This does nothing before any sheet exists, and the reference is cleared after
        // dismissing.
        if(mCommonActionSheet!=null){
            mCommonActionSheet.dismiss();
            mCommonActionSheet = null;
        }
    }

    // Called as an activity is destroyed: drops a sheet of that activity, shown or cancelled.
    public static void release(Context context) {
        // The sheet's context must be a ContextWrapper; its base context is compared by reference,
        // so sheets of other contexts stay open.
        if (mCommonActionSheet != null
                && ((ContextWrapper) mCommonActionSheet.getContext()).getBaseContext() == context) {
            hidden();
        }
    }
}

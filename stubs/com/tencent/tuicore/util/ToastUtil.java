// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
package com.tencent.tuicore.util;

import android.widget.Toast;

import com.tencent.tuicore.TUILogin;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        if (TUILogin.getAppContext() != null) Toast.makeText(TUILogin.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastLongMessage(String message) {
        if (TUILogin.getAppContext() != null) Toast.makeText(TUILogin.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}

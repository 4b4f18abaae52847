// Stand-in for UGCKit's ToastUtil (UGCKit is a source module of Tencent's demo, never published): a long
// toast on the main thread, from the running application.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) Toast.makeText(app, message, Toast.LENGTH_LONG).show();
            } catch (ReflectiveOperationException ignored) {
            }
        });
    }
}

/*
 * Static pass-throughs to LoadingDialog: show forwards the activity, message, cancelable flag and
 * cancel listener unchanged, and dismiss forwards with no arguments.
 */
package com.galdelio.library_widget.loading;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Shows and closes the shared loading dialog (see LoadingDialog).
 */
public class LoadingDialogUtil {
    public static void show(Activity context, String message, boolean cancelable, DialogInterface.OnCancelListener listener) {
        LoadingDialog.showDialog(context, message, cancelable, listener);
    }

    public static void dismiss() {
        LoadingDialog.dismiss();
    }
}

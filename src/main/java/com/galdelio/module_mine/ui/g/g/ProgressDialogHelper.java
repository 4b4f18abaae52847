/*
 * Keeps one ProgressDialog for the whole process in a static field. It reuses the dialog while the
 * same Activity asks again and replaces it when a different Activity asks. dismiss cancels it and
 * forgets it. A dismiss listener also forgets it when the dialog is closed some other way.
 */
package com.galdelio.module_mine.ui.g.g;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class ProgressDialogHelper {
    /**
     * Null whenever no dialog is current; it is set only inside showWithOptions.
     */
    private static ProgressDialog dialog;

    public static void dismiss() {
        // Cancels the dialog if it is showing, and always drops the reference.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            dialog = null;
        }
    }

    public static void show(Activity activity, String message) {
        // The dialog cannot be cancelled by the user and has no cancel listener.
        showWithOptions(activity, message, false, null);
    }

    public static void showWithOptions(Activity activity, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // A null or finishing Activity gets no dialog, and the call does nothing.
        if (activity!=null&&!activity.isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setMessage(message);
                dialog.setOwnerActivity(activity);
                dialog.setOnCancelListener(cancelListener);
                dialog.setCancelable(cancelable);
            }else if(activity.equals(dialog.getOwnerActivity())){
                dialog.setMessage(message);
                dialog.setCancelable(cancelable);
                dialog.setOnCancelListener(cancelListener);
            }
             else{
                // Different owner: the old dialog is cancelled and forgotten before a new one
                // bound to this Activity is built.
                dismiss();
                dialog = new ProgressDialog(activity);
                dialog.setMessage(message);
                dialog.setCancelable(cancelable);
                dialog.setOwnerActivity(activity);
                dialog.setOnCancelListener(cancelListener);
            }

            // The listener is set again on every call. It clears the field only if the dismissed
            // dialog is still the current one, so a replaced dialog that closes late cannot drop
            // the newer one.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dismissedDialog) {
                    if (dialog == dismissedDialog && !dialog.isShowing()) {
                        dialog = null;
                    }
                }
            });

            // show() is skipped when the reused dialog is already visible.
            if (!dialog.isShowing()) {
                dialog.show();
            }

        }
    }
}

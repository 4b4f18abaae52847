/*
 * Keeps one ProgressDialog for the whole process in a static field and reuses it across calls.
 * showDialog and showProgressDialog do nothing for a null or finishing activity; otherwise they
 * reuse the dialog when it belongs to the same activity, and for the bar variant also already has
 * the horizontal style, or cancel it and build a new one owned by the caller. horizontalStyle
 * records which variant was last shown so the progress path can tell whether reconfiguring the
 * current dialog is enough.
 */
package com.galdelio.library_widget.loading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * loading dialog
 */
public class LoadingDialog {
    /**
     * Shared by every caller; null when nothing has been shown or after dismiss.
     */
    private static ProgressDialog dialog;

    /**
     * Whether the current dialog was created with the horizontal bar style.
     */
    private static boolean horizontalStyle;


    /**
     * Uses cancel rather than dismiss, so the OnCancelListener given to showDialog runs. The
     * reference is cleared whether or not the dialog was showing.
     */
    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            dialog = null;
        }
    }

    /**
     * Cancels the dialog only when it belongs to the given activity.
     */
    public static void dismissIfOwnedBy(Activity activity) {
        if (dialog != null && dialog.getOwnerActivity() == activity) {
            dismiss();
        }
    }

    public static void showLoading(Activity context) {
        showMessage(context, "加载中");
    }

    public static void showLoading(Activity context, String message, boolean cancelable,
                                   DialogInterface.OnCancelListener listener) {
        showDialog(context, message, cancelable, listener);
    }

    public static void hideLoading() {
        dismiss();
    }

    public static void showMessage(Activity context, String message) {
        showDialog(context, message, false, null);
    }

    public static void showDialog(Activity context, String message, boolean cancelable,
                                  DialogInterface.OnCancelListener listener) {
        // Returns without showing anything, leaving any existing dialog as it is.
        if (context == null || context.isFinishing())
            return;
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(message);
            dialog.setOwnerActivity(context);
            dialog.setOnCancelListener(listener);
            dialog.setCancelable(cancelable);
        } else {
            // Same activity: the dialog is updated in place and its owner is kept.
            if (context.equals(dialog.getOwnerActivity())) {
                dialog.setMessage(message);
                dialog.setCancelable(cancelable);
                dialog.setOnCancelListener(listener);
            } else {
                // dismiss() clears the reference; the next line replaces it.
                dismiss();
                dialog = new ProgressDialog(context);
                dialog.setMessage(message);
                dialog.setCancelable(cancelable);
                dialog.setOwnerActivity(context);
                dialog.setOnCancelListener(listener);
            }
        }
        // Marks the spinner style, so a later showProgressDialog rebuilds the dialog instead of
        // reusing it.
        horizontalStyle = false;
        // Repeated calls only update an already visible dialog instead of showing it again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void showProgressDialog(Activity context, String message, int max, int progress, boolean cancelable,
                                          DialogInterface.OnCancelListener listener) {
        if (context == null || context.isFinishing())
            return;
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(message);
            dialog.setMax(max);
            dialog.setProgress(progress);
            // Example: max 100 and progress 40 draws a bar at 40 of 100.
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setOwnerActivity(context);
            dialog.setOnCancelListener(listener);
            dialog.setCancelable(cancelable);
        } else {
            // Reuse needs both the horizontal style and the same owner; otherwise a new dialog is
            // built.
            if (horizontalStyle && context.equals(dialog.getOwnerActivity())) {
                dialog.setMessage(message);
                dialog.setMax(max);
                dialog.setProgress(progress);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setCancelable(cancelable);
                dialog.setOnCancelListener(listener);
            } else {
                // For the same activity, the old listener is removed first so the cancel inside
                // dismiss does not run the previous caller's listener; a dialog from another
                // activity still runs its own.
                if (context.equals(dialog.getOwnerActivity())) {
                    dialog.setOnCancelListener(null);
                }
                dismiss();
                dialog = new ProgressDialog(context);
                dialog.setMessage(message);
                dialog.setMax(max);
                dialog.setProgress(progress);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setCancelable(cancelable);
                dialog.setOwnerActivity(context);
                dialog.setOnCancelListener(listener);
            }
        }
        // Marks the bar style, so the next showProgressDialog for the same activity can reuse this
        // dialog.
        horizontalStyle = true;
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

}

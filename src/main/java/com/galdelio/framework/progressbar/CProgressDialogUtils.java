package com.galdelio.framework.progressbar;

import android.app.Dialog;

/**
 * Holds the one progress dialog shown while a share is running.
 */
public class CProgressDialogUtils {
    private static Dialog progressDialog;

    /** Dismisses the progress dialog if one is showing. */
    public static void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}

package com.galdelio.library_widget.progress;

import com.galdelio.library_widget.loading.LoadingDialog;

/**
 * Hides the loading overlay shown while the app waits on the server (the shared LoadingDialog).
 */
public class ProgressLoading {
    public static void dismiss() {
        LoadingDialog.dismiss();
    }
}

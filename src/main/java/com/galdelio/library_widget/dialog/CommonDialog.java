/*
 * Wraps Dialog with the default theme and adds nothing of its own.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog.
 */
public class CommonDialog extends Dialog {
    public CommonDialog(Context context) {
        super(context);
    }
}

package com.galdelio.library_widget.dialog.helptask;

import com.galdelio.library_widget.dialog.HelperDialogHelper;

/** The help-task dialog's listener (HelperDialogHelper's confirm/cancel). */
public interface HelpTaskListener extends HelperDialogHelper.HelperListener {
}

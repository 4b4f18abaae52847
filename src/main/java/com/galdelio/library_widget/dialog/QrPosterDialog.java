package com.galdelio.library_widget.dialog;

import android.content.Context;

/**
 * The share poster with a QR code (title, user name, avatar, the QR's link), shown through
 * PosterDialogHelper; PosterListener hears the close tap.
 */
public class QrPosterDialog {
    public interface PosterListener {
        void cancel();
    }

    public static class ShareDialogHelper {
        public static void showShareDialog(Context context, String title, String name, String avatarUrl, String qrUrl, PosterListener listener) {
            PosterDialogHelper.instance.showPosterDialog(context, title, name, avatarUrl, qrUrl, listener == null ? null : listener::cancel);
        }

        public static void dismissShareDialog() {
            PosterDialogHelper.instance.dismiss();
        }
    }
}

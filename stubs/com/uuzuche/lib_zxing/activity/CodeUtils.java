// Stand-in for the QR library's CodeUtils (see CaptureFragment): the scan callback and the
// fragment's arguments.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {
    public static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        default void onAnalyzeFailed() {
        }
    }

    /** Gives the capture fragment its layout; -1 keeps the built-in preview. */
    public static void setFragmentArgs(CaptureFragment fragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(bundle);
    }
}

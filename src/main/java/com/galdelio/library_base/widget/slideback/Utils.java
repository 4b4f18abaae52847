package com.galdelio.library_base.widget.slideback;

import android.content.Context;

class Utils {
    /** dp to px. */
    static int d2p(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

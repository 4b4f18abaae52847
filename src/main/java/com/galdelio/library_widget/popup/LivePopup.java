package com.galdelio.library_widget.popup;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A pop-up window over the live room.
 */
public class LivePopup extends PopupWindow {
    public LivePopup(Context context) {
        super(context);
    }
}

package com.galdelio.library_widget.numbercount;

import android.content.Context;

/**
 * The banner text of a live-room match (PK) announcement; it shows its text as TextAdmin does.
 */
public class TextAdminForLiveMatch extends TextAdmin {

    public TextAdminForLiveMatch(Context context) {
        super(context);
    }
}

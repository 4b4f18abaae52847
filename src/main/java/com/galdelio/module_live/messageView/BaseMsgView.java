/*
 * Base for chat message rows: each subclass inflates its own layout and fills it from one message
 * in setContent.
 */
package com.galdelio.module_live.messageView;

import android.content.Context;
import android.widget.RelativeLayout;

import com.galdelio.module_live.message.MessageContent;

public abstract class BaseMsgView extends RelativeLayout {
    public BaseMsgView(Context context) {
        super(context);
    }

    public abstract void setContent(MessageContent messageContent);
}

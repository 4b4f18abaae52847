/*
 * Shows the fixed msg_unknown_view layout, whatever message it is given.
 */
package com.galdelio.module_mine.ui.notice.messageView;

import android.content.Context;
import android.view.LayoutInflater;

import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.notice.message.MessageContent;

public class UnknownMsgView extends BaseMsgView {
    public UnknownMsgView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.msg_unknown_view, this);
    }

    /**
     * Ignores its argument, so any value, including null, leaves the view unchanged.
     */
    @Override
    public void setContent(MessageContent messageContent) {
    }
}

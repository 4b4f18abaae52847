/*
 * Placeholder row that inflates a fixed layout and ignores whatever content setContent receives.
 */
package com.galdelio.module_live.messageView;

import android.content.Context;
import android.view.LayoutInflater;

import com.galdelio.module_live.R;
import com.galdelio.module_live.message.MessageContent;

public class UnknownMsgView extends BaseMsgView {
    public UnknownMsgView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.msg_unknown_view, this);
    }

    @Override
    public void setContent(MessageContent content) {
    }
}

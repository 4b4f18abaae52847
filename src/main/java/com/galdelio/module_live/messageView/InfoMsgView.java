/*
 * Shows an info message as a single text line whose content is passed through
 * FaceMaster.matchFaceToMessage before display. The layout is inflated once and its text view is
 * rewritten on each setContent.
 */
package com.galdelio.module_live.messageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_widget.emoji.FaceMaster;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.InfoMessage;
import com.galdelio.module_live.message.MessageContent;

public class InfoMsgView extends BaseMsgView {
    private TextView contentView;

    public InfoMsgView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.live_msg_common, this);
        contentView = inflate.findViewById(R.id.content);
    }

    @Override
    public void setContent(MessageContent content) {
        // Only InfoMessage content is accepted; any other type fails this cast with
        // ClassCastException.
        InfoMessage msg = (InfoMessage) content;
        contentView.setText(FaceMaster.matchFaceToMessage(msg.getContent()));
    }
}

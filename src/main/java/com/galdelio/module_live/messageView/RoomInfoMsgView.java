/*
 * Shows a room info message as one text line, passed through FaceMaster.matchFaceToMessage, inside
 * its own common layout variant. The text view found at construction is rewritten on every
 * setContent.
 */
package com.galdelio.module_live.messageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_widget.emoji.FaceMaster;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.MessageContent;
import com.galdelio.module_live.message.RoomInfoMessage;

public class RoomInfoMsgView extends BaseMsgView {
    private TextView contentView;

    public RoomInfoMsgView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.live_msg_common1, this);
        contentView = inflate.findViewById(R.id.content);
    }

    @Override
    public void setContent(MessageContent content) {
        // Only RoomInfoMessage content is accepted; other types fail this cast with
        // ClassCastException.
        RoomInfoMessage msg = (RoomInfoMessage) content;
        contentView.setText(FaceMaster.matchFaceToMessage(msg.getContent()));
    }
}

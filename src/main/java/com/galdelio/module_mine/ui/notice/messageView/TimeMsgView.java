/*
 * Shows a time separator row by reading the TimeMessage's time span and displaying it in a single
 * text view.
 */
package com.galdelio.module_mine.ui.notice.messageView;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_widget.emoji.FaceMaster;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.notice.message.MessageContent;
import com.galdelio.module_mine.ui.notice.message.TimeMessage;

public class TimeMsgView extends BaseMsgView {
    private TextView timeText;

    public TimeMsgView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_time_layout, this);
        timeText = view.findViewById(R.id.msg_txt);
    }

    @Override
    public void setContent(MessageContent messageContent) {
       TimeMessage message=(TimeMessage)messageContent;
        // The time span also goes through matchFaceToMessage, so the text shown is the returned
        // SpannableString rather than the raw string.
        SpannableString spannableString =  FaceMaster.matchFaceToMessage(message.getTimeSpan());
        timeText.setText(spannableString);
    }
}

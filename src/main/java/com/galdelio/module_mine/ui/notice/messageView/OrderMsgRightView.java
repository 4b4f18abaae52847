/*
 * Shows an order message on the right side: an avatar loaded from a TextMessage's hint with
 * rounded corners, and the message content as styled text.
 */
package com.galdelio.module_mine.ui.notice.messageView;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.emoji.FaceMaster;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.notice.message.MessageContent;
import com.galdelio.module_mine.ui.notice.message.TextMessage;

public class OrderMsgRightView extends BaseMsgView {
    private TextView contentText;
    private ImageView avatar;

    public OrderMsgRightView(Context context) {
        super(context);
        // Attaching to this during inflation lets the lookups below find msg_txt and imgHead
        // inside this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_order_layout_right, this);
        contentText = view.findViewById(R.id.msg_txt);
        avatar = view.findViewById(R.id.imgHead);
    }

    @Override
    public void setContent(MessageContent messageContent) {
        TextMessage message = (TextMessage) messageContent;
        GlideUtil.getInstance().loadRoundImage(avatar,message.getHint(), AndroidUtil.dip2px(11*2));
        // matchFaceToMessage turns the raw content into a SpannableString; setting that span text
        // instead of the plain string keeps whatever spans it adds.
        SpannableString spannableString = FaceMaster.matchFaceToMessage(message.getContent());
        contentText.setText(spannableString);
    }
}

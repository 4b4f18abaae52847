/*
 * Keeps a left and a right text bubble in one RelativeLayout and fills only one of them per
 * message. setContent hides both, then uses the TextMessage type to pick a side: 0 for right, any
 * other value for left. It shows that side and writes the content into its text view.
 */
package com.galdelio.module_mine.ui.notice.messageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.notice.message.MessageContent;
import com.galdelio.module_mine.ui.notice.message.TextMessage;

public class TextMsgView extends BaseMsgView {
    private  final View rightLayout;
    private  final View leftLayout;
    private TextView leftText;
    private ImageView leftAvatar;
    private TextView rightText;
    private ImageView rightAvatar;

    public TextMsgView(Context context) {
        super(context);
        // Both layouts are built with no parent and then added as siblings, so one instance can
        // show either side.
        leftLayout = LayoutInflater.from(getContext()).inflate(R.layout.msg_left_layout, null);
        leftText = leftLayout.findViewById(R.id.msg_txt);
        leftAvatar = leftLayout.findViewById(R.id.imgHead);

        rightLayout = LayoutInflater.from(getContext()).inflate(R.layout.msg_right_layout, null);
        rightText = rightLayout.findViewById(R.id.msg_txt);
        rightAvatar = rightLayout.findViewById(R.id.imgHead);

        addView(leftLayout);
        addView(rightLayout);
    }

    @Override
    public void setContent(MessageContent messageContent) {
        // Resetting both sides first keeps a repeated setContent call from leaving the previous
        // side visible.
        rightLayout.setVisibility(GONE);
        leftLayout.setVisibility(GONE);
        TextMessage message = (TextMessage) messageContent;
        // 类型为 0 时显示右侧布局
        if (message.getType() == 0) {
            rightLayout.setVisibility(VISIBLE);
            // The content is set as plain text here, without the FaceMaster conversion used by
            // TextMsgRightView, and the avatars are not loaded.
            rightText.setText(message.getContent());

        } else {
            leftLayout.setVisibility(VISIBLE);
            leftText.setText(message.getContent());
        }

    }
}

/*
 * Keeps a left and a right order-message layout as children of one RelativeLayout and shows one of
 * them per message. The constructor inflates both and collects their image, content, price and
 * avatar views. setContent then only switches which side is visible, based on the OrderMessage
 * type.
 */
package com.galdelio.module_mine.ui.notice.messageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.notice.message.MessageContent;
import com.galdelio.module_mine.ui.notice.message.OrderMessage;

public class OrderMsgView extends BaseMsgView {
    private final View leftLayout;
    private final View rightLayout;
    private ImageView leftOrderImage;
    private TextView leftContentText;
    private TextView leftPriceText;
    private ImageView leftAvatar;


    private ImageView rightOrderImage;
    private TextView rightContentText;
    private TextView rightPriceText;
    private ImageView rightAvatar;

    public OrderMsgView(Context context) {
        super(context);
        // Both layouts are inflated with a null parent and added together below, so toggling
        // visibility is all it takes to change sides.
        leftLayout = LayoutInflater.from(getContext()).inflate(R.layout.msg_order_layout_left, null);
        leftOrderImage = leftLayout.findViewById(R.id.orderimg);
        leftContentText = leftLayout.findViewById(R.id.content);
        leftPriceText = leftLayout.findViewById(R.id.price);
        leftAvatar = leftLayout.findViewById(R.id.imgHead);

        rightLayout = LayoutInflater.from(getContext()).inflate(R.layout.msg_order_layout_right, null);
        rightOrderImage = rightLayout.findViewById(R.id.orderimg);
        rightContentText = rightLayout.findViewById(R.id.content);
        rightPriceText = rightLayout.findViewById(R.id.price);
        rightAvatar = rightLayout.findViewById(R.id.imgHead);

        addView(leftLayout);
        addView(rightLayout);
    }


    @Override
    public void setContent(MessageContent messageContent) {
        // Hiding happens before the cast. A non-OrderMessage argument therefore leaves both sides
        // hidden when the ClassCastException is thrown.
        rightLayout.setVisibility(GONE);
        leftLayout.setVisibility(GONE);
        OrderMessage message = (OrderMessage) messageContent;
        // 类型为 0 时显示右侧布局
        if (message.getType() == 0) {
            // Only visibility changes here; the text, price and image views found in the
            // constructor are not filled by this method.
            rightLayout.setVisibility(VISIBLE);
        } else {
            leftLayout.setVisibility(VISIBLE);
        }

    }
}

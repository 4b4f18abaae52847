/*
 * Shows an image message on the right side: an avatar and an order image, both loaded with rounded
 * corners from the same TextMessage hint value.
 */
package com.galdelio.module_mine.ui.notice.messageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.notice.message.MessageContent;
import com.galdelio.module_mine.ui.notice.message.TextMessage;

public class ImgMsgRightView extends BaseMsgView {
    private ImageView avatar;
    private ImageView orderImage;

    public ImgMsgRightView(Context context) {
        super(context);
        // Inflating with this as the parent attaches the layout and returns this view, so the
        // lookups below search the attached layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_img_right_layout, this);
        orderImage = view.findViewById(R.id.orderimg);
        avatar = view.findViewById(R.id.imgHead);
    }

    @Override
    public void setContent(MessageContent messageContent) {
        // The caller must pass a TextMessage; any other MessageContent fails this cast with a
        // ClassCastException.
        TextMessage message = (TextMessage) messageContent;
        // The rounding value is dip2px(22), and the same value is passed for both images below.
        GlideUtil.getInstance().loadRoundImage(avatar, message.getHint(), AndroidUtil.dip2px(11 * 2));
        GlideUtil.getInstance().loadRoundImage(orderImage, message.getHint(), AndroidUtil.dip2px(11 * 2));
    }
}

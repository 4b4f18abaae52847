/*
 * Keeps a left and a right image-message layout inside one RelativeLayout and shows exactly one of
 * them per message. The constructor inflates and adds both once. setContent hides both, then
 * reveals the side chosen by the message type, and only on the right side loads the thumbnail URL
 * into the images.
 */
package com.galdelio.module_mine.ui.notice.messageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.notice.message.ImgMessage;
import com.galdelio.module_mine.ui.notice.message.MessageContent;

public class ImgMsgView extends BaseMsgView {
    private final View rightLayout;
    private final View leftLayout;
    private ImageView leftContentImage;
    private ImageView leftAvatar;
    private ImageView rightOrderImage;
    private ImageView rightAvatar;

    public ImgMsgView(Context context) {
        super(context);
        // Each layout is inflated without a parent and then attached with addView, so both are
        // children of this view at the same time.
        leftLayout = LayoutInflater.from(getContext()).inflate(R.layout.msg_img_left_layout, null);
        leftContentImage = leftLayout.findViewById(R.id.msg_txt);
        leftAvatar = leftLayout.findViewById(R.id.imgHead);

        rightLayout = LayoutInflater.from(getContext()).inflate(R.layout.msg_img_right_layout, null);
        rightOrderImage = rightLayout.findViewById(R.id.orderimg);
        rightAvatar = rightLayout.findViewById(R.id.imgHead);

        addView(leftLayout);
        addView(rightLayout);
    }


    @Override
    public void setContent(MessageContent messageContent) {
        ImgMessage message = (ImgMessage) messageContent;
        // Both sides are hidden first so that a second setContent call never leaves the earlier
        // side visible.
        rightLayout.setVisibility(GONE);
        leftLayout.setVisibility(GONE);
        // 类型为 0 时显示右侧布局
        if (message.getType() == 0) {
            rightLayout.setVisibility(VISIBLE);
            GlideUtil.getInstance().loadRoundImage(rightAvatar, message.getThumbUrl(),  AndroidUtil.dip2px(11 * 2));
            // This uses the same URL as the avatar but is rounded with dip2px(12) instead of
            // dip2px(22).
            GlideUtil.getInstance().loadRoundImage(rightOrderImage, message.getThumbUrl(),AndroidUtil.dip2px(6 * 2));
        } else {
            // On this branch only visibility changes; no image is loaded into the left layout.
            leftLayout.setVisibility(VISIBLE);
        }

    }
}

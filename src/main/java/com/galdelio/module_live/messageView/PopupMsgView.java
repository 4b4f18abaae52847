/*
 * Shows a gift popup with a title, two images loaded by URL and a count, all refreshed from one
 * PopupMessage in setContent.
 */
package com.galdelio.module_live.messageView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.MessageContent;
import com.galdelio.module_live.message.PopupMessage;

public class PopupMsgView extends BaseMsgView {
    private TextView titleView;
    private ImageView imageView;
    private ImageView giftImage;
    private TextView countView;

    public PopupMsgView(Context context) {
        super(context);
        // Inflates with attachToRoot false so the inflated root is returned and then attached
        // explicitly by addView; the child lookups run on that returned root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_gift_popup, this, false);
        titleView = view.findViewById(R.id.title);
        imageView = view.findViewById(R.id.img);
        giftImage = view.findViewById(R.id.gift);
        countView = view.findViewById(R.id.count);
        addView(view);
    }

    @Override
    public void setContent(MessageContent content) {
        // Only PopupMessage content is accepted; other types fail this cast.
        PopupMessage popupMessage = (PopupMessage) content;
        titleView.setText(popupMessage.getTitle());
        GlideUtil.getInstance().loadImage(imageView, popupMessage.getImageUrl());
        GlideUtil.getInstance().loadImage(giftImage, popupMessage.getGiftUrl());
        countView.setText(popupMessage.getCount());
    }
}

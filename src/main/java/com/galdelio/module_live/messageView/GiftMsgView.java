/*
 * Shows a gift message row, with the sender's name as tinted text and the gift picture loaded by
 * URL. The constructor inflates the layout into the view itself once, and setContent rebinds both
 * child views each time the row is reused.
 */
package com.galdelio.module_live.messageView;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.GiftMessage;
import com.galdelio.module_live.message.MessageContent;

public class GiftMsgView extends BaseMsgView {
    private TextView nameView;
    private ImageView contentImage;

    public GiftMsgView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_gift_view, this);
        nameView = view.findViewById(R.id.username);
        contentImage = view.findViewById(R.id.content);
    }

    /**
     * Pads the name with twelve leading spaces and a colon, then tints the whole string, padding
     * included. For example, "Ann" becomes twelve spaces plus "Ann: ", colored over its full
     * length. A null name is formatted as the text null and, like an empty name, is left untinted.
     */
    public SpannableString formatSenderName(String name) {
        String text = String.format("            %s: ", name);
        SpannableString result = new SpannableString(text);
        if (!TextUtils.isEmpty(name)) {
            int start = 0;
            int end = start + text.length();
            int color = Color.parseColor("#A0E5FC");
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return result;
    }

    @Override
    public void setContent(MessageContent content) {
        GiftMessage msg = (GiftMessage) content;

        String nameStr = msg.getUserName();
        SpannableString nameSpanStr = formatSenderName(nameStr);
        nameView.setText(nameSpanStr);
        GlideUtil.getInstance().loadImage(contentImage, UrlcodeUtil.urlEncode(msg.getImageUrl()));
    }
}

/*
 * Shows a chat text message as a tinted sender prefix followed by the message body, and posts the
 * message on the EventBus when the row is tapped. Each setContent replaces the text, picks the
 * text color and installs a new click listener, so a reused row keeps nothing from its previous
 * message.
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
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.emoji.FaceMaster;
import com.galdelio.module_live.R;
import com.galdelio.module_live.event.TextMessageEvent;
import com.galdelio.module_live.message.MessageContent;
import com.galdelio.module_live.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

public class TextMsgView extends BaseMsgView {
    private TextView textView;

    public TextMsgView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_text_view, this);
        textView = view.findViewById(R.id.msg_text);
    }

    public interface ToggleClickListener {
    }

    /**
     * Produces "name: " with the whole prefix tinted; for example, "Bo" gives "Bo: " with the span
     * covering all four characters. An empty or null name leaves the span off.
     */
    public SpannableString formatSenderName(String sender) {
        // 加上个人前缀
        String text = String.format("%s: ", sender);

        SpannableString result = new SpannableString(text);
        if (!TextUtils.isEmpty(sender)) {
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
        TextMessage textMessage = (TextMessage) content;
        // The body is converted here but appended only after setText, because setText replaces
        // everything while append keeps the tinted prefix in front.
        SpannableString userName = FaceMaster.matchFaceToMessage(textMessage.getContent());
        textView.setText(formatSenderName(textMessage.getUserName()));
        // Bodies containing this marker are drawn red and all others are reset to white, which a
        // reused row needs; the span keeps the name prefix in its own color either way.
        if (textMessage.getContent().contains("网警提示：")) {
            textView.setTextColor(Color.parseColor("#FF0000"));
        } else {
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
        textView.append(userName);
        // Replaced on every bind, so a tap always posts the message currently shown in this row.
        textView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                EventBus.getDefault().post(new TextMessageEvent(textMessage));
            }
        });
    }

    public void setToggleClickListener(ToggleClickListener l) {
    }
}

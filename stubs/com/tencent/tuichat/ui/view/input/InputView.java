// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// The input row: text and a send button; send hands the text to the presenter.
package com.tencent.tuichat.ui.view.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.tuichat.presenter.ChatPresenter;
import com.tencent.tuichat.util.ChatMessageBuilder;

public class InputView extends LinearLayout {
    private final EditText input;
    private final Button send;
    private ChatPresenter presenter;

    public InputView(Context context) {
        super(context);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        send = new Button(context);
        send.setText("发送");
        addView(send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty() || presenter == null) return;
            presenter.sendMessage(ChatMessageBuilder.buildTextMessage(text), false, null);
            input.setText("");
        });
    }

    public void setPresenter(ChatPresenter presenter) { this.presenter = presenter; }

    public EditText getInputText() { return input; }

    public Button getSendButton() { return send; }

    /** Adds an @mention of a group member to the text. */
    public void addInputText(String name, String id) {
        input.append("@" + (name == null || name.isEmpty() ? id : name) + " ");
    }
}

/*
 * Builds its content in code in onCreate: a white row holding a stretching text field and a send
 * button, docked at the bottom of the window at full width. A send checks the trimmed text but
 * passes the untrimmed text on, then clears the field and dismisses. Every dismissal, after a send
 * or not, reaches the listener's dismiss. The handlers read the listener field when they run, so
 * it can be set at any time before a tap.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galdelio.library_base.utils.ToastUtils;

/**
 * A one-line message box at the bottom of the screen: the text typed is handed to the
 * OnTextSendListener when sent (empty text is refused), and the listener hears the box close.
 */
public class InputTextMessageDialog extends Dialog {
    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    private final String hint;
    private OnTextSendListener listener;

    public InputTextMessageDialog(Context context, int theme, String hint) {
        super(context, theme);
        this.hint = hint;
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout row = new LinearLayout(getContext());
        row.setBackgroundColor(0xFFFFFFFF);
        row.setPadding(24, 16, 24, 16);
        EditText input = new EditText(getContext());
        input.setHint(hint);
        Button send = new Button(getContext());
        send.setText("发送");
        // A width of 0 with weight 1 makes the field take all the room the button leaves.
        row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(send);
        setContentView(row);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            // Whitespace-only input such as "   " counts as empty: it shows a toast and keeps the
            // dialog open.
            if (TextUtils.isEmpty(text.trim())) {
                ToastUtils.showToastCenter("请输入内容");
                return;
            }
            if (listener != null) listener.onTextSend(text);
            // The field is cleared before dismissing, so it starts empty if the same dialog is
            // shown again.
            input.setText("");
            dismiss();
        });
        setOnDismissListener(d -> {
            if (listener != null) listener.dismiss();
        });
    }
}

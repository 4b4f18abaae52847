/*
 * Payment-password panel that behaves like PayPasswordView but is built from the
 * pay_password_layout2 layout. The constructor inflates it, registers for the PasswordEditText's
 * completion callback and makes every leaf view under the keyboard a key. Text keys append their
 * trimmed label, image keys delete the last character, and the completed password is forwarded to
 * the listener.
 */
package com.galdelio.module_pay_order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.module_pay_order.R;

/**
 * 类名称: PayPasswordView2
 * 类说明: 支付密码键盘2
 */
public class PayPasswordView2 extends LinearLayout implements View.OnClickListener, PasswordEditText.PasswordListener {

    private PasswordEditText passwordEdit;
    private PasswordListener listener;
    private LinearLayout keyboard;


    public PayPasswordView2(Context context) {
        this(context, null);
    }

    public PayPasswordView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPasswordView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.pay_password_layout2, this);
        keyboard=findViewById(R.id.keyboard);
        passwordEdit = (PasswordEditText) findViewById(R.id.passwordEdt);
        passwordEdit.setPasswordFullListener(this);
        setItemClickListener(keyboard);
    }

    /**
     * Recurses through nested groups and attaches the click listener only to leaf views, so
     * container rows never act as keys.
     */
    private void setItemClickListener(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                setItemClickListener(viewGroup.getChildAt(i));
            }
        } else {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onPasswordComplete(String password) {
        // With no listener set, the completed password is dropped.
        if (listener != null) {
            listener.onPasswordComplete(password);
        }
    }

    @Override
    public void onClick(View v) {
        // Any TextView label is input and any ImageView is the delete key; other leaf views do
        // nothing.
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString().trim();
            passwordEdit.inputText(text);
        }
        if (v instanceof ImageView) {
            passwordEdit.deleteLast();
        }
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    /**
     * A separate type from PayPasswordView.PasswordListener, so a listener written for one view
     * can't be passed to the other.
     */
    public interface PasswordListener {
        void onPasswordComplete(String password);
    }
}

/*
 * Pairs an on-screen keypad with a PasswordEditText. Every leaf view inside the keyboard layout
 * gets this view as its click listener. Text keys append their trimmed label to the field, and
 * image keys delete from it. When the field reports that it is full, the entered text goes on to
 * the PasswordListener.
 */
package com.galdelio.module_home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.module_home.R;

/**
 * 类说明： 输入密码
 */
public class PayPasswordView extends LinearLayout implements View.OnClickListener, PasswordEditText.PasswordFullListener {

    private LinearLayout keyboard;

    private PasswordEditText passwordEdit;

    private PasswordListener passwordListener;

    /**
     * 设置输入完成监听器
     *
     * @param passwordListener
     */
    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public PayPasswordView(Context context) {
        this(context, null);
    }


    public PayPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // inflate attaches the layout to this view, so findViewById works straight away; the field
        // and keyboard must exist in that layout, or the calls below throw.
        inflate(context, R.layout.pay_password_layout_home, this);
        keyboard = (LinearLayout) findViewById(R.id.keyboard);
        passwordEdit = (PasswordEditText) findViewById(R.id.passwordEdt);
        passwordEdit.setPasswordFullListener(this);
        setItemClickListener(keyboard);
    }


    /**
     * 遍历ViewGroup为条目设置监听器
     *
     * @param v
     */
    private void setItemClickListener(View v) {
        // Recurses into every ViewGroup and sets the listener only on leaves, so a key wrapped in
        // extra layouts still responds while the containers themselves do not.
        if (v instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) v;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View vc = vp.getChildAt(i);
                setItemClickListener(vc);
            }
        } else {
            // 条目本身
            v.setOnClickListener(this);
        }

    }

    /**
     * 密码输入完成之后回调
     *
     * @param passText
     */
    @Override
    public void passwordFull(String passText) {
        if (passwordListener != null) {
            passwordListener.onComplete(passText);
        }
    }

    @Override
    public void onClick(View v) {
        // TextView also covers Button, since Button extends TextView, so any text key appends its
        // label.
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString().trim();
            passwordEdit.addPassword(text);
        }
        if (v instanceof ImageView) {
            passwordEdit.deletePassword();
        }

    }

    /**
     * 回调接口
     */
    public interface PasswordListener {
        void onComplete(String text);
    }

}

/*
 * A compound view pairs a PasswordEditText with an on-screen keypad inflated from its own layout.
 * Each leaf view under the keypad gets this view as its click listener. Text keys append their
 * trimmed text, and image keys delete one entry. When the edit text reports it is full, the
 * password is forwarded to the caller's PasswordListener, if one is set.
 */
package com.galdelio.module_mine.ui.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.module_mine.R;

/**
 * 支付控件
 */
public class PayPasswordView extends LinearLayout implements View.OnClickListener, PasswordEditText.PasswordFullListener {
    private LinearLayout keyboardView;

    private PasswordEditText passwordEdt;
    /**
     * 递归地为键盘中的每个按键设置点击监听
     *
     * @param view
     */
    private void setItemClickListener(View view) {
        // The walk is depth-first and gives listeners only to leaves, so clicks on row containers
        // themselves are ignored.
        if (view instanceof ViewGroup) {//如果还是ViewGroup 就继续调用方法
            ViewGroup tempParent = (ViewGroup)view;
            int count = tempParent.getChildCount();
            for(int i = 0; i < count; i++){
                View child = tempParent.getChildAt(i);
                setItemClickListener(child);
            }
        } else {//否则直接添加点击事件
            view.setOnClickListener(this);
        }
    }

    /**
     * Both shorter constructors chain to the three-argument one, so every creation path inflates
     * the layout and wires the keys.
     */
    public PayPasswordView(Context context) {
        this(context,null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PayPasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must come first, because the findViewById lookups and the keypad walk that
        // follow need the inflated children.
        LinearLayout.inflate(context, R.layout.pay_password_layout_mine, this);
        keyboardView = (LinearLayout)findViewById(R.id.keyboard);
        passwordEdt = (PasswordEditText)findViewById(R.id.passwordEdt);
        passwordEdt.setPasswordFullListener(this);
        setItemClickListener(keyboardView);
    }


    @Override
    public void onPasswordFull(String password) {
        if(passwordListener!=null){
            passwordListener.onPasswordComplete(password);
        }
    }

    @Override
    public void onClick(View view) {
        // ImageView does not extend TextView, so at most one branch runs. Any other leaf type does
        // nothing.
        if (view instanceof TextView){//如果是文本
            String letter = ((TextView) view).getText().toString().trim();
            passwordEdt.addPassword(letter);
        }
        if(view instanceof ImageView){//点击了删除键
            passwordEdt.deletePassword();
        }
    }

    public interface PasswordListener{
        void onPasswordComplete(String password);
    }

    /**
     * While this is null, onPasswordFull drops the completed password without notice.
     */
    private PasswordListener passwordListener;

    public void setPasswordListener(PasswordListener listener){
        this.passwordListener = listener;
    }
}

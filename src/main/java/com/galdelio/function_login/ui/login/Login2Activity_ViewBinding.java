/*
 * Binds the login screen's views to Login2Activity fields by looking up each id in the root view
 * and checking its type, and clears them again. The constructor fills all nine fields at once.
 * unbind nulls them and may be called only once.
 */
package com.galdelio.function_login.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.function_login.R;
import com.galdelio.function_login.widget.ClearEditText;

/**
 * 登录页面 ViewBinding 绑定类（ButterKnife 生成）
 * <p>
 * 按 id 从根布局中查找控件，并赋值给 Activity 中对应的字段。
 */
public class Login2Activity_ViewBinding implements Unbinder {

    /**
     * 当前需要绑定控件的 Activity
     */
    private Login2Activity target;

    /**
     * @param target 登录页 Activity
     * @param source Activity 对应的根布局 root view
     */
    public Login2Activity_ViewBinding(Login2Activity target, View source) {
        // The target is kept so unbind can later clear the same Activity's fields.
        this.target = target;

        // 关闭按钮
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        // 协议复选区域容器
        target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", LinearLayout.class);
        // 协议勾选状态图标
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
        // 用户协议文本
        target.user_schecma = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'user_schecma'", TextView.class);
        // 隐私协议文本
        target.user_privacy = Utils.findRequiredViewAsType(source, R.id.user_policy, "field 'user_privacy'", TextView.class);
        // 手机号输入框
        target.etxt_phone = Utils.findRequiredViewAsType(source, R.id.etxt_phone, "field 'etxt_phone'", ClearEditText.class);
        // 登录按钮
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
        // 密码登录入口
        target.pwdLogin = Utils.findRequiredViewAsType(source, R.id.pwdLogin, "field 'pwdLogin'", LinearLayout.class);
        // 微信登录入口
        target.wxLogin = Utils.findRequiredViewAsType(source, R.id.wxLogin, "field 'wxLogin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, so each binding can be cleared only once.
        Login2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call fail instead of touching the
        // Activity again.
        this.target = null;

        // 置空字段，断开 view 引用
        target.close = null;
        target.protocol = null;
        target.checkbox = null;
        target.user_schecma = null;
        target.user_privacy = null;
        target.etxt_phone = null;
        target.btn_login = null;
        target.pwdLogin = null;
        target.wxLogin = null;
    }
}

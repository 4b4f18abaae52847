/*
 * Binds the views of LoginActivity, which holds both a code layout and a password layout plus a
 * test area, to that Activity's fields, and clears them again. The constructor looks up sixteen
 * views by id in the root view, requiring each to exist and match its class. unbind drops the
 * target and nulls the same sixteen fields. The pair must be used in order: bind once, unbind
 * once.
 */
package com.galdelio.function_login.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.function_login.R;
import com.galdelio.function_login.widget.ClearEditText;

/**
 * {@link LoginActivity} 的 ViewBinding 绑定类（ButterKnife 生成）。
 *
 * <p>按 id 从根布局中查找控件，并赋值给 Activity 中对应的字段。</p>
 */
public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * 当前需要被绑定控件的目标 Activity 实例。
     */
    private LoginActivity target;

    /**
     * 构造方法中完成所有控件字段绑定。
     *
     * @param target 要被注入 View 引用的 Activity
     * @param source 该 Activity 的根 View
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        // The target is kept so unbind can clear exactly the fields set here.
        this.target = target;

        // =======================
        // 输入框区域：手机号与密码输入。
        // =======================
        target.etxt_phone = Utils.findRequiredViewAsType(
                source, R.id.etxt_phone, "field 'etxt_phone'", ClearEditText.class);
        target.etxt_pwd = Utils.findRequiredViewAsType(
                source, R.id.etxt_pwd, "field 'etxt_pwd'", ClearEditText.class);

        // =======================
        // 主操作区域：登录按钮、验证码输入、获取验证码。
        // =======================
        target.btn_login = Utils.findRequiredViewAsType(
                source, R.id.btn_login, "field 'btn_login'", TextView.class);
        target.setcode = Utils.findRequiredViewAsType(
                source, R.id.setcode, "field 'setcode'", ClearEditText.class);
        target.getcode = Utils.findRequiredViewAsType(
                source, R.id.getcode, "field 'getcode'", TextView.class);

        // =======================
        // 切换区域：验证码/密码切换、微信入口、返回。
        // =======================
        target.switch_btn = Utils.findRequiredViewAsType(
                source, R.id.switch_btn, "field 'switch_btn'", TextView.class);
        target.weixinimg = Utils.findRequiredViewAsType(
                source, R.id.weixinimg, "field 'weixinimg'", ImageView.class);
        target.ll_back = Utils.findRequiredViewAsType(
                source, R.id.ll_back, "field 'll_back'", LinearLayout.class);

        // =======================
        // 布局容器与协议区域：两种登录方式的容器、协议勾选、协议文本。
        // =======================
        target.codelayout = Utils.findRequiredViewAsType(
                source, R.id.codelayout, "field 'codelayout'", RelativeLayout.class);
        target.pwdlayout = Utils.findRequiredViewAsType(
                source, R.id.pwdlayout, "field 'pwdlayout'", RelativeLayout.class);
        // Here the checkbox is bound as a TextView, unlike the ImageView used for the checkbox on
        // the second login screen, so code using this field must treat it as text.
        target.checkbox = Utils.findRequiredViewAsType(
                source, R.id.checkbox, "field 'checkbox'", TextView.class);
        target.checkboxlayout = Utils.findRequiredViewAsType(
                source, R.id.checkboxlayout, "field 'checkboxlayout'", LinearLayout.class);
        target.user_schecma = Utils.findRequiredViewAsType(
                source, R.id.user_schecma, "field 'user_schecma'", TextView.class);
        target.user_privacy = Utils.findRequiredViewAsType(
                source, R.id.user_privacy, "field 'user_privacy'", TextView.class);
        target.bottomlayout = Utils.findRequiredViewAsType(
                source, R.id.bottomlayout, "field 'bottomlayout'", LinearLayout.class);

        // =======================
        // 测试区域。
        // =======================
        target.test = Utils.findRequiredViewAsType(
                source, R.id.test, "field 'test'", LinearLayout.class);
        target.env2 = Utils.findRequiredViewAsType(
                source, R.id.env2, "field 'env2'", TextView.class);
    }

    /**
     * 解除字段绑定，把所有控件字段置空，避免 Activity 继续持有 View 引用。
     */
    @Override
    public void unbind() {
        // unbind can run once; a second call throws because the target has already been cleared.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes a repeated call fail before touching any
        // field.
        this.target = null;

        // 输入框字段解绑。
        target.etxt_phone = null;
        target.etxt_pwd = null;

        // 主流程控件解绑。
        target.btn_login = null;
        target.setcode = null;
        target.getcode = null;

        // 切换区域控件解绑。
        target.switch_btn = null;
        target.weixinimg = null;
        target.ll_back = null;

        // 布局容器和协议区域控件解绑。
        target.codelayout = null;
        target.pwdlayout = null;
        target.checkbox = null;
        target.checkboxlayout = null;
        target.user_schecma = null;
        target.user_privacy = null;
        target.bottomlayout = null;

        // 测试区域控件解绑。
        target.test = null;
        target.env2 = null;
    }
}

/*
 * Sets the activity's view fields to views found by id under a given root, and clears them again
 * on unbind. The constructor fills all nine fields at once, and unbind nulls the same nine and
 * works only once per binding.
 */
package com.galdelio.function_login.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.function_login.R;
import com.galdelio.function_login.widget.ClearEditText;

public class WXLoginBindActivity_ViewBinding implements Unbinder {
    private WXLoginBindActivity target;

    public WXLoginBindActivity_ViewBinding(WXLoginBindActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.etxt_phone = Utils.findRequiredViewAsType(source, R.id.etxt_phone, "field 'etxt_phone'", ClearEditText.class);
        target.etxt_pwd = Utils.findRequiredViewAsType(source, R.id.etxt_pwd, "field 'etxt_pwd'", ClearEditText.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
        target.setcode = Utils.findRequiredViewAsType(source, R.id.setcode, "field 'setcode'", ClearEditText.class);
        target.getcode = Utils.findRequiredViewAsType(source, R.id.getcode, "field 'getcode'", TextView.class);
        target.home_title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'home_title_tv'", TextView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.codelayout = Utils.findRequiredViewAsType(source, R.id.codelayout, "field 'codelayout'", RelativeLayout.class);
        target.pwdlayout = Utils.findRequiredViewAsType(source, R.id.pwdlayout, "field 'pwdlayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WXLoginBindActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call sets target to null
        // before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's bound fields read as null until it is bound again.
        target.etxt_phone = null;
        target.etxt_pwd = null;
        target.btn_login = null;
        target.setcode = null;
        target.getcode = null;
        target.home_title_tv = null;
        target.ll_back = null;
        target.codelayout = null;
        target.pwdlayout = null;
    }
}

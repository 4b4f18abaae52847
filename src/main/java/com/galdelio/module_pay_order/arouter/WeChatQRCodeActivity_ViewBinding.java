/*
 * Binds WeChatQRCodeActivity's four view fields from the inflated layout in the constructor and
 * sets them back to null in unbind. Each lookup fails with an exception if its id is missing or
 * the view is of the wrong class.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_pay_order.R;

public class WeChatQRCodeActivity_ViewBinding implements Unbinder {
    private WeChatQRCodeActivity target;

    public WeChatQRCodeActivity_ViewBinding(WeChatQRCodeActivity target, View source) {
        this.target = target;

        // title_tv is filled from the id home_title_tv, not from an id with its own name.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.layout_bg_for_save = Utils.findRequiredViewAsType(source, R.id.layout_bg_for_save, "field 'layout_bg_for_save'", LinearLayout.class);
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", ImageView.class);
    }

    @Override
    public void unbind() {
        WeChatQRCodeActivity target = this.target;
        // A second unbind finds target null and throws, because the first call clears target
        // before it clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.layout_bg_for_save = null;
        target.qrcode = null;
        target.save = null;
    }
}

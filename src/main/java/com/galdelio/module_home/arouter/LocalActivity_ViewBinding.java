/*
 * Binds LocalActivity's view fields with Butter Knife. The constructor looks up sixteen required
 * views by id under the source view, each cast to its field's widget type. unbind clears its own
 * activity reference, then nulls all sixteen fields.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LocalActivity_ViewBinding implements Unbinder {
    private LocalActivity activity;

    /**
     * A missing id or a view of the wrong type makes the lookup throw, naming the field in the
     * message.
     */
    public LocalActivity_ViewBinding(LocalActivity activity, View source) {
        this.activity = activity;
        // The layout id home_title_tv differs from the field name title_tv; the description string
        // uses the field name.
        activity.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        activity.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        activity.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", EditText.class);
        activity.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        activity.sfz = Utils.findRequiredViewAsType(source, R.id.sfz, "field 'sfz'", EditText.class);
        activity.part = Utils.findRequiredViewAsType(source, R.id.part, "field 'part'", ImageView.class);
        activity.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        activity.ruzhu = Utils.findRequiredViewAsType(source, R.id.ruzhu, "field 'ruzhu'", TextView.class);
        activity.kaibo = Utils.findRequiredViewAsType(source, R.id.kaibo, "field 'kaibo'", TextView.class);
        activity.local_bg_third = Utils.findRequiredViewAsType(source, R.id.local_bg_third, "field 'local_bg_third'", RelativeLayout.class);
        activity.local_bg_ruzhu = Utils.findRequiredViewAsType(source, R.id.local_bg_ruzhu, "field 'local_bg_ruzhu'", RelativeLayout.class);
        activity.checkBox_recommend = Utils.findRequiredViewAsType(source, R.id.checkBox_recommend, "field 'checkBox_recommend'", CheckBox.class);
        activity.checkBox_union = Utils.findRequiredViewAsType(source, R.id.checkBox_union, "field 'checkBox_union'", CheckBox.class);
        activity.checkBox_none = Utils.findRequiredViewAsType(source, R.id.checkBox_none, "field 'checkBox_none'", CheckBox.class);
        activity.recommend_edit = Utils.findRequiredViewAsType(source, R.id.recommend_edit, "field 'recommend_edit'", EditText.class);
    }

    @Override
    public void unbind() {
        LocalActivity target = this.activity;
        // A second unbind throws, because the line below clears the reference on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Each field set in the constructor is nulled here, so the activity holds no view
        // references after unbinding.
        target.title_tv = null;
        target.smartRefreshLayout = null;
        target.name = null;
        target.shopName = null;
        target.phone = null;
        target.sfz = null;
        target.part = null;
        target.avatar = null;
        target.ruzhu = null;
        target.kaibo = null;
        target.local_bg_third = null;
        target.local_bg_ruzhu = null;
        target.checkBox_recommend = null;
        target.checkBox_union = null;
        target.checkBox_none = null;
        target.recommend_edit = null;
    }
}

/*
 * Looks up four views of MyShopActivity by resource id in the given root view and stores them in
 * its fields: the title text, the share button, the tab layout and the view pager. unbind clears
 * those fields again. It can run once per binding, and only after the constructor has run.
 */
package com.galdelio.module_mall.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mall.R;

public class MyShopActivity_ViewBinding implements Unbinder {
    private MyShopActivity target;

    public MyShopActivity_ViewBinding(MyShopActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyShopActivity target = this.target;
        // The target is read and then nulled before the fields are cleared. A second unbind call
        // therefore finds null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.share_btn = null;
        target.tabLayout = null;
        target.viewpager = null;
    }
}

/*
 * Binds VipMembersActivity's title text, tab strip and pager fields to views of its layout by
 * resource id, and clears them again in unbind(). The title field is filled from the home_title_tv
 * view, so a field name need not match its id. Every lookup is required, and a second unbind()
 * throws because the stored target is already null.
 */
package com.galdelio.module_mine.smallshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class VipMembersActivity_ViewBinding implements Unbinder {
    private VipMembersActivity target;

    public VipMembersActivity_ViewBinding(VipMembersActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        VipMembersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.tabLayout = null;
        target.viewpager = null;
    }
}

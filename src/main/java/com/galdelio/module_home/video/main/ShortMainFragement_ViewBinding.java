/*
 * Binds the five view fields of ShortMainFragement by id from the inflated view and clears them
 * again. The constructor throws if any required view is missing or has the wrong type; unbind sets
 * every field to null and may run only once.
 */
package com.galdelio.module_home.video.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;

public class ShortMainFragement_ViewBinding implements Unbinder {
    private ShortMainFragement target;

    public ShortMainFragement_ViewBinding(ShortMainFragement target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tabview = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'tabview'", LinearLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShortMainFragement target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
        target.tabview = null;
        target.search = null;
        target.topbar = null;
    }
}

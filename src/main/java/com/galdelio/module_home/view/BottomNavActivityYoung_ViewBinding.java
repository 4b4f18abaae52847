/*
 * Links BottomNavActivityYoung's two view fields to views found by id under a source view, and
 * clears them again on unbind.
 */
package com.galdelio.module_home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdelio.library_widget.scorllview.NoScrollViewPager;
import com.galdelio.module_home.R;

/**
 * Provides unbinding for {@link BottomNavActivityYoung} view.
 */
public class BottomNavActivityYoung_ViewBinding implements Unbinder {
    private BottomNavActivityYoung target;

    /**
     * findRequiredViewAsType fails if either id is missing or holds a view of another type, so the
     * layout must contain both views.
     */
    public BottomNavActivityYoung_ViewBinding(BottomNavActivityYoung target, View source) {
        this.target = target;

        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        BottomNavActivityYoung target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind throw instead of silently
        // clearing again.
        this.target = null;

        target.bottomNavigationView = null;
        target.viewpager = null;
    }
}

/*
 * Looks up the activity's five views in the given source view by id, requiring each one to exist
 * with the stated type, and stores them in the activity's fields. unbind sets the same fields back
 * to null. It can run only once per binding, because it drops its reference to the target.
 */
package com.galdelio.module_home.video.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;

public class MallSearchActivity_ViewBinding implements Unbinder {
    private MallSearchActivity target;

    public MallSearchActivity_ViewBinding(MallSearchActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
        target.searchbtn = Utils.findRequiredViewAsType(source, R.id.searchbtn, "field 'searchbtn'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
        // The viewpager field is bound to the viewpagerTest id.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpagerTest, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MallSearchActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearch = null;
        target.searchbtn = null;
        target.tabLayout = null;
        target.viewpager = null;
    }
}

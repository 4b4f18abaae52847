/*
 * Binds MyJoinGroupActivity's title field to the view with id home_title_tv, which must exist and
 * be a TextView, and clears that field on unbind.
 */
package com.galdelio.module_home.home.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class MyJoinGroupActivity_ViewBinding implements Unbinder {
    private MyJoinGroupActivity target;
    public MyJoinGroupActivity_ViewBinding(MyJoinGroupActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv,"field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        MyJoinGroupActivity target = this.target;
        if (target == null) {
            // target is set to null by the first unbind, so a second call throws instead of
            // clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.title = null;
    }
}

/*
 * Binds GroupActivity's title field to the view with id home_title_tv and clears it again on
 * unbind. The lookup requires the view to exist and be a TextView.
 */
package com.galdelio.module_home.home.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;

public class GroupActivity_ViewBinding implements Unbinder {
    private GroupActivity target;
    public GroupActivity_ViewBinding(GroupActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv,"field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.title = null;
    }
}

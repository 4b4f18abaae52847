/*
 * Binds InviteJoinFansGroupActivity's view fields with Butter Knife: the constructor finds each
 * required view by id under the given root and assigns it into the activity, and unbind clears
 * those fields again. Each lookup's "field '...'" text names the field in the exception Butter
 * Knife raises when a view is missing or has the wrong type.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.galdelio.module_home.R;
import com.tencent.tuicontact.component.CircleImageView;

public class InviteJoinFansGroupActivity_ViewBinding implements Unbinder {
    private InviteJoinFansGroupActivity activity;

    public InviteJoinFansGroupActivity_ViewBinding(InviteJoinFansGroupActivity activity, View source) {
        this.activity = activity;
        // The layout id home_title_tv differs from the field name title_tv; the description string
        // uses the field name.
        activity.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        activity.circleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'circleImage'", CircleImageView.class);
        activity.img_layout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'img_layout'", RelativeLayout.class);
        activity.top_left_img = Utils.findRequiredViewAsType(source, R.id.top_left_img, "field 'top_left_img'", ShapeableImageView.class);
        activity.top_right_img = Utils.findRequiredViewAsType(source, R.id.top_right_img, "field 'top_right_img'", ShapeableImageView.class);
        activity.bottom_left_img = Utils.findRequiredViewAsType(source, R.id.bottom_left_img, "field 'bottom_left_img'", ShapeableImageView.class);
        activity.bottom_right_img = Utils.findRequiredViewAsType(source, R.id.bottom_right_img, "field 'bottom_right_img'", ShapeableImageView.class);
        activity.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
        activity.group_owner_name = Utils.findRequiredViewAsType(source, R.id.group_owner_name, "field 'group_owner_name'", TextView.class);
        activity.group_owner_img = Utils.findRequiredViewAsType(source, R.id.group_owner_img, "field 'group_owner_img'", CircleImageView.class);
        activity.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
        // The view field is a plain View, so it is looked up without a type cast.
        activity.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        activity.join_btn = Utils.findRequiredViewAsType(source, R.id.join_btn, "field 'join_btn'", RelativeLayout.class);
        activity.group_owner_layout = Utils.findRequiredViewAsType(source, R.id.group_owner_layout, "field 'group_owner_layout'", LinearLayout.class);
        activity.group_menkan = Utils.findRequiredViewAsType(source, R.id.group_menkan, "field 'group_menkan'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteJoinFansGroupActivity target = this.activity;
        // Guards against a second unbind, since the first call clears the activity reference on
        // the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Nulling every bound field drops the activity's references to its views once unbinding
        // runs.
        target.title_tv = null;
        target.circleImage = null;
        target.img_layout = null;
        target.top_left_img = null;
        target.top_right_img = null;
        target.bottom_left_img = null;
        target.bottom_right_img = null;
        target.group_name = null;
        target.group_owner_name = null;
        target.group_owner_img = null;
        target.button = null;
        target.view = null;
        target.join_btn = null;
        target.group_owner_layout = null;
        target.group_menkan = null;
    }
}

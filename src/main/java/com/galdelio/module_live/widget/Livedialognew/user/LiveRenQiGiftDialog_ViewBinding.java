/*
 * Connects the dialog's view fields to views found by id in the inflated layout and clears them
 * again when released, giving one binding per dialog instance that can be used only once.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.library_widget.view.PopAndWishimeTextView;
import com.galdelio.module_live.R;

public class LiveRenQiGiftDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled; it is set to null once unbound.
     */
    private LiveRenQiGiftDialog target;

    /**
     * Looks up each view by id and checks its type. A missing view or a wrong type makes
     * findRequiredViewAsType throw with the quoted field name in the message, so the layout ids
     * and the field types must stay in step.
     */
    public LiveRenQiGiftDialog_ViewBinding(LiveRenQiGiftDialog target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_outside_view = Utils.findRequiredViewAsType(source, R.id.rl_outside_view, "field 'rl_outside_view'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.zhu_li_type = Utils.findRequiredViewAsType(source, R.id.zhu_li_type, "field 'zhu_li_type'", TextView.class);
        target.task_count_down_text = Utils.findRequiredViewAsType(source, R.id.task_count_down_text, "field 'task_count_down_text'", PopAndWishimeTextView.class);
        target.circleImageOne = Utils.findRequiredViewAsType(source, R.id.circleImageOne, "field 'circleImageOne'", CircleImageView.class);
        target.circleImageTwo = Utils.findRequiredViewAsType(source, R.id.circleImageTwo, "field 'circleImageTwo'", CircleImageView.class);
        target.circleImageThree = Utils.findRequiredViewAsType(source, R.id.circleImageThree, "field 'circleImageThree'", CircleImageView.class);
        target.zhu_li_person_layout = Utils.findRequiredViewAsType(source, R.id.zhu_li_person_layout, "field 'zhu_li_person_layout'", RelativeLayout.class);
        target.zhu_li_num = Utils.findRequiredViewAsType(source, R.id.zhu_li_num, "field 'zhu_li_num'", LinearLayout.class);
        target.zhu_li_person_num = Utils.findRequiredViewAsType(source, R.id.zhu_li_person_num, "field 'zhu_li_person_num'", TextView.class);
    }

    /**
     * Clears the target reference first and then every bound field. A second call finds the target
     * null and throws IllegalStateException, so each binding can be released only once.
     */
    @Override
    public void unbind() {
        LiveRenQiGiftDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.rl_outside_view = null;
        target.title = null;
        target.zhu_li_type = null;
        target.task_count_down_text = null;
        target.circleImageOne = null;
        target.circleImageTwo = null;
        target.circleImageThree = null;
        target.zhu_li_person_layout = null;
        target.zhu_li_num = null;
        target.zhu_li_person_num = null;
    }
}

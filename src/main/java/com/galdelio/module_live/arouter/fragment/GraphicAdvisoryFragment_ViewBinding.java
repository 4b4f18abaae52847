/*
 * Looks up ten child views of a GraphicAdvisoryFragment's layout by resource id, stores them in
 * the fragment's fields, and clears those fields again on unbind. The constructor has to run after
 * the layout is inflated, because each lookup fails when its id is absent or its view has another
 * type. The stored target reference also serves as the flag that makes a second unbind call fail.
 */
package com.galdelio.module_live.arouter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_live.R;

public class GraphicAdvisoryFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; it is set to null once unbinding starts.
     */
    private GraphicAdvisoryFragment target;

    public GraphicAdvisoryFragment_ViewBinding(GraphicAdvisoryFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // source, so a layout that drops one of these views fails here rather than later with a
        // NullPointerException.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", RelativeLayout.class);
        target.likes = Utils.findRequiredViewAsType(source, R.id.likes, "field 'likes'", TextView.class);
        target.notLikes = Utils.findRequiredViewAsType(source, R.id.notLikes, "field 'notLikes'", TextView.class);
        target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", TextView.class);
        // The field name and the id differ: comments is found under R.id.comment.
        target.comments = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comments'", TextView.class);
        target.rewardStr = Utils.findRequiredViewAsType(source, R.id.rewardStr, "field 'rewardStr'", TextView.class);
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
        target.commentview = Utils.findRequiredViewAsType(source, R.id.commentview, "field 'commentview'", LinearLayout.class);
        target.commentRecycler = Utils.findRequiredViewAsType(source, R.id.commentRecycler, "field 'commentRecycler'", RecyclerView.class);
    }

    /**
     * unbind may be called only once; target is nulled before the fields, so the next call is
     * rejected even if clearing stops partway.
     */
    @Override
    public void unbind() {
        GraphicAdvisoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.reward = null;
        target.likes = null;
        target.notLikes = null;
        target.focus = null;
        target.comments = null;
        target.rewardStr = null;
        target.commentCount = null;
        target.commentview = null;
        target.commentRecycler = null;
    }
}

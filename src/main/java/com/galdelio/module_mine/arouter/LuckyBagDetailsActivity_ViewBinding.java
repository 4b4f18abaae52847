/*
 * Binds ten view fields of LuckyBagDetailsActivity to views found by id under a root view, and
 * clears them again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType. It throws an
 * exception naming the field when the id is missing or the view has another type. A layout
 * mismatch therefore fails at bind time.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.c_progress.ProgressView;
import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LuckyBagDetailsActivity_ViewBinding implements Unbinder {
    private LuckyBagDetailsActivity target;

    /**
     * Needs the layout to be inflated already, because every lookup searches source; the target is
     * kept so unbind can clear the same fields.
     */
    public LuckyBagDetailsActivity_ViewBinding(LuckyBagDetailsActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.typeView = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeView'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", TextView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressview, "field 'progressView'", ProgressView.class);
        target.numbers = Utils.findRequiredViewAsType(source, R.id.numbers, "field 'numbers'", TextView.class);
        target.progressview1 = Utils.findRequiredViewAsType(source, R.id.progressview1, "field 'progressview1'", RelativeLayout.class);
    }

    /**
     * Unbinding works once: the first call drops the target and nulls every bound field, and a
     * second call throws IllegalStateException from the guard below.
     */
    @Override
    public void unbind() {
        LuckyBagDetailsActivity target = this.target;
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.title_tv = null;
        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
        target.typeView = null;
        target.time = null;
        target.titleView = null;
        target.str = null;
        target.progressView = null;
        target.numbers = null;
        target.progressview1 = null;
    }
}

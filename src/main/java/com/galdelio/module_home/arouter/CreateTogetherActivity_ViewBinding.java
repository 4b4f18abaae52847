/*
 * ButterKnife binding for CreateTogetherActivity: the constructor looks up each bound view in
 * source by id and assigns it to the activity's matching field, and unbind nulls those fields
 * again. The quoted field names are used only in the error message when a view is missing or of
 * the wrong type.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreateTogetherActivity_ViewBinding implements Unbinder {
    private CreateTogetherActivity target;

    public CreateTogetherActivity_ViewBinding(CreateTogetherActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found in source or the view is not of the
        // given class, so the layout must contain all six views.
        target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CreateTogetherActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing, since target is cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.finish = null;
        target.recycler_view = null;

        target.etSearch = null;
        target.empty_layout = null;
        target.smartRefreshLayout = null;
    }
}

/*
 * Binds the activity's four views by id: the constructor looks each one up in the given root view
 * and stores it in the matching field. unbind() sets those fields and the kept target to null. A
 * second unbind throws, because the first call already cleared the target.
 */
package com.galdelio.library_widget.webview.aihistory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AiHistoryWordToPicActivity_ViewBinding implements Unbinder {
    private AiHistoryWordToPicActivity target;

    @UiThread
    public AiHistoryWordToPicActivity_ViewBinding(AiHistoryWordToPicActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class, and names the field in its message.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AiHistoryWordToPicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.empty_layout = null;
    }
}

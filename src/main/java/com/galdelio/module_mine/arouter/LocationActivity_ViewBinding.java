/*
 * Connects LocationActivity's view fields to its layout: the constructor looks up each view by id
 * in source, checks its type and assigns it to the target, and unbind sets every field back to
 * null. The field text passed with each lookup names the field in the error raised when a view is
 * missing or of another type.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galdelio.module_mine.R;

public class LocationActivity_ViewBinding implements Unbinder {

    private LocationActivity target;

    public LocationActivity_ViewBinding(LocationActivity target, View source) {
        // The target is kept so that unbind clears the fields of the same activity.
        this.target = target;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'",
                TextView.class);
        target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout,
                "field 'relativelayout'", RelativeLayout.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field " +
                "'recyclerView'", RecyclerView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'",
                MapView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'",
                RelativeLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'",
                EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'",
                TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'",
                TextView.class);
    }

    @Override
    public void unbind() {
        LocationActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.relativelayout = null;
        target.recyclerView = null;
        target.mapView = null;
        target.main = null;
        target.search = null;
        target.address = null;
        target.confirm = null;
    }
}

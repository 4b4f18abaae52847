/*
 * Looks up, by id and expected type, the nine views BeanMallSearchActivity declares for binding
 * inside the given root view and assigns them to its fields; unbind clears those fields again. A
 * binding object serves one activity: after unbind its target is null, so a second unbind fails.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BeanMallSearchActivity_ViewBinding implements Unbinder {
  private BeanMallSearchActivity target;

  public BeanMallSearchActivity_ViewBinding(BeanMallSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all nine views.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    target.searchbtn = Utils.findRequiredViewAsType(source, R.id.searchbtn, "field 'searchbtn'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.priceRanking = Utils.findRequiredViewAsType(source, R.id.priceRanking, "field 'priceRanking'", TextView.class);
    target.salesRanking = Utils.findRequiredViewAsType(source, R.id.salesRanking, "field 'salesRanking'", TextView.class);
  }

  @Override
  public void unbind() {
    BeanMallSearchActivity target = this.target;
    // The check comes before clearing, so a repeated call stops with an error instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields gets null.
    target.back = null;
    target.etSearch = null;
    target.searchbtn = null;
    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.recycler = null;
    target.empty = null;
    target.priceRanking = null;
    target.salesRanking = null;
  }
}

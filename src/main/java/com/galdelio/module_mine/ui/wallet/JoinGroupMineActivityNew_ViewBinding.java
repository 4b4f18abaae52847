/*
 * Binds and clears JoinGroupMineActivityNew's four view fields. The constructor finds each view by
 * id in source, with addTxt looked up as a RelativeLayout to match that activity's field type; a
 * missing view or a wrong type throws at that call. unbind runs once: it drops the target, nulls
 * all four fields, and throws IllegalStateException if called again.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class JoinGroupMineActivityNew_ViewBinding implements Unbinder {
  private JoinGroupMineActivityNew target;

  public JoinGroupMineActivityNew_ViewBinding(JoinGroupMineActivityNew target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The type passed here must match the layout's actual view, or the cast check fails when the
    // screen is bound.
    target.addTxt = Utils.findRequiredViewAsType(source, R.id.addTxt, "field 'addTxt'", RelativeLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinGroupMineActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recyclerView = null;
    target.addTxt = null;
    target.btn_login = null;
  }
}

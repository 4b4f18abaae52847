/*
 * Binds and clears JoinGroupMineActivity's four view fields. This works like the other binding
 * classes here, except that addTxt is looked up as a TextView to match that activity's field. A
 * missing or mistyped view throws at binding time.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class JoinGroupMineActivity_ViewBinding implements Unbinder {
  private JoinGroupMineActivity target;

  public JoinGroupMineActivity_ViewBinding(JoinGroupMineActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This activity declares addTxt as a TextView, so the layout's addTxt view must be a TextView
    // for this screen to bind.
    target.addTxt = Utils.findRequiredViewAsType(source, R.id.addTxt, "field 'addTxt'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinGroupMineActivity target = this.target;
    // Throws on a second call, so unbind can release the fields only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recyclerView = null;
    target.addTxt = null;
    target.btn_login = null;
  }
}

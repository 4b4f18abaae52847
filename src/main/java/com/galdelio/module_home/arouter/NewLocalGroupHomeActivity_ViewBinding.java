/*
 * Connects thirteen view fields of NewLocalGroupHomeActivity to views found by id in a root view,
 * and releases them on unbind. The fields are the title and right text, the avatar, name,
 * remaining and renew texts, a clearable search box and its search button, a tab layout, a refresh
 * layout around a RecyclerView, and a LinearLayout that holds a button. Each lookup must find a
 * view of the stated type, or construction fails. unbind nulls every field and the target. Calling
 * it twice throws.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewLocalGroupHomeActivity_ViewBinding implements Unbinder {
  private NewLocalGroupHomeActivity target;

  /**
   * The lookups run in the order listed. The first missing or mistyped view stops the binding, and
   * the fields after it are left unassigned.
   */
  public NewLocalGroupHomeActivity_ViewBinding(NewLocalGroupHomeActivity target, View source) {
    this.target = target;

    // The field uses home_title_tv, the same id that MyEnergyActivity binds for its title.
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.remaining = Utils.findRequiredViewAsType(source, R.id.remaining, "field 'remaining'", TextView.class);
    target.renew = Utils.findRequiredViewAsType(source, R.id.renew, "field 'renew'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    // The id here is smartRefreshLayouts, in plural, while the field is smartRefreshLayout.
    // Renaming either one breaks this lookup.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
  }

  @Override
  public void unbind() {
    NewLocalGroupHomeActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be released while the activity object is still
    // referenced.
    target.title = null;
    target.right_text = null;
    target.avatar = null;
    target.name = null;
    target.remaining = null;
    target.renew = null;
    target.etSearch = null;
    target.search = null;
    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.layout = null;
    target.button = null;
  }
}

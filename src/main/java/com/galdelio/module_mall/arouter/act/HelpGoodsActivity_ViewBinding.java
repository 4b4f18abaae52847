package com.galdelio.module_mall.arouter.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.c_progress.ProgressView;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.widget.CountViewLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for HelpGoodsActivity: the constructor finds each view by id inside source
 * and stores it in the matching field of the activity, and unbind clears those fields again so the
 * activity no longer holds its views.
 */
public class HelpGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private HelpGoodsActivity target;

  /**
   * Must run once the activity's layout is in place, since every lookup is required.
   */
  public HelpGoodsActivity_ViewBinding(HelpGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field text names the field in that error message, so each line must
    // match its field and layout id.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recyclerViewTop, "field 'recyclerViewTop'", RecyclerView.class);
    target.countViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.countViewLinearLayout, "field 'countViewLinearLayout'", CountViewLinearLayout.class);
    target.image_for_share = Utils.findRequiredViewAsType(source, R.id.image_for_share, "field 'image_for_share'", ImageView.class);
    target.price_for_share = Utils.findRequiredViewAsType(source, R.id.price_for_share, "field 'price_for_share'", TextView.class);
    target.old_price_for_share = Utils.findRequiredViewAsType(source, R.id.old_price_for_share, "field 'old_price_for_share'", TextView.class);
    target.help_goods_layout = Utils.findRequiredViewAsType(source, R.id.help_goods_layout, "field 'help_goods_layout'", LinearLayout.class);
    target.helpHint = Utils.findRequiredViewAsType(source, R.id.helpHint, "field 'helpHint'", TextView.class);
    target.helpHint2 = Utils.findRequiredViewAsType(source, R.id.helpHint2, "field 'helpHint2'", TextView.class);
    // progress is looked up as a TextView while progressview is the ProgressView widget; the class
    // argument fixes the returned type, so it must be assignable to the field.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    target.progressview = Utils.findRequiredViewAsType(source, R.id.progressview, "field 'progressview'", ProgressView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", ImageView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.currentPrice, "field 'currentPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is dropped.
    HelpGoodsActivity target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so a view added there must also be cleared
    // here.
    target.back = null;
    target.share = null;
    target.smartRefreshLayout = null;
    target.recyclerViewTop = null;
    target.countViewLinearLayout = null;
    target.image_for_share = null;
    target.price_for_share = null;
    target.old_price_for_share = null;
    target.help_goods_layout = null;
    target.helpHint = null;
    target.helpHint2 = null;
    target.progress = null;
    target.progressview = null;
    target.help = null;
    target.invite = null;
    target.buy = null;
    target.currentPrice = null;
    target.recyclerView = null;
  }
}

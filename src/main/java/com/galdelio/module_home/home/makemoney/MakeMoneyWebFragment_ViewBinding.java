/*
 * Binds the web view, refresh layout, progress bar and bad-network text of MakeMoneyWebFragment,
 * and clears them in unbind. The ids come from the library_widget R class, so that library's
 * layout must supply all four views or the lookup throws.
 */
package com.galdelio.module_home.home.makemoney;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.webview.HProgressBarLoading;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MakeMoneyWebFragment_ViewBinding implements Unbinder {
  private MakeMoneyWebFragment target;

  public MakeMoneyWebFragment_ViewBinding(MakeMoneyWebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'webView'", WebView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'mTopProgress'", HProgressBarLoading.class);
    target.mTvCenterBadnet = Utils.findRequiredViewAsType(source, R.id.tv_center_badnet, "field 'mTvCenterBadnet'", TextView.class);
  }

  /**
   * Only one call is allowed; target is cleared first, then each bound field is set back to null.
   */
  @Override
  public void unbind() {
    MakeMoneyWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.smartRefreshLayout = null;
    target.mTopProgress = null;
    target.mTvCenterBadnet = null;
  }
}

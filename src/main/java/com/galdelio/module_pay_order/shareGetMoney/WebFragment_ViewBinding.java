/*
 * Looks up a WebFragment's web view, top progress bar and bad-network text in a root view and
 * stores them in its fields, then nulls those fields on unbind.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.webview.HProgressBarLoading;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or has the wrong type; the quoted text names the field
    // in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'webView'", WebView.class);
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'mTopProgress'", HProgressBarLoading.class);
    target.mTvCenterBadnet = Utils.findRequiredViewAsType(source, R.id.tv_center_badnet, "field 'mTvCenterBadnet'", TextView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // A second unbind call fails here because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mTopProgress = null;
    target.mTvCenterBadnet = null;
  }
}

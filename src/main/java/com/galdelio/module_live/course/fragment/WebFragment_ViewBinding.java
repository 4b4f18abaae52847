/*
 * Looks up WebFragment's web view, top progress bar and bad-network text view by id in the given
 * view and stores them in the fragment's fields, throwing if any of them is missing or has the
 * wrong type. unbind sets those fields back to null.
 */
package com.galdelio.module_live.course.fragment;

import com.galdelio.library_widget.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.webview.HProgressBarLoading;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'webView'", WebView.class);
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'mTopProgress'", HProgressBarLoading.class);
    target.mTvCenterBadnet = Utils.findRequiredViewAsType(source, R.id.tv_center_badnet, "field 'mTvCenterBadnet'", TextView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mTopProgress = null;
    target.mTvCenterBadnet = null;
  }
}

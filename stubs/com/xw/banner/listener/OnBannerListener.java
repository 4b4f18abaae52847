// Stand-in for the xw banner's page click listener that the app's pages set (a local fork of
// youth-banner 1.4, not served): onBannerClick(position) on a page click.
package com.xw.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}

// Stand-in for the xw banner's page click listener (a local fork of youth-banner 1.4, not served).
package com.xw.banner.listener;

public interface BannerClickListener {
    void onBannerClick(int position);
}

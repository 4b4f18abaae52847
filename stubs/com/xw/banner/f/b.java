// Stand-in for the xw banner's OnBannerListener under the shrunk name com.xw.banner.f.b the app's
// code uses (a local fork of youth-banner 1.4, not served): a(position) on a page click.
package com.xw.banner.f;

public interface b {
    void a(int position);
}

// Stand-in for the xw banner's image loader under the shrunk name com.xw.banner.g.a the app's code
// uses (the xw banner, a local fork of youth-banner 1.4, is not served).
package com.xw.banner.g;

import com.xw.banner.loader.ImageLoader;

public abstract class a extends ImageLoader {
}

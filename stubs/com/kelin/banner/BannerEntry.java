// Stand-in for the kelin banner's BannerEntry (R8 name a, as the code names it), because the
// registry doesn't serve the library: one page of a BannerView, which draws its own view.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface a<T> {
    /** The page's title. */
    CharSequence getTitle();

    /** The page's subtitle. */
    CharSequence a();

    /** Makes the page's view. */
    View b(ViewGroup parent);

    /** Whether the other entry shows the same thing. */
    boolean c(a other);
}

// Stand-in for the kelin banner's entry, because the registry doesn't serve the library: one page
// of a BannerView, which draws its own view.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerEntry<T> {
    /** The page's title. */
    CharSequence getTitle();

    /** The page's subtitle. */
    CharSequence getSubTitle();

    /** Makes the page's view. */
    View onCreateView(ViewGroup parent);

    /** Whether the other entry shows the same thing. */
    boolean isSame(BannerEntry other);
}

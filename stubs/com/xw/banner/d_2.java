// Stand-in for the xw banner's transformer constants under the shrunk name com.xw.banner.d_2 the
// app's code uses (a local fork of youth-banner 1.4, not served): a = the default page transformer.
package com.xw.banner;

import androidx.viewpager.widget.ViewPager;

public class d_2 {
    public static final Class<? extends ViewPager.PageTransformer> a = Transformer.Default.class;
}

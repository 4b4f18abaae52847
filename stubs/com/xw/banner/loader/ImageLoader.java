// Stand-in for the image loader of the xw banner (a local fork of youth-banner 1.4, not served):
// the app's subclasses load each page's image.
package com.xw.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) { return new ImageView(context); }
}

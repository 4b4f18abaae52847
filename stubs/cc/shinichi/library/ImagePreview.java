/* A stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library), because the library is not
   served: start() shows the chosen picture of the list full screen in a dialog; a tap closes it. */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private List<?> images = new ArrayList<>();
    private int index;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<?> images) {
        this.images = images == null ? new ArrayList<>() : images;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public void start() {
        if (context == null || images.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(v -> dialog.dismiss());
        // Shows only the picture at the index, clamped into the list, in a dialog with no paging
        // or zooming, unlike the library's image viewer.
        Glide.with(context).load(images.get(Math.max(0, Math.min(index, images.size() - 1)))).into(view);
        dialog.setContentView(view);
        dialog.show();
    }
}

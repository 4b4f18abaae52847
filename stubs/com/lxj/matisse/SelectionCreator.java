// Stand-in for Matisse's SelectionCreator, because the library is not served. It keeps the settings the app gives;
// forResult opens the system picker (images of the chosen types, several when more than one may be picked) or, for
// jumpCapture, the camera, for result with the app's request code.
package com.lxj.matisse;

import android.content.Intent;
import android.provider.MediaStore;

import com.lxj.matisse.engine.ImageEngine;
import com.lxj.matisse.filter.Filter;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.lxj.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final CaptureMode captureMode;
    public final List<Filter> filters = new ArrayList<>();
    public boolean showSingleMediaType, countable, capture, crop;
    public CaptureStrategy captureStrategy;
    public ImageEngine imageEngine;
    public int maxSelectable = 1, gridExpectedSize, orientation = -1, cropAspectX, cropAspectY;
    public float thumbnailScale = 0.5f;
    public List<Item> selectedItems;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, CaptureMode captureMode) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
        this.captureMode = captureMode;
    }

    public SelectionCreator showSingleMediaType(boolean v) { showSingleMediaType = v; return this; }
    public SelectionCreator countable(boolean v) { countable = v; return this; }
    public SelectionCreator capture(boolean v) { capture = v; return this; }
    public SelectionCreator isCrop(boolean v) { crop = v; return this; }
    public SelectionCreator captureStrategy(CaptureStrategy v) { captureStrategy = v; return this; }
    public SelectionCreator maxSelectable(int v) { maxSelectable = v; return this; }
    public SelectionCreator addFilter(Filter v) { filters.add(v); return this; }
    public SelectionCreator gridExpectedSize(int v) { gridExpectedSize = v; return this; }
    public SelectionCreator restrictOrientation(int v) { orientation = v; return this; }
    public SelectionCreator thumbnailScale(float v) { thumbnailScale = v; return this; }
    public SelectionCreator imageEngine(ImageEngine v) { imageEngine = v; return this; }
    public SelectionCreator selectedItems(List<Item> v) { selectedItems = v; return this; }
    public SelectionCreator cropAspectX(int v) { cropAspectX = v; return this; }
    public SelectionCreator cropAspectY(int v) { cropAspectY = v; return this; }

    /**
     * Opens the system picker or camera, not Matisse's own gallery screen, so the filters, count,
     * grid size, image engine, orientation, thumbnail scale, selected items and crop settings kept
     * here change nothing. Matisse starts its own activity for result, where those settings apply.
     */
    public void forResult(int requestCode) {
        Matisse.lastCrop = crop;
        Intent intent;
        if (captureMode != null) {
            intent = new Intent(captureMode == CaptureMode.Video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            List<String> types = new ArrayList<>();
            for (MimeType t : mimeTypes) types.add(t.mimeTypeName);
            intent.setType(types.size() == 1 ? types.get(0) : "image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        }
        matisse.start(intent, requestCode);
    }
}

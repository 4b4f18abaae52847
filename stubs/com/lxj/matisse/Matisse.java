// Stand-in for the Matisse picker (li-xiaojun fork), which no registry serves. from(..).choose(..)...forResult(code)
// hands the pick to the system picker (or camera) for result; the obtain* getters read back what that result holds.
package com.lxj.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.lxj.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_CAPTURE_IMAGE_PATH = "extra_result_capture_image_path";
    public static final String EXTRA_RESULT_CAPTURE_VIDEO_PATH = "extra_result_capture_video_path";
    public static final String EXTRA_RESULT_CROP_PATH = "extra_result_crop_path";
    static boolean lastCrop;

    final Activity activity;
    final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes, null);
    }

    public SelectionCreator jumpCapture(CaptureMode mode) {
        return new SelectionCreator(this, null, mode);
    }

    void start(Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    /**
     * After jumpCapture the system camera's result carries no such extra, so this gives null here,
     * whereas Matisse's own capture screen hands back the saved file's path under this key.
     */
    public static String obtainCaptureImageResult(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT_CAPTURE_IMAGE_PATH);
    }

    public static String obtainCaptureVideoResult(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT_CAPTURE_VIDEO_PATH);
    }

    /** The cropped image; the system picker crops nothing, so a crop request gets the picked image itself. */
    public static String obtainCropResult(Intent data) {
        if (data == null) return null;
        String crop = data.getStringExtra(EXTRA_RESULT_CROP_PATH);
        if (crop != null || !lastCrop) return crop;
        List<String> paths = obtainSelectPathResult(data);
        return paths == null || paths.isEmpty() ? null : paths.get(0);
    }

    public static List<String> obtainSelectPathResult(Intent data) {
        if (data == null) return null;
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data.getData() != null) uris.add(data.getData());
        if (uris.isEmpty()) return null;
        paths = new ArrayList<>();
        for (Uri uri : uris) paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        return paths;
    }

    public static List<Item> obtainSelectedItems(Intent data) {
        return data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }
}

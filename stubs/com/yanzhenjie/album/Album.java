// A stand-in for the Album 1.x picker's static API (com.yanzhenjie:album), because the registry
// serves only 2.x, whose API differs: startAlbum asks the system for up to `limit` images with an
// ACTION_GET_CONTENT intent for requestCode; parseResult reads the chosen paths back from the
// result (the "album_result" list, else the returned content URIs).
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class Album {
    public static final String KEY_RESULT = "album_result";

    private Album() { }

    public static void startAlbum(Activity activity, int requestCode, int limit) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1).putExtra("limit", limit);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startAlbum(Activity activity, int requestCode, int limit, int toolbarColor, int statusBarColor) {
        startAlbum(activity, requestCode, limit);
    }

    public static List<String> parseResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) return paths;
        if (data.getStringArrayListExtra(KEY_RESULT) != null) return data.getStringArrayListExtra(KEY_RESULT);
        if (data.getClipData() != null)
            for (int i = 0; i < data.getClipData().getItemCount(); i++) paths.add(data.getClipData().getItemAt(i).getUri().getPath());
        else if (data.getData() != null) paths.add(data.getData().getPath());
        return paths;
    }
}

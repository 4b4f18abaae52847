/*
 * Progress reports below 80 set the bar directly and re-arm the finish step. The first report at
 * or above 80 animates the bar to 100 over 300 ms and then shows the WebView and calls
 * showNetworkError(true). A file chooser request first answers any earlier pending callback with
 * null, stores the new one, and starts either a camera capture into a new MediaStore entry or the
 * chooser intent built from the params.
 */
package com.galdelio.library_widget.webview;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The WebActivity's chrome client: drives the top progress bar while a page loads (80% counts as
 * loaded: the bar runs to 100 and the page is shown), and answers the page's file inputs with the
 * gallery (request 12) or, for capture inputs, the camera (request 14, into getCameraImageUri).
 * The activity hands the result back through getFilePathCallback.
 */
public class XNChromeClient extends WebChromeClient {
    private final WebActivity activity;
    private ValueCallback<Uri[]> filePathCallback;
    private Uri cameraImageUri;
    /**
     * Makes the finish animation start once per load; it is reset whenever progress drops below 80
     * again.
     */
    private boolean loadingDone;

    public XNChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    public ValueCallback<Uri[]> getFilePathCallback() {
        return filePathCallback;
    }

    public void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
    }

    public Uri getCameraImageUri() {
        return cameraImageUri;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        HProgressBarLoading bar = activity.progressBar;
        // Without a progress bar on the activity, progress is ignored, including showing the
        // WebView.
        if (bar == null) return;
        // Only INVISIBLE is switched to VISIBLE; a bar set to GONE stays gone.
        if (bar.getVisibility() == View.INVISIBLE) bar.setVisibility(View.VISIBLE);
        if (newProgress < 80) {
            loadingDone = false;
            bar.setNormalProgress(newProgress);
        } else if (!loadingDone) {
            loadingDone = true;
            bar.animateProgress(100, 300, new HProgressBarLoading.OnProgressFinishListener() {
                @Override
                public void onProgressFinish() {
                    view.setVisibility(View.VISIBLE);
                    activity.showNetworkError(true);
                }
            });
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // The WebView expects each chooser callback to be answered; an earlier unanswered one gets
        // null so its input is released before being replaced.
        if (filePathCallback != null) filePathCallback.onReceiveValue(null);
        filePathCallback = callback;
        if (params.isCaptureEnabled()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The insert creates an empty image entry for the camera to write into;
            // getCameraImageUri exposes it for the result.
            cameraImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri), 14);
        } else {
            Intent intent = params.createIntent();
            // CATEGORY_OPENABLE limits the chooser to content that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, 12);
        }
        // Returning true tells the WebView that the callback will be answered later, from the
        // activity result.
        return true;
    }
}

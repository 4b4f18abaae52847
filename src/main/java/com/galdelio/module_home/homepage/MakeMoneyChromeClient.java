/*
 * WebChromeClient for a MakeMoneyWebFragment's WebView. JavaScript alerts become toasts, and page
 * progress drives the fragment's top bar. Titles that look like errors call the fragment's
 * startLoading. File chooser requests launch either a picker (request code 12) or a camera capture
 * (request code 14); a capture first goes through a permission request (code 15) when any
 * permission is missing. The activity results return to the fragment, which can read the pending
 * callback and capture Uri through the getters.
 */
package com.galdelio.module_home.homepage;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.webview.HProgressBarLoading;
import com.galdelio.module_home.home.makemoney.MakeMoneyWebFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MakeMoneyChromeClient extends WebChromeClient {

    /**
     * Replaced on every openCamera call and passed to the camera app as EXTRA_OUTPUT.
     */
    private Uri cameraImageUri;
    /**
     * Set by onShowFileChooser; the WebView expects it to be invoked with the chosen Uris or null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private MakeMoneyWebFragment fragment;

    /**
     * Set once the 80% finish animation starts, so later progress callbacks don't restart it.
     * Cleared when the animation ends or a new load starts.
     */
    private boolean progressFinished = false;

    /** Last progress value seen; a drop below it marks the start of a new load. */
    private int lastProgress = 0;

    public MakeMoneyChromeClient(MakeMoneyWebFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * From Android M, if the camera or either storage permission is missing, all three are
     * requested with code 15 instead of opening the camera. Earlier versions open the camera
     * directly.
     */
    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 15);
            } else {
                openCamera();
            }
        } else {
            openCamera();
        }
    }

    /**
     * Names the file Camera_ plus a yyyyMMdd_HHmmss time and .jpg, in a folder named after the
     * package under external storage. From Android N, file Uris passed to other apps are rejected,
     * so the path is registered in MediaStore and the content Uri of that row is returned.
     */
    private Uri createImageUri() {

        String dirAddr;
        String fileName = "Camera_";
        String fileType = ".jpg";

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String time = dateFormat.format(new Date());
        dirAddr = Environment.getExternalStorageDirectory() + "/" + fragment.getActivity().getPackageName();

        File pictureFile = new File(dirAddr, fileName + time + fileType);
        File dir = new File(dirAddr);
        if (!dir.exists()) {
            // Creates only this last folder level, and its result is not checked.
            dir.mkdir();
        }
        Uri originalUri = Uri.fromFile(pictureFile);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return originalUri;

        }
        ContentValues contentValues = new ContentValues(1);
        contentValues.put(MediaStore.Images.Media.DATA, pictureFile.getAbsolutePath());
        return fragment.getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    private void startFilePicker(Intent intent) {
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, 12);
    }

    public Uri getCameraUri() {
        return cameraImageUri;
    }

    public ValueCallback<Uri[]> getFilePathCallback() {
        return filePathCallback;
    }

    public void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
    }

    /**
     * Each call overwrites the previous target, so getCameraUri refers to the latest capture.
     */
    public void openCamera() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        cameraImageUri = createImageUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        fragment.startActivityForResult(intent, 14);
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Confirming at once lets the page's script continue, and returning true suppresses the
        // WebView's own dialog.
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        result.confirm();
        return true;
    }

    /**
     * Values below 80 are shown directly, while the first value at or above 80 starts a 3000 ms
     * animation to 100. Example: 10, 50, 85, 95 shows 10 and 50, animates from 85 and skips 95; a
     * later 10 is lower, so it counts as a new load. Exceptions are swallowed.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        try {
            System.out.println("newProgress:" + newProgress);
            if (newProgress < lastProgress) {
                progressFinished = false;
            }
            lastProgress = newProgress;
            // When offline, progress is still recorded but the bar is left untouched.
            if (!AndroidUtil.isNetworkConnected()) {
                return;
            }

            // Only INVISIBLE is switched back; a bar set to GONE stays hidden.
            if (View.INVISIBLE == fragment.mTopProgress.getVisibility()) {
                fragment.mTopProgress.setVisibility(View.VISIBLE);
            }
            if (progressFinished) {
                return;
            }
            if (newProgress >= 80) {
                fragment.mTopProgress.animateProgress(100, 3000L, new HProgressBarLoading.OnProgressFinishListener() {
                    @Override
                    public void onFinished() {
                        fragment.finishLoading(true);
                        progressFinished = false;
                    }
                });
                // Set after the animation starts so later callbacks at 80 or above do not restart
                // it.
                progressFinished = true;
            } else {
                fragment.mTopProgress.setNormalProgress(newProgress);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * The title is matched by substring; a hit blocks the finish animation and calls the
     * fragment's startLoading.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        LoggerUtil.i(title);
        if (title.contains("404") || title.contains("500")
                || title.contains("Error") || title.contains("网页无法打开")) {
            progressFinished = true;
            fragment.startLoading();
        }
    }

    /**
     * Capture requests go through the permission check to the camera, and all other requests use
     * the intent built from params.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        this.filePathCallback = callback;
        if (params.isCaptureEnabled()) {
            requestCameraPermission();
        } else {
            startFilePicker(params.createIntent());
        }
        return true;
    }


}

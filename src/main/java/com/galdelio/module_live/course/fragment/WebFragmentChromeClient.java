/*
 * Handles browser events for a WebFragment page. It drives the fragment's top progress bar, turns
 * JavaScript alerts into toasts, treats some page titles as errors, and answers file chooser
 * requests with either a file picker or the camera. Progress and title callbacks share the
 * loadingDone flag. That flag stops progress updates once the bar has been sent to 100% or an
 * error title has arrived, and resetLoading clears it before a reload. onShowFileChooser stores
 * the page's callback, and getters expose it together with the uri that openCamera's photo is
 * written to.
 */
package com.galdelio.module_live.course.fragment;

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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebFragmentChromeClient extends WebChromeClient {

    /**
     * Its mTopProgress is used on every progress callback, so it must be bound before the page
     * starts loading.
     */
    private WebFragment fragment;
    /**
     * Set once the bar is told to finish, so later progress callbacks don't restart the 100%
     * animation. It is cleared when that animation ends, or by resetLoading before a reload.
     */
    private boolean loadingDone=false;

    public WebFragmentChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Set by onShowFileChooser and kept until it is replaced; nothing in this class invokes it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Where the camera app writes the photo. It comes from createImageUri and is replaced on each
     * openCamera.
     */
    private Uri cameraUri;

    public Uri getCameraUri() {
        return cameraUri;
    }

    public ValueCallback<Uri[]> getFilePathCallback() {
        return filePathCallback;
    }

    public void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
    }


    /**
     * 打开照相
     */
    public void openCamera() {
        Intent takePictureIntent = new Intent();
        takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        cameraUri = createImageUri();
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.cameraUri);
        // The result comes back to the fragment under request code 14. Because EXTRA_OUTPUT is
        // set, the photo is stored at cameraUri and not in the returned intent.
        fragment.startActivityForResult(takePictureIntent, 14);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The message is shown as a short toast and the alert is confirmed at once. Returning true
        // tells the WebView the alert is handled, so no dialog appears.
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        result.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        System.out.println("newProgress:" + newProgress);
        //网络未连接
        if(!AndroidUtil.isNetworkConnected()){
            return;
        }
        //进度条不可见时显示
        if(4==fragment.mTopProgress.getVisibility()){
            // 4 is View.INVISIBLE, so only an invisible bar is shown again here; a GONE bar stays
            // hidden.
            fragment.mTopProgress.setVisibility(View.VISIBLE);
        }
        // Once set, every later callback returns here, so the 100% animation starts at most once
        // per load.
        if(loadingDone){
            return;
        }

        // Progress of 80 or more counts as finished, and the bar animates to 100 over a duration
        // of 3000. For example, 85 starts the finish animation, while 79 just sets the bar to 79.
        if (newProgress >=80) {
            //进度完成,设置100%时的特殊效果
            fragment.mTopProgress.setCurrentProgress(100, 3000,  new HProgressBarLoading.OnFinishListener() {
                @Override
                public void onFinish() {
                    // When the animation ends, the fragment's showNetworkError is called with true
                    // and the flag is cleared, so the next load can drive the bar again.
                    fragment.showNetworkError(true);
                    loadingDone=false;
                }
            });
            // Set right after the animation starts, so callbacks that arrive during it are
            // ignored.
            loadingDone=true;
        } else {
            //网络良好，加载进度
            fragment.mTopProgress.setNormalProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        LoggerUtil.i(title);
        // A title containing any of these markers is treated as a failed page. loadingDone stops
        // further progress handling, and the fragment shows the error through loadWithProgress.
        // Its retry clears loadingDone through resetLoading before reloading.
        if(title.contains("404")||title.contains("500")||title.contains("Error")||title.contains("网页无法打开")){
            loadingDone=true;
            fragment.loadWithProgress();
        }
    }

    /**
     * Called before the fragment reloads the page, so the new load's progress is handled again.
     */
    void resetLoading() {
        loadingDone=false;
    }
    /**
     * 打开相册
     */
    private void launchFilePicker(Intent intent) {
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, 12);
    }

    /**
     * Always returns true, so the WebView waits for the stored callback instead of handling the
     * request itself. Capture mode goes through the permission check, and any other mode opens the
     * chooser intent built from the page's parameters.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        boolean shopCamera = fileChooserParams.isCaptureEnabled();
        if (shopCamera) {
            //相机模式
            checkCameraPermission();
        } else {
            launchFilePicker(fileChooserParams.createIntent());
        }
        return true;
    }

    private void checkCameraPermission() {
        // From API 23, camera, write storage and read storage must all be granted. If any is
        // missing, all three are requested with code 15 and the camera isn't opened in this call.
        // Below 23 the permissions are granted at install, so the camera opens directly.
        if (Build.VERSION.SDK_INT>=23) {
            int checkCallPhonePermission_camera = ContextCompat.checkSelfPermission(fragment.getActivity(),
                    Manifest.permission.CAMERA);
            int checkCallPhonePermission_write = ContextCompat.checkSelfPermission(fragment.getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int checkCallPhonePermission_read = ContextCompat.checkSelfPermission(fragment.getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkCallPhonePermission_camera==PackageManager.PERMISSION_GRANTED
                    &&checkCallPhonePermission_write==PackageManager.PERMISSION_GRANTED
                    &&checkCallPhonePermission_read==PackageManager.PERMISSION_GRANTED) {

                openCamera();
            } else {
                ActivityCompat.requestPermissions(fragment.getActivity(),
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        15);
            }
        } else {
            openCamera();
        }

    }


    /**
     * 创建照相保存文件的uri
     */
    private Uri createImageUri() {

        // The file name is Camera_ followed by the time in yyyyMMdd_HHmmss form and .jpg.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = timeStampFormat.format(new Date());
        String filename = "Camera_" + timeStamp + ".jpg";
        // The folder is named after the package under the external storage root, and mkdir creates
        // only that last level.
        String fileUrl = Environment
                .getExternalStorageDirectory() + "/" + fragment.getActivity().getPackageName();
        File fileFold = new File(fileUrl);
        File imageFile = new File(fileUrl, filename);

        if (!fileFold.exists()) {
            fileFold.mkdir();
        }

        Uri imageFileUri = Uri.fromFile(imageFile);

        int currentapiVersion = Build.VERSION.SDK_INT;
        // Below Android N a plain file uri is returned. From N on, a file uri can't be passed to
        // another app, so the path is inserted into MediaStore and the resulting content uri is
        // returned.
        if (currentapiVersion < Build.VERSION_CODES.N) {
            return imageFileUri;
        } else {

            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            Uri uri = fragment.getActivity().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            return uri;
        }

    }
}

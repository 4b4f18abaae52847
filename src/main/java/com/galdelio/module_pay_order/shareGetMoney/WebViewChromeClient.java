/*
 * Follows a WebFragment's page and drives its progress bar, alerts and file picking. Progress
 * events move the fragment's bar up to 80 percent, after which an animation to 100 marks the load
 * as successful. Titles that contain error words switch the fragment to its failure path.
 * onShowFileChooser keeps the WebView's callback and opens either a document picker or, after
 * permission checks, the camera. The fragment's onActivityResult later answers that callback
 * through the getters and setter here, then clears it.
 */
package com.galdelio.module_pay_order.shareGetMoney;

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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebViewChromeClient extends WebChromeClient {

    private WebFragment webFragment;
    /**
     * True while the final animation to 100 runs, or after an error title, so further progress
     * events are ignored.
     */
    private boolean progressDone = false;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set by openCamera and read back by the fragment when a capture with request code 14
     * succeeds.
     */
    private Uri cameraImageUri;

    public WebViewChromeClient(WebFragment webFragment) {
        this.webFragment = webFragment;
    }

    public Uri getCameraImageUri() {
        return cameraImageUri;
    }

    public ValueCallback<Uri[]> getFileChooserCallback() {
        return filePathCallback;
    }

    public void setFileChooserCallback(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Shows the message as a toast and confirms at once so the page script can continue;
        // returning true means no dialog is shown.
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        result.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        System.out.println("newProgress:" + newProgress);
        if (webFragment != null && webFragment.mTopProgress != null) {
            // With no network connection, the bar is left unchanged.
            if (!AndroidUtil.isNetworkConnected())
                return;
            if (webFragment.mTopProgress != null && View.INVISIBLE == webFragment.mTopProgress.getVisibility()) {
                webFragment.mTopProgress.setVisibility(View.VISIBLE);
            }
            if (progressDone)
                return;
            // Example: progress 45 sets the bar to 45. A later 85 starts the animation to 100 and
            // sets progressDone, so further events return early until the animation's callback
            // marks success and clears the flag.
            if (newProgress >= 80) {
                webFragment.mTopProgress.animateProgressTo(100, 3000, () -> {
                    webFragment.finishLoading(true);
                    progressDone = false;
                });
                progressDone = true;
            } else {
                webFragment.mTopProgress.setNormalProgress(newProgress);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        LoggerUtil.i(title);
        // Any title that contains one of these texts counts as a failed page, for example "404 Not
        // Found"; setting progressDone first keeps normal progress from overriding the timeout
        // animation.
        if (title.contains("404") || title.contains("500") || title.contains("Error") || title.contains("网页无法打开")) {
            progressDone = true;
            webFragment.startLoadingWithTimeout();
        }
    }


    /**
     * 选择文件
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true below means this class now owns the callback and must answer it later.
        this.filePathCallback = filePathCallback;

        //检测拍照权限
        if (fileChooserParams.isCaptureEnabled()) {
            checkCameraPermission();//加载相机
        } else {
            Intent intent = fileChooserParams.createIntent();
            openFileChooser(intent);//加载文件
        }
        return true;
    }

    private Uri createCameraImageUri() {
        String timeStamp, filePath;
        // The file is named Camera_ followed by the yyyyMMdd_HHmmss timestamp and .jpg, in a
        // folder named after the package on external storage.
        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        filePath = Environment.getExternalStorageDirectory() + "/" + webFragment.getActivity().getPackageName();

        String fileName = "Camera_" + timeStamp + ".jpg";
        File image = new File(filePath, fileName);
        File fp = new File(filePath);
        if (!fp.exists()) fp.mkdir();
        Uri imageFileUri = Uri.fromFile(image);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return imageFileUri;
        }
        //暴露的contentProvider
        ContentValues contentValues = new ContentValues(1);
        contentValues.put(MediaStore.Images.Media.DATA, image.getAbsolutePath());
        return webFragment.getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    private void openFileChooser(Intent intent) {
        //选择文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The fragment's onActivityResult treats request code 12 as a file-chooser result.
        webFragment.startActivityForResult(intent, 12);
    }

    public void openCamera() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        cameraImageUri = createCameraImageUri();//获取相机的图片url
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        // Code 14 makes the fragment answer the chooser with cameraImageUri.
        webFragment.startActivityForResult(intent, 14);
    }

    /**
     * 检测相机权限
     */
    private void checkCameraPermission() {
        // If any permission is missing, the permissions are requested with code 15 and the camera
        // is not opened here; otherwise, and always below Android M, the camera opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(webFragment.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(webFragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(webFragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(webFragment.getActivity(),
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        15);
            } else {
                openCamera();
            }
        } else {
            openCamera();
        }
    }


}

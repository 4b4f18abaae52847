/*
 * Hosts a web page inside the app and links it to native features. initViews configures the
 * WebView, installs a WebViewClient and a WebViewChromeClient, exposes an APPJS object to page
 * scripts, asks for camera and storage permissions and sets up downloads. It then calls init,
 * which loads the page only when the arguments carry isInit. Results from the camera, gallery,
 * file-chooser, live and scan activities come back in onActivityResult. They either answer the
 * chrome client's file callback or are turned into JSON and passed to a named JavaScript function.
 * The chrome client drives the progress bar and error text through startLoadingWithTimeout and
 * finishLoading.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.webview.HProgressBarLoading;
import com.galdelio.module_pay_order.R2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WebFragment extends BaseFragment {
    @BindView(R2.id.myWebView)
    WebView webView;

    @BindView(R2.id.top_progress)
    HProgressBarLoading mTopProgress;

    @BindView(R2.id.tv_center_badnet)
    TextView mTvCenterBadnet;

    /**
     * Holds the pending file-chooser callback and the camera image URI that the activity-result
     * methods read.
     */
    private WebViewChromeClient chromeClient;

    private boolean initPending = false;
    /**
     * Static, so the last address and host are shared by every instance of this fragment rather
     * than kept per page.
     */
    private static String url;
    private static String host;

    @Override
    protected int getLayoutId() {
        return R.layout.web_view_fg;
    }

    /**
     * Page scripts call back() on a thread other than the UI thread, so goBack arrives here as
     * message 17 and runs on the thread that created this handler.
     */
    private Handler backHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 17:
                    webView.goBack();
            }
        }
    };

    /**
     * The page loads here only when the arguments hold isInit set to true; otherwise this method
     * loads nothing.
     */
    public void init() {
        initPending = getArguments().getBoolean("isInit");
        if (initPending) {
            initData(true);
            initPending = false;
        }

    }

    @Override
    public void initData(boolean isPrepared) {
        Bundle bundle = getArguments();
        // Both values overwrite the static fields on every call.
        url = bundle.getString("URL");
        host = bundle.getString("HOST");

        // An empty or missing URL falls back to a fixed default page.
        if (TextUtils.isEmpty(url)) {
            url = "http://www.baidu.com";
        }
        // With no HOST argument, the global host and port are reset to fixed defaults; with one,
        // only the host is replaced and the port stays as it was.
        if (TextUtils.isEmpty(host)) {
            Constants.HOST = "172.16.23.231";
            Constants.PORT = "8220";
        } else {
            Constants.HOST = host;
        }

        LoggerUtil.i(url);
        // BASE is set to the host alone, so it changes together with HOST for any code that reads
        // these globals.
        Constants.BASE = Constants.HOST;
        webView.loadUrl(url);
    }

    /**
     * Wraps a javascript: URL so that evaluateJs can post it to the WebView's queue instead of
     * loading it directly.
     */
    private class LoadUrlRunnable implements Runnable {
        private String url;

        LoadUrlRunnable(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            webView.loadUrl(url);
        }
    }

    public WebFragment() {
    }

    /**
     * Lets callers pass arguments directly; the system recreates fragments through the no-argument
     * constructor, so both constructors are needed.
     */
    public WebFragment(Bundle bundle) {
        setArguments(bundle);
    }


    @Override
    protected void initViews() {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Every load goes to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Database storage and app-cache storage share one directory under the app's private files
        // folder.
        String dir = getActivity().getFilesDir().getAbsolutePath() + Constants.APP_CACAHE_DIRNAME;
        settings.setDatabasePath(dir);
        settings.setAppCachePath(dir);
        settings.setAppCacheEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // File URLs may load, but their scripts cannot read other files or other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        chromeClient = new WebViewChromeClient(this);

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {

            // Both branches keep link navigation inside this WebView: below Android O the view
            // loads the URL itself and returns true, and from O on returning false lets the
            // WebView load it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error, so a page with an invalid
                // certificate is never shown.
                handler.cancel();
            }
        });
        // The clients and the JS bridge are set up before init, so they are in place for the first
        // load.
        addJsInterface(webView);
        requestPermissions();

        setupDownloadListener();

        init();
    }


    /**
     * Builds a fade from opaque to transparent that lasts 1000 milliseconds.
     */
    private AnimationSet createFadeAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(1000);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }


    /**
     * The bar becomes INVISIBLE only when the fade ends; startLoadingWithTimeout and
     * onProgressChanged make it VISIBLE again.
     */
    private void hideProgressAfterFade() {
        AnimationSet animationSet = createFadeAnimation(getActivity());
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTopProgress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        animationSet.setAnimationListener(animationListener);
        mTopProgress.startAnimation(animationSet);
    }

    private void addJsInterface(WebView webView) {
        // Exposed to page scripts as window.APPJS; the page can call only the methods marked
        // @JavascriptInterface.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openPage(String url) {
            }

            @JavascriptInterface
            public void startCameraActivity(String url) {
            }

            @JavascriptInterface
            public void startTrtcActivity(String url) {
            }

            @JavascriptInterface
            public void startCameraScan() {
            }

            // Hands the URL to any activity that can open it as a browsable link, outside this
            // WebView.
            @JavascriptInterface
            public void openBrower(String url) {
                //打开浏览器
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The BROWSABLE category limits the match to activities that can be opened from a
                // link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                intent.setData(Uri.parse(url));

                startActivity(intent);
            }

            // Script-started downloads take the same path as downloads the WebView starts through
            // the download listener.
            @JavascriptInterface
            public void download(String url) {
                //下载
                downloadFile(url);
            }

            @JavascriptInterface
            public void back() {
                //返回上一页
                Message message = Message.obtain();
                // Code 17 is the only code that backHandler acts on.
                message.what = 17;
                backHandler.sendMessage(message);
            }
        }, "APPJS");
    }

    private void setupDownloadListener() {
        // Every download the page triggers goes to the system DownloadManager instead of being
        // handled by the WebView.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                downloadFile(url);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理activity结果
        switch (requestCode) {
            // Each request code must match the code used when that activity was started; the
            // chrome client starts 12 and 14.
            case 10://相机图库结果
                if (resultCode == Activity.RESULT_OK && data != null) {
                    callJsWithBundle("startCameraActivityCallback", data.getExtras());
                }
                break;
            case 11://直播结果
                if (resultCode == Activity.RESULT_OK && data != null) {
                    callJsWithBundle("startTrtcActivityCallback", data.getExtras());
                }
                break;
            case 12://从相册里选取文件,接受结果
            case 13:
            case 14://从照相机选取文件,接受结果
                // With no pending callback there is nothing to answer, so the result is dropped.
                if (chromeClient.getFileChooserCallback() == null) return;
                handleFileChooserResult(requestCode, resultCode, data);
                break;
            case 16://扫描二维码
                // As with the other script callbacks, the extras become JSON for the named
                // function.
                if (resultCode == Activity.RESULT_OK)
                    callJsWithBundle("startCameraScanCallback", data.getExtras());
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // results stays null when the user cancels or the pick fails, and a null value tells the
        // WebView that the chooser was cancelled.
        if ((requestCode == 12 || requestCode == 14) && chromeClient.getFileChooserCallback() != null) {
            Uri results[] = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // Several picked files come back as clip data; a single file comes back as the
                    // data string.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    // A present data string replaces the clip-data array with a one-element array.
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // -1 equals Activity.RESULT_OK, so a successful capture always returns the URI that
            // openCamera prepared, because the camera writes to that URI.
            if (14 == requestCode && -1 == resultCode) {

                results = new Uri[]{chromeClient.getCameraImageUri()};
            }
            chromeClient.getFileChooserCallback().onReceiveValue(results);
            // The callback may be answered only once, so it is cleared here; the next
            // onShowFileChooser sets a new one.
            chromeClient.setFileChooserCallback(null);
        }
    }

    /**
     * Copies every bundle entry into a map; for example, extras holding code "abc" serialize to
     * {"code":"abc"}. A null bundle leaves params null, and the function is then called with an
     * empty string.
     */
    private void callJsWithBundle(String function, Bundle bundle) {
        Map<String, Object> params = null;
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            params = new HashMap<>(keys.size());
            for (String key : keys) {
                Object val = bundle.get(key);
                params.put(key, val);
            }
        }

        callJsWithMap(function, params);
    }

    private void evaluateJs(String function, String param) {
        // Builds javascript:fn('param') and turns every backslash-quote pair in the text into
        // backslash-apostrophe, so say \"hi\" becomes say \'hi\'.
        String url = "javascript:" + function + "('" + param.replaceAll("\\\\\"", "\\\\'") + "')";
        // post queues the load on the WebView's UI thread.
        webView.post(new LoadUrlRunnable(url));
    }

    private void callJsWithMap(final String function, Map<String, Object> params) {
        String param = "";
        if (params != null) {
            param = GsonUtils.objectToString(params);
        }
        evaluateJs(function, param);
    }

    private void requestPermissions() {
        // If any one permission is missing, all three are requested together with code 15, the
        // same code onRequestPermissionsResult checks; below Android M, permissions are granted at
        // install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        15);
            }
        }
    }

    /**
     * The file name is guessed from the URL alone, because no content disposition or MIME type is
     * passed. The file lands in the public Downloads folder with a notification on completion, and
     * the id that enqueue returns is not kept.
     */
    private void downloadFile(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);

        String name = URLUtil.guessFileName(url, "", "");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);

        DownloadManager dm = (DownloadManager) getActivity()
                .getSystemService(getContext().DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only an empty result array, which Android reports when the request is interrupted,
        // closes the host activity; a denial leaves the page open.
        if (requestCode == 15 && grantResults.length <= 0)
            getActivity().finish();
    }

    /**
     * Hides the page and runs the bar toward 70, with 3000 as the duration argument; when that
     * animation ends, finishLoading(false) shows the bad-network text. onReceivedTitle calls this
     * for titles that signal an error.
     */
    public void startLoadingWithTimeout() {
        webView.setVisibility(View.INVISIBLE);
        if (View.INVISIBLE == mTopProgress.getVisibility()) {
            mTopProgress.setVisibility(View.VISIBLE);
        }
        mTopProgress.animateProgressTo(70, 3000, () -> finishLoading(false));
    }

    /**
     * @param success 是否加载成功
     */
    public void finishLoading(boolean success) {
        // A local copy; the bound field is null after unbind, and in that case nothing is touched.
        HProgressBarLoading mTopProgress = this.mTopProgress;
        if (mTopProgress != null) {
            mTopProgress.setNormalProgress(100);
            // success set to true hides the bad-network text, and false shows it.
            mTvCenterBadnet.setVisibility(success ? View.INVISIBLE : View.VISIBLE);
            mTvCenterBadnet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvCenterBadnet.setVisibility(View.INVISIBLE);
                    // Tapping the text hides it again and retries the current page.
                    webView.reload();
                }
            });
            hideProgressAfterFade();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

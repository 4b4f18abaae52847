/*
 * Hosts a WebView that loads a bundled HTML page and, once the page finishes, injects the "URL"
 * argument as the innerHTML of the page's app element. initViews sets up the WebView settings, the
 * chrome client, the WebViewClient, a JavaScript bridge named APPJS and a download listener, and
 * then calls init. The content loads at once when "auto" is set, or on the first "teacherintro"
 * tab switch when "isInit" is set. Activity results return through onActivityResult: file-chooser
 * codes go to the chrome client's pending callback, and codes 10, 11 and 16 are passed to
 * JavaScript callbacks as JSON. loadWithProgress animates a top progress bar to 70 and then fades
 * it out.
 */
package com.galdelio.module_live.course.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.webview.HProgressBarLoading;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.event.TabSwitchEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends BaseFragment {

    @BindView(R2.id.webView)
    WebView webView;
    @BindView(R2.id.tv_center_badnet)
    TextView mTvCenterBadnet;
    @BindView(R2.id.top_progress)
    HProgressBarLoading mTopProgress;
    /**
     * Created in initViews. It holds the pending file-chooser callback and the camera Uri that the
     * result handlers and the retry click rely on.
     */
    private WebFragmentChromeClient chromeClient;


    /**
     * init and initData read getArguments, so a Bundle with these keys must be supplied before
     * initViews runs.
     */
    public WebFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public WebFragment() {
    }

    /**
     * A single one-second alpha fade from fully opaque to fully transparent.
     */
    private AnimationSet createFadeAnimation(Context context) {
        AnimationSet fadeAnimationSet;
        Animation fadeOutAnimation;
        fadeAnimationSet = new AnimationSet(context, null);
        fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setDuration(1000);
        fadeAnimationSet.addAnimation(fadeOutAnimation);
        return fadeAnimationSet;
    }

    private void fadeOutProgress() {
        AnimationSet animationSet = createFadeAnimation(getActivity());
        // The bar is hidden when the fade ends; otherwise it would show again at full opacity,
        // because the animation does not keep its end state.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTopProgress.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mTopProgress.startAnimation(animationSet);
    }


    /**
     * Page scripts reach these methods as APPJS. startCameraActivity, startTrtcActivity, openPage
     * and startCameraScan have empty bodies and do nothing when called.
     */
    private void addJsBridge(WebView webView) {
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void startCameraActivity(String type) {

            }

            @JavascriptInterface
            public void startTrtcActivity(String roomId) {

            }

            @JavascriptInterface
            public void openPage(String rootPage) {


            }

            @JavascriptInterface
            public void startCameraScan() {

            }

            // Opens the given url with a browsable ACTION_VIEW intent, which hands it to whatever
            // app handles it.
            @JavascriptInterface
            public void openBrower(String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            }

            @JavascriptInterface
            public void download(String fileUrl) {
                downloadFile(fileUrl);
            }

            // Bridge methods run on a WebView background thread, so this posts message 17 to the
            // handler, which calls webView.goBack on the handler's thread.
            @JavascriptInterface
            public void back() {
                Message message = Message.obtain();
                message.what = 17;
                handler.sendMessage(message);
            }
        }, "APPJS");
    }


    /**
     * Downloads started by page links go through the same downloadFile path as APPJS.download.
     */
    private void setupDownloadListener() {
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                        long contentLength) {
                downloadFile(url);
            }
        });
    }


    /**
     * Only codes 12 and 14 are handled. On RESULT_OK with data, ClipData items fill the array, but
     * a non-null data string replaces them with that single Uri; picking three images with no data
     * string gives three Uris. For code 14 the camera Uri replaces everything. Any other result
     * code delivers null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 12 && requestCode != 14) return;
        if (chromeClient.getFilePathCallback() == null) return;
        Uri[] results = null;
        //Check if response is positive
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            // 14: the picture was taken with the camera
            if (14 == requestCode && Activity.RESULT_OK == resultCode)
                results = new Uri[]{chromeClient.getCameraUri()};
        }
        // The callback is answered and then cleared, so each chooser request gets exactly one
        // answer.
        chromeClient.getFilePathCallback().onReceiveValue(results);
        chromeClient.setFilePathCallback(null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 12:
                case 13:
                case 14:
                    if (chromeClient.getFilePathCallback() == null) return;
                    handleFileChooserResult(requestCode, resultCode, data);
                    break;
                case 10:
                    if (data != null)
                        sendBundleToJs("startCameraActivityCallback", data.getExtras());
                    break;
                case 11:
                    if (data != null)
                        sendBundleToJs("startTrtcActivityCallback", data.getExtras());
                    break;
                case 16:
                    sendBundleToJs("startCameraScanCallback", data.getExtras());
                    break;
            }
        }else {
            switch (requestCode) {
                case 12:
                case 13:
                case 14:
                    if (chromeClient.getFilePathCallback() == null) return;
                    handleFileChooserResult(requestCode, resultCode, data);
                    break;
            }

        }
    }

    /**
     * Copies every Bundle entry into a map for JSON conversion; a null Bundle gives a null map,
     * which callJsWithMap turns into an empty string.
     */
    private void sendBundleToJs(String method, Bundle bundle) {
        Map<String, Object> map = null;
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            map = new HashMap<>(keys.size());
            for (String key : keys) {
                map.put(key, bundle.get(key));
            }
        }
        callJsWithMap(method, map);
    }

    private void callJs(String method, String data) {
        // Wraps the data in single quotes after turning each \" into \'. For example, method f
        // with data {"a":1} gives javascript:f('{"a":1}'). The URL is posted to the WebView so
        // that loadUrl runs on its thread.
        String url = "javascript:" + method + "('" + data.replaceAll("\\\\\"", "\\\\'") + "')";
        webView.post(new LoadUrlRunnable(url));
    }

    private void callJsWithMap(String method, Map data) {
        callJs(method, (data != null ? GsonUtils.objectToString(data) : ""));
    }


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


    /**
     * Queues a system DownloadManager job into the public Downloads directory. The file name is
     * guessed from the URL alone, so ".../report.pdf" gives "report.pdf". Metered and roaming
     * networks are allowed, and the notification stays visible after completion.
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
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(getContext().DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    /**
     * Sets the bar to 100. It shows the bad-network text only when isSuccess is false, and a tap
     * on that text hides it, resets the chrome client's loading state and reloads. The bar then
     * fades out.
     */
    public void showNetworkError(boolean isSuccess) {

        mTopProgress.setNormalProgress(100);
        mTvCenterBadnet.setVisibility(isSuccess ? View.INVISIBLE : View.VISIBLE);
        mTvCenterBadnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvCenterBadnet.setVisibility(View.INVISIBLE);
                chromeClient.resetLoading();
                webView.reload();
            }
        });
        fadeOutProgress();
    }

    @Override
    protected int getLayoutId() {
        return com.galdelio.library_widget.R.layout.web_view_fg;
    }

    /**
     * Holds the "URL" argument, which is injected as HTML content into the page instead of being
     * navigated to.
     */
    private String url;
    private boolean isInit;
    private boolean autoLoad;

    public void init() {
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        if (autoLoad) {
            this.initData(true);
            autoLoad = false;
        }
    }

    @Override
    public void initData(boolean isRefresh) {
        Bundle bundle = getArguments();
        url = bundle.getString("URL");
        String host = bundle.getString("HOST");

        // An empty argument is replaced by a fixed placeholder message, which is then shown as the
        // content.
        if (TextUtils.isEmpty(url)) {
            url = "暂未老师介绍";
        }
        LoggerUtil.i("" + url);


        // Only the bundled asset page is loaded here; the content is inserted later in
        // onPageFinished.
        webView.loadUrl("file:///android_asset/product/views.html");


    }
  /**
   * Only message 17, sent by the back bridge method, is acted on.
   */
  private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 17) {
                webView.goBack();
            }
        }
    };


    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(R.id.statusBarView);

        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        mImmersionBar.init();
        // JavaScript must be on for both the bridge and the content injection. Caching is off,
        // while DOM storage and the database and app caches point at the files directory plus the
        // cache constant.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //启用JS脚本
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String dir = this.getActivity().getFilesDir().getAbsolutePath() + Constants.APP_CACAHE_DIRNAME;
        webSettings.setDatabasePath(dir);
        webSettings.setAppCachePath(dir);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setBlockNetworkImage(false);
        // On API 21 and above, some mixed http content is allowed on https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        chromeClient = new WebFragmentChromeClient(this);


        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // escape the content so it stays inside the JS string literal
                String content = WebFragment.this.url.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // WebFragment.this.url is needed because the parameter url hides the field. The
                // script defines a function that sets app.innerHTML and then calls it, and it runs
                // after every page finish, including reloads.
                String applyJs = "javascript:function getImagesInfo2() {                     let app = document.getElementById('app');                       app.innerHTML='" + content + "';                    }" +
                        "javascript:getImagesInfo2();";
                view.loadUrl(applyJs);
                super.onPageFinished(view, url);
            }

            // Any SSL error cancels the load.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Below API 26 the url is loaded in this same view and true is returned; from API 26
            // up, false lets the WebView load it itself, so links stay in the view either way.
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


        });
        // The bridge and the download listener are attached before init, so a possible immediate
        // load already has them in place.
        addJsBridge(webView);
        setupDownloadListener();
        init();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        LoggerUtil.i(event.tabTag);
        // Only the "teacherintro" tab loads the content, and only while the first load is still
        // pending.
        if (event.tabTag.equals("teacherintro") && isInit) {
            this.initData(true);
            isInit = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as returned when the request is interrupted, finishes the host
        // activity for request 15.
        if (requestCode == 15 && grantResults.length <= 0) {
            getActivity().finish();
        }
    }

    public void loadWithProgress() {
        // The WebView is hidden, and the bar is animated to 70 over 3000 ms. It then calls
        // showNetworkError(false), which shows the bad-network text and fades the bar out.
        webView.setVisibility(View.INVISIBLE);

        if (View.INVISIBLE == mTopProgress.getVisibility()) {
            mTopProgress.setVisibility(View.VISIBLE);
        }

        mTopProgress.animateProgress(70, 3000, new HProgressBarLoading.OnProgressFinishListener() {
            @Override
            public void onProgressFinish() {
                showNetworkError(false);
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }


}

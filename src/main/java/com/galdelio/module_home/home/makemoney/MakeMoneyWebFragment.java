/*
 * Hosts the make-money H5 page in a WebView and exposes an "APPJS" bridge through which the page
 * asks native code for the login token and host, goes back, downloads files, opens the browser or
 * the scanner, and starts wallet and poster flows. Most bridge actions first fetch the make-money
 * home data through HomeApi2 and branch on its task status and code, then show dialogs or render a
 * poster bitmap, save it to posterPath and share it to WeChat. Results of started activities come
 * back through onActivityResult and are either sent to page callbacks as javascript: URLs or
 * handed to the chrome client's file chooser callback. initViews configures the WebView and
 * installs the clients, bridge and download listener before onResume calls initData, which loads
 * the page only while the WebView has no URL. onPageStarted records currentPageUrl, and getToKen
 * reads it to decide whether to hand out the token.
 */
package com.galdelio.module_home.home.makemoney;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.ViewShotUtils;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.HelperDialogHelper;
import com.galdelio.library_widget.dialog.InviteDialog;
import com.galdelio.library_widget.dialog.PosterShareDialog;
import com.galdelio.library_widget.dialog.QrPosterDialog;
import com.galdelio.library_widget.dialog.ToastDialogHelper;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.webview.HProgressBarLoading;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.homepage.MakeMoneyChromeClient;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.ZQBEntry;
import com.galdelio.module_home.http.req.ZQBReq;
import com.galdelio.module_home.http.resp.bean.ZQBTmpResp;
import com.galdelio.module_home.scanqr.CameraScanActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeMoneyWebFragment extends BaseFragment {
    /**
     * Read once from ApiUrl.H5_URL when the class loads; it is both the base of the page that
     * initData loads and the origin that isH5Page compares against.
     */
    private static String H5Url = ApiUrl.H5_URL;
    @BindView(R2.id.web_view)
    @SuppressLint("SetJavaScriptEnabled")
    WebView webView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_center_badnet)
    TextView mTvCenterBadnet;

    private MakeMoneyChromeClient chromeClient;
    /**
     * Starts equal to H5Url and is replaced by a non-empty "HOST" argument in initData; getDomain
     * returns it to the page. Being static, a value stored by one instance is seen by every later
     * instance.
     */
    private static String baseHost=H5Url;
    @BindView(R2.id.top_progress)
    public HProgressBarLoading mTopProgress;
    private String posterPath;
    /**
     * Written by onPageStarted on the UI thread and read by getToKen on the bridge thread, so it
     * is volatile to make the latest page URL visible to the bridge.
     */
    private volatile String currentPageUrl;

    /**
     * Bound to the looper of the thread that constructs the fragment, so back() can hand goBack
     * over from the bridge thread. Only what == 17 is acted on; other messages fall through to the
     * default handling.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 17：网页回退
            if (msg.what == 17) {
                webView.goBack();
            }
        }
    };

    /**
     * 构造一个由prefix和系统当前的毫秒数组成的唯一id
     */
    private String buildUniqueId(String prefix) {
        // With no prefix the id is only the millisecond count; with "img" it is "img" followed by
        // that count. Two calls in the same millisecond yield the same id.
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return prefix + System.currentTimeMillis();
    }

    /**
     * Matches on scheme and host, both case-insensitive, plus port, and ignores path and query. A
     * URL whose host differs only in letter case and whose path differs still matches. One that
     * writes out the default port does not match a base URL that omits it, because getPort returns
     * -1 when no port is written. A URL without a host never matches, since equalsIgnoreCase(null)
     * is false.
     */
    private boolean isH5Page(String url) {
        if (url == null || H5Url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri h5 = Uri.parse(H5Url);
        return h5.getHost() != null && h5.getHost().equalsIgnoreCase(page.getHost())
                && h5.getScheme() != null && h5.getScheme().equalsIgnoreCase(page.getScheme())
                && h5.getPort() == page.getPort();
    }

    /**
     * A single alpha fade from opaque to transparent over 1000 ms. No listener is attached, so the
     * caller decides what happens at the end.
     */
    private AnimationSet createFadeAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        set.addAnimation(alphaAnimation);
        return set;
    }
    /**
     * Queues the URL with the system DownloadManager into the public Downloads directory. It may
     * use metered and roaming networks, and a notification shows while running and after
     * completion. Both the bridge's download() and the WebView download listener end up here. The
     * fragment must be attached, because getActivity() supplies the DownloadManager.
     */
    private void downloadFile(String url){


        //启动下载
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 指定在MediaScanner中可见
        request.allowScanningByMediaScanner();
        // 设置通知的显示类型，下载进行时和完成时显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);

        request.setVisibleInDownloadsUi(true);

        request.setAllowedOverRoaming(true);

        // With empty content disposition and MIME type, the file name is guessed from the URL
        // alone.
        String fileName = URLUtil.guessFileName(url, "", "");

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(getContext().DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    /**
     * 设置加载完成动画
     */
    private void fadeOutProgress() {
        // The fade only changes drawing. Without the onAnimationEnd step the bar would snap back
        // to full opacity once the animation ends, so it is set INVISIBLE there. startLoading
        // makes it visible again.
        AnimationSet set = createFadeAnimation(getActivity());
        set.setAnimationListener(new Animation.AnimationListener() {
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
        });
        mTopProgress.startAnimation(set);
    }

    /**
     * 与APP进行交互
     */
    private void addJsInterface(WebView webView) {

        // Only @JavascriptInterface methods of this object are callable from the page, as
        // window.APPJS. They run on a WebView background thread, which is why several of them hop
        // to the UI thread through the handler or runOnUiThread.
        webView.addJavascriptInterface(new Object() {


            @JavascriptInterface
            public void openPage(String code){

            }

            @JavascriptInterface
            public String getToKen() {
                // Returns "" unless the last page started lies on H5Url's origin. Otherwise it
                // joins token type and access token with a space, so type "Bearer" and token "abc"
                // give "Bearer abc".
                if (!isH5Page(currentPageUrl)) {
                    return "";
                }
                LoggerUtil.i("前端调用："+ MMkvHelper
                        .getInstance().getLogin().getTokenType());


                return MMkvHelper
                        .getInstance().getLogin().getTokenType()+" "
                        +MMkvHelper
                        .getInstance().getLogin().getAccessToken();
            }


            @JavascriptInterface
            public void back(){
                // goBack must run on the WebView's thread, so the request travels as message 17 to
                // the handler instead of being called here.
                Message message = Message.obtain();
                message.what = 17;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void sharePoster(){

                // The try only covers exceptions thrown while building and subscribing the
                // request. Failures of the request itself reach onError, which just logs them.
                try {
                    HomeApi2.getMakeMoneyHomePage().subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {

                        @Override
                        protected void onSuccess(ZQBTmpResp resp) {
                            // A null task status means the user has no task yet, so a toast
                            // appears and no poster is built. Otherwise the task code and
                            // red-packet amount go into the permission-then-poster flow.
                            if(resp.getData().getTaskStatus()==null){
                                ToastUtils.showToastCenter("快去领任务吧！");
                                return;
                            }

                            checkPermissionThenPoster(resp.getData().getCode(),resp.getData().getRedpacketMoney());


                        }

                        @Override
                        protected void onError(ApiException ex) {
                            LoggerUtil.i(ex.getDisplayMessage());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }





            }


            @JavascriptInterface
            public String getDomain(){
                // Stays H5Url until initData receives a non-empty HOST argument.
                return baseHost;
            }

            //检测钱包活动
            @JavascriptInterface
            public void checkMoney(){

                // Shows the invite dialog with fixed amounts "200" and "200"; cancel closes it.
                InviteDialog.instance.showInviteDialog(getActivity(), "200", "200", new InviteDialog.InviteListener() {
                    @Override
                    public void cancel() {
                        InviteDialog.instance.dismissDialog();
                    }

                    @Override
                    public void confirm() {

                    }
                }, true);

            }

            @JavascriptInterface
            public void shareQRPoster(){

                try {
                    // Runs the same fetch and null-status check as sharePoster, but opens the QR
                    // poster dialog directly. No storage permission is requested, because this
                    // path writes nothing to disk.
                    HomeApi2.getMakeMoneyHomePage().subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {

                        @Override
                        protected void onSuccess(ZQBTmpResp resp) {
                            if(resp.getData().getTaskStatus()==null){
                                ToastUtils.showToastCenter("快去领任务把！");
                                return;
                            }

                          showQrPosterShare(resp.getData().getCode(),resp.getData().getRedpacketMoney());


                        }

                        @Override
                        protected void onError(ApiException ex) {
                            LoggerUtil.i(ex.getDisplayMessage());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }




            }


            @JavascriptInterface
            public void printLog(String info) {

            }


            @JavascriptInterface
            public void shareConnection(){

                try {
                    // A user who is not logged in is redirected by LoginHelper and nothing is
                    // fetched.
                    if(!LoginHelper.checkLoginOrRedirect()){
                        return;
                    }

                    HomeApi2.getMakeMoneyHomePage().subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {

                        @Override
                        protected void onSuccess(ZQBTmpResp resp) {
                            if(resp.getData().getTaskStatus()==null){
                                ToastUtils.showToastCenter("快去领任务把！");
                                return;
                            }


                            // Builds the sampleapp Home-005 deep link from the task code and the
                            // stored user's name and avatar. The values are concatenated as they
                            // are.
                            String boots  ="sampleapp://Home-005?code="+resp.getData().getCode()+"&username="+ MMkvHelper.getInstance().getUserInfo().getUsername()+
                                    "&imageUrl="+ MMkvHelper.getInstance().getUserInfo().getAvatar();




                            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText(null, H5Url);
                            clipboardManager.setPrimaryClip(clipData);



                                // The share action is built and started on the main thread.
                                // Success only shows a toast; start, error and cancel have no
                                // handling.
                                getActivity().runOnUiThread(() -> {
                                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withText("分享链接")
                                            .withText(boots)
                                            .setCallback(new UMShareListener() {
                                                @Override
                                                public void onStart(SHARE_MEDIA share_media) {

                                                }

                                                @Override
                                                public void onResult(SHARE_MEDIA share_media) {

                                                    ToastUtils.showToastCenter("成功了");
                                                }

                                                @Override
                                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                                }

                                                @Override
                                                public void onCancel(SHARE_MEDIA share_media) {

                                                }
                                            }).share();
                                });

                        }

                        @Override
                        protected void onError(ApiException ex) {
                            LoggerUtil.i(ex.getDisplayMessage());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }



            }

            @JavascriptInterface
            public void download(String url) {
                // Uses the same DownloadManager path as downloads that the WebView itself
                // triggers.
                downloadFile(url);
            }

            //用浏览器打开链接
            @JavascriptInterface
            public void openBrower(String url) {
                // ACTION_VIEW with the BROWSABLE category lets a browser or another browsable
                // handler open the link. If no app can handle it, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }



            @JavascriptInterface
            public void startCameraActivity(String param) {

            }

            @JavascriptInterface
            public void startTrtcActivity(String param) {

            }

            @JavascriptInterface
            public void openWalletDailog(){



                // Moves checkWalletTask onto the UI thread, since its result handling shows
                // dialogs.
                getActivity()
                        .runOnUiThread(() -> {

                            checkWalletTask();

                        });


            }

            @JavascriptInterface
            public void openWallet(){
                // Unlike the poster actions, this passes the fetched data to showRedPacketDialog
                // whatever the task status is. That method switches to the UI thread itself.
                HomeApi2.getMakeMoneyHomePage().subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {

                    @Override
                    protected void onSuccess(ZQBTmpResp resp) {

                        showRedPacketDialog(resp.getData());

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        LoggerUtil.i(ex.getDisplayMessage());
                    }
                });


            }


            //分享提现
            @JavascriptInterface
            public void shareCashWithdrawal(){
                // Navigates by ARouter path to the share-money page.
                ARouter.getInstance().build("/module_pay_order/shareMoney").navigation();

            }


            @JavascriptInterface
            public void startCameraScan() {
                // Launches the scanner with corner and scan-line colours set, scanning limited to
                // the frame, and an "h5" extra. It uses request code 16, so the result comes back
                // through onActivityResult as startCameraScanCallback.
                Intent intent = new Intent(getActivity(), CameraScanActivity.class);

                com.uuzuche.lib_zxing.bean.ZxingConfig config = new com.uuzuche.lib_zxing.bean.ZxingConfig();
                config.setReactColor(R.color.corner_color);//设置扫描框四个角的颜色
                config.setScanLineColor(R.color.corner_color);//设置扫描线的颜色
                config.setFullScreenScan(false);//设为false则只会在扫描框中扫描
                intent.putExtra("zxingConfig", config);
                intent.putExtra("h5","h5");
                startActivityForResult(intent, 16);
            }


        }, "APPJS");


    }


    /**
     * 下载监听
     */
    private void bindDownloadListener() {
        // Navigations to content the WebView cannot render are downloaded by URL only; user agent,
        // disposition, MIME type and length are ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                downloadFile(url);
            }
        });
    }

    /**
     * 处理选择文件后回调
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Only request codes 12 and 14 are handled, and only while the chrome client holds a
        // pending callback. Any other case returns with the callback left as it is.
        if ((requestCode != 12 && requestCode != 14) || chromeClient
                .getFilePathCallback() == null) {
            return;
        }
        // Stays null on cancel or on an empty result. Passing null to onReceiveValue tells the
        // WebView that no file was chosen.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select result arrives as ClipData, producing one URI per item; two
                // picked images give an array of two.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When a single data string is present it replaces any ClipData array, so the
                // result holds just that URI.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // Code 14 returns the camera capture, so the chrome client's camera URI replaces
            // anything read from the intent.
            if (14 == requestCode && Activity.RESULT_OK == resultCode) {
                results = new Uri[]{chromeClient.getCameraUri()};
            }
        }
        chromeClient.getFilePathCallback().onReceiveValue(results);
        // A WebView file callback may be answered only once. Clearing it here also makes the null
        // checks above treat the chooser as finished.
        chromeClient.setFilePathCallback(null);
    }


    /**
     * 封装Bundle回调的便捷方法
     */
    private void sendBundleCallback(String callback, Bundle bundle) {
        // Copies every bundle entry into a map sized to the key count. A null bundle leaves the
        // map null, which sendMapCallback turns into an empty string.
        Map<String, Object> resultMap = null;
        if (bundle != null) {
            final Set<String> keys = bundle.keySet();
            resultMap = new HashMap<>(keys.size());
            for (String key : keys) {
                resultMap.put(key, bundle.get(key));
            }
        }
        sendMapCallback(callback, resultMap);
    }


    /**
     * Wraps loadUrl in a Runnable so that evaluateJs can post the call onto the WebView's own
     * thread.
     */
    private class UrlLoadTask implements Runnable {


        private String url;

        UrlLoadTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            webView.loadUrl(url);
        }
    }

    /**
     * Builds "javascript:name('json')" and posts it through webView.post, so callers on any thread
     * reach the page on the UI thread. For example, callback startCameraScanCallback with map
     * {"result":"abc"} runs startCameraScanCallback('{"result":"abc"}').
     */
    private void evaluateJs(String methodName, String callbackJson) {
        String root = "javascript:" + methodName;
        String begin = root + "('";
        String end = "')";
        // The regex turns each backslash-quote into backslash-apostrophe. JSON {"a":"x\"y"}
        // becomes {"a":"x\'y"}, which inside the single-quoted JS literal reads as x'y. Unescaped
        // double quotes of keys are legal inside single quotes and stay unchanged.
        String script = begin + callbackJson.replaceAll("\\\\\"","\\\\'") + end;
        webView.post(new UrlLoadTask(script));
    }

    /**
     * 封装Map回调的便捷方法
     */
    private void sendMapCallback(String callback, Map resultMap) {
        // A null map yields the empty string, so the page function is called with ''.
        evaluateJs(callback, resultMap != null ? GsonUtils.objectToString(resultMap) : "");
    }

    /**
     * 分享图片到微信会话或朋友圈
     */
    private void shareImageToWeChat(Bitmap bitmap, String scene) {
        // Compresses the bitmap with FileUtils.compressImage200, wraps it in a WeChat image
        // message, and sends it with an "img" transaction id. Exceptions are printed and
        // swallowed, so a failed share gives the user no feedback.
        try {
            Bitmap compressed = FileUtils.compressImage200(bitmap);
            WXImageObject imageObject = new WXImageObject(compressed);
            WXMediaMessage mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = imageObject;
            compressed.recycle();
            String weixinKey = ConfigInit.weixinKey;
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), weixinKey);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildUniqueId("img");
            req.message = mediaMessage;
            // Only the exact string "WXSceneSession" targets a chat; every other value goes to the
            // timeline.
            if (scene.equals("WXSceneSession")) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void checkPermissionThenPoster(String code,String money){

        // With no stored user the login page opens and no permission is requested.
        if(MMkvHelper.getInstance().getUserInfo()==null){
            ARouter.getInstance().build("/function_login/login2").navigation();
            return;
        }

        // requestEachCombined emits one Permission covering both storage permissions. It is
        // granted only when both are granted, and it has the rationale flag when any was denied
        // without "don't ask again". Any other outcome falls to the last branch.
        new RxPermissions(getActivity()).requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission result) throws Exception {
                if(result.granted){
                    generatePosterAndShare(code, money);
                } else if(result.shouldShowRequestPermissionRationale){
                    // Both denial branches show the same permission sheet on the current activity.
                    // Action 1 opens the app's settings, and the sheet is hidden whichever action
                    // is chosen.
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog actionSheet, int actionId) {
                            if(actionId == 1){
                                //跳转到“设置”页面去开启存储权限
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else{
                    //直接拒绝
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog actionSheet, int actionId) {
                            if(actionId == 1){
                                //跳转到“设置”页面去开启存储权限
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }
        });

    }



    //分享海报
    public void generatePosterAndShare(String code, String money){
        // Runs on the UI thread. It shows a blocking loading dialog, builds the mini-program link
        // from Constants.MINI_URL with code, username and user id, and inflates and fills a
        // detached poster layout. The avatar loads into a round image with 21 dp radius and the QR
        // code renders asynchronously at 110 dp.
        getActivity()
                .runOnUiThread(() -> {
                    LoadingDialog.showDialog(getActivity(), "请稍候...", false, null);//先加载一个加载动效

                    String boots  =Constants.MINI_URL+"?code="+code+"&username="+MMkvHelper.getInstance().getUserInfo().getUsername()+
                            "&userid="+MMkvHelper.getInstance().getUserInfo().getUserId()+"";

                    //生成海报所需的View
                    View posterView = LayoutInflater.from(getActivity()).inflate(R.layout.poster_view, null);
                    RelativeLayout main = posterView.findViewById(R.id.main);
                    TextView name = posterView.findViewById(R.id.name);

                    ImageView img = posterView.findViewById(R.id.img);
                    ImageView qr = posterView.findViewById(R.id.qr);
                    TextView title = posterView.findViewById(R.id.title);

                    // An amount of "8.8" gives the title "领取8.8元限时福利".
                    title.setText("领取"+money+"元限时福利");

                    //昵称
                    name.setText(MMkvHelper.getInstance().getUserInfo().getUsername());



                    GlideUtil.getInstance().loadRoundImage(img,MMkvHelper.getInstance().getUserInfo().getAvatar(),AndroidUtil.dip2px(21));//设置头像

                    //二维码点开始生成
                    QrCodeHelper.setQrCodeAsync(qr,boots,AndroidUtil.dip2px(110));


                    //生成海报
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // The avatar and QR loads started above are not awaited. The
                                // capture waits a fixed second, so anything not loaded by then is
                                // missing from the poster.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            LoadingDialog.dismiss();

                            //截取海报
                            Bitmap bitmap = ViewShotUtils.captureView(main,AndroidUtil.dip2px(338),AndroidUtil.dip2px(580));

                            //这是海报，可以分享或截图了
                            posterPath = ViewShotUtils.saveBitmap(bitmap, getActivity());


                            //在主线程中展示dialog
                            getActivity().runOnUiThread(() -> {
                                PosterShareDialog.instance.showPosterShareDialog(getActivity(), "领取"+money+"元限时福利",
                                        MMkvHelper.getInstance().getUserInfo().getUsername(),
                                        MMkvHelper.getInstance().getUserInfo().getAvatar(), boots, new PosterShareDialog.PosterSelectListener() {

                                            @Override
                                            public void onSelect(String text) {
                                                //选择微信分享或取消
                                                if(text.equals("close")){
                                                    SheetUtils.hidden();
                                                    PosterShareDialog.instance.dismissDialog();

                                                } else if(text.equals("微信")){

                                                    // When no poster path was stored, the share is
                                                    // skipped without a message.
                                                    if (posterPath == null) {
                                                        return;
                                                    }
                                                    Bitmap bitMap = BitmapFactory.decodeFile(posterPath);
                                                    shareImageToWeChat(bitMap, "WXSceneSession");
                                                } else if(text.equals("朋友圈")){
                                                    if (posterPath == null) {
                                                        return;
                                                    }
                                                    Bitmap bitMap = BitmapFactory.decodeFile(posterPath);
                                                    shareImageToWeChat(bitMap, "WXSceneTimeline");

                                                }
                                            }
                                        });
                            });

                        }
                    }).start();


                });

    }



    public void showQrPosterShare(String code, String money){

                // Builds the share-page link with code, username, avatar and user id, then lets
                // QrPosterDialog render the poster with title, name and avatar. Cancel only
                // dismisses the dialog.
                getActivity()
                .runOnUiThread(() -> {

                    //打开分享dialog，生成海报 ，传入二维码的链接，生成二维码


                    String boots  ="https://www.share-host.example/wap//pages/home_page/index?code="+code+"&username="+MMkvHelper.getInstance().getUserInfo().getUsername()+
                            "&imageUrl="+ MMkvHelper.getInstance().getUserInfo().getAvatar()+"&userid="+MMkvHelper.getInstance().getUserInfo().getUserId()+"";

                    QrPosterDialog.ShareDialogHelper.showShareDialog(getActivity(), "领取"+money+"元限时福利",
                            MMkvHelper.getInstance().getUserInfo().getUsername(),
                            MMkvHelper.getInstance().getUserInfo().getAvatar(), boots, new QrPosterDialog.PosterListener(){

                                @Override
                                public void cancel() {
                                    QrPosterDialog.ShareDialogHelper.dismissShareDialog();
                                }
                            });


                });
    }


//通知检测钱包
    private void checkWalletTask(){
        // A null task status shows the red-packet dialog; any other status goes to showTaskDialog.
        // Request errors are only logged.
        HomeApi2.getMakeMoneyHomePage().subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {

            @Override
            protected void onSuccess(ZQBTmpResp resp) {
                if(resp.getData().getTaskStatus()==null) {
                    //弹出提示
                    ToastDialogHelper.instance.showToastDialog(getActivity(),
                            "恭喜发财 大吉大利", "您的专属红包", new ToastDialogHelper.ToastListener() {
                                @Override
                                public void cancel() {
                                    ToastDialogHelper.instance.dismiss();
                                }

                                @Override
                                public void confirm() {


                                    //领取按钮 隐藏弹窗
                                    ToastDialogHelper.instance.dismiss();

                                    try {
                                        // Taking the task and then calling checkWalletTask again
                                        // re-reads the status. If it is no longer null the task
                                        // dialog follows; if it is still null the same red-packet
                                        // dialog appears again.
                                        HomeApi2.getMakeMoneyTask().subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {

                                            @Override
                                            protected void onSuccess(ZQBTmpResp resp) {

                                                checkWalletTask();

                                            }

                                            @Override
                                            protected void onError(ApiException ex) {

                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        LoggerUtil.e(e.getMessage());
                                    }




                                }
                            }, true);
                }else{

                    showTaskDialog(resp.getData());
                }

            }

            @Override
            protected void onError(ApiException ex) {
                LoggerUtil.i(ex.getDisplayMessage());
            }
        });
    }


    /**
     * Only status "1" produces a dialog; "2", "4" and any other value do nothing. A null status
     * throws here, which is why checkWalletTask routes null elsewhere.
     */
    public void showTaskDialog(ZQBEntry entry){
        if(entry.getTaskStatus().equals("1")){
            //可以去领取
            if(entry.getAcquiredHelpNum()!=null&&!entry.getAcquiredHelpNum().equals("0")){

                HelperDialogHelper.instance.showHelperDialog(getActivity(), entry.getRedpacketMoney(), entry.getAcquiredHelpMoney(), entry.getRemainingTime(), entry.getAcquiredHelpNum(),
                        new HelperDialogHelper.HelperListener() {
                            @Override
                            public void confirm() {
                                //打开海报
                                checkPermissionThenPoster(entry.getCode(),entry.getRedpacketMoney());

                            }

                            @Override
                            public void cancel() {

                                HelperDialogHelper.instance.dismiss();

                            }
                        },true);
                return;
            }

            // This dialog's confirm re-fetches the home data and builds the poster from the fresh
            // code and amount. If the status has meanwhile become null, it shows a toast instead.
            HelperDialogHelper.instance.showHelperDialog(getActivity(), entry.getRedpacketMoney(), entry.getAcquiredHelpMoney(), entry.getRemainingTime(), entry.getAcquiredHelpNum(),
                    new HelperDialogHelper.HelperListener() {
                        @Override
                        public void confirm() {
                            try {
                                HomeApi2.getMakeMoneyHomePage().subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {

                                    @Override
                                    protected void onSuccess(ZQBTmpResp resp) {
                                        if(resp.getData().getTaskStatus()==null){
                                            ToastUtils.showToastCenter("快去领任务吧！");
                                            return;
                                        }


                                        checkPermissionThenPoster(resp.getData().getCode(),resp.getData().getRedpacketMoney());

                                    }

                                    @Override
                                    protected void onError(ApiException ex) {
                                        LoggerUtil.i(ex.getDisplayMessage());
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                LoggerUtil.e(e.getMessage());
                            }



                        }

                        @Override
                        public void cancel() {

                            HelperDialogHelper.instance.dismiss();

                        }
                    },false);

        }else if(entry.getTaskStatus().equals("2")){
        }else if(entry.getTaskStatus().equals("4")){

        }



    }



    /**
     * 红包弹窗
     */

    private void showRedPacketDialog(ZQBEntry entry){

        // Runs on the UI thread because it is reached from the bridge thread through openWallet.
        getActivity()
                .runOnUiThread(() -> {

                    InviteDialog.instance.showInviteDialog(getActivity(), entry.getRedpacketMoney(), entry.getAcquiredHelpMoney(), new InviteDialog.InviteListener() {
                        @Override
                        public void confirm() {
                            //去领取
                            InviteDialog.instance.dismissDialog();

                            // Claiming sends only the entry's code. On success the page reloads so
                            // it shows the claimed state; on failure the server's display message
                            // is shown.
                            ZQBReq req = new ZQBReq();
                            req.setCode(entry.getCode());

                            //领取红包
                            HomeApi2.openMakeMoney(req).subscribe(new ISubscriber<ZQBTmpResp>(ZQBTmpResp.class) {

                                @Override
                                protected void onSuccess(ZQBTmpResp resp) {

                                    ToastUtils.showToastCenter("领取成功");
                                    webView.reload();
                                }

                                @Override
                                protected void onError(ApiException ex) {
                                    ToastUtils.showToastCenter(ex.getDisplayMessage());
                                }
                            });

                        }

                        @Override
                        public void cancel() {
                            InviteDialog.instance.dismissDialog();

                            // Cancel also reloads the page, so both ways out of the dialog refresh
                            // it.
                            webView.reload();
                        }
                    }, true);

                });



    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 16 is the scanner result and goes to startCameraScanCallback. Codes 10 and 11
        // forward their extras to the matching page callbacks, and codes 12 to 14 belong to the
        // file chooser. Each forward happens only on RESULT_OK.
        switch (requestCode) {
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    sendBundleCallback("startCameraScanCallback", intent.getExtras());
                }
                break;

            case 10:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    sendBundleCallback("startCameraActivityCallback", intent.getExtras());
                }
                break;
            case 11:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    sendBundleCallback("startTrtcActivityCallback", intent.getExtras());
                }
                break;
            case 12:
            case 13:
            case 14:
                // Without a pending chooser callback there is nothing to answer, so the result is
                // dropped.
                if (chromeClient.getFilePathCallback() == null) {
                    return;
                }

                handleFileChooserResult(requestCode, resultCode, intent);
                break;
            default:

                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Pairs with the register call in initViews, so every created view registers and
        // unregisters once.
        super.onDestroyView();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo object) {
         LoggerUtil.i(object.value);
    }


    //android 6.0动态申请权限
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Only the length of the results is checked. For code 15, two results keep the activity
        // open even if both were denied, while an empty array finishes it. Every other request
        // code finishes the host activity.
        switch (requestCode) {
            case 15:
                if (grantResults.length > 0) {
                    //通过
                } else {
                    getActivity().finish();
                }
                break;
            default:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoggerUtil.i2("觸發刷新");
        // Only the first resume after the view is created loads the page; later resumes keep the
        // current page and history. initData does not read its boolean argument.
        if (webView.getUrl() == null) {
            initData(true);
        }


    }

    public void init(){
        getArguments().getBoolean("isInit");

    }

    /**
     * 开始调用方法
     */
    public void startLoading() {

        // Hides the WebView and drives the top bar to 70 over 3000 ms. When that animation ends,
        // finishLoading(false) runs. Exceptions here are swallowed.
        try {
            webView.setVisibility(View.INVISIBLE);
            if (mTopProgress != null) {
                if (View.INVISIBLE == mTopProgress.getVisibility()) {
                    mTopProgress.setVisibility(View.VISIBLE);
                }
                mTopProgress.animateProgress(70, 3000, new HProgressBarLoading.OnProgressFinishListener() {
                    @Override
                    public void onFinish() {
                        finishLoading(false);
                    }
                });
            }

        } catch (Exception e) {

        }

    }

    /**
     * 结束调用方法
     */
    public void finishLoading(boolean isError) {

        // Sets the bar to 100, updates the bad-network text, then starts the fade that hides the
        // bar.
        try {
            if (mTopProgress != null) {
                mTopProgress.setNormalProgress(100);
            }

            if (mTvCenterBadnet != null) {
                mTvCenterBadnet.setVisibility(isError ? View.INVISIBLE : View.VISIBLE);
                // Tapping the bad-network text hides it and reloads the page. The listener is
                // reinstalled on every call, replacing the previous one.
                mTvCenterBadnet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTvCenterBadnet.setVisibility(View.INVISIBLE);
                        webView.reload();
                    }
                });
            }
            // 消失动画时间 (启动并执行动画)
            fadeOutProgress();
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }


    }


    @Override
    protected int getLayoutId() {
        return R.layout.web_view_fg;
    }

    @Override
    public void initData(boolean result) {
        // An empty or missing HOST argument sets the fixed default host and port in Constants.
        // Otherwise the argument becomes baseHost and Constants.HOST. The loaded URL is always
        // built from H5Url, so HOST only changes getDomain and the shared Constants values.
        String host = getArguments().getString("HOST");
        if (TextUtils.isEmpty(host)) {
            Constants.HOST = "172.16.23.231";
            Constants.PORT = "8220";
        } else {
            baseHost = host;
            Constants.HOST = baseHost;
        }


        LoggerUtil.i(H5Url);

        Constants.BASE = Constants.HOST;

        webView.loadUrl(H5Url+ Constants.moneyActivity);
    }

    @Override
    protected void initViews() {

        //注册EventBus
        EventBus.getDefault().register(this);
        //下拉刷新
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is called right after reload starts, so the pull indicator closes
                // without waiting for the page to finish loading.
                webView.reload();
                SmartRefreshLayout smartRefreshLayout1 =smartRefreshLayout;
                if (smartRefreshLayout!=null) {
                    smartRefreshLayout1.finishRefresh();
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the APPJS bridge and the javascript: callbacks. With
        // LOAD_NO_CACHE every load fetches from the network, while DOM storage and databases stay
        // available.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //Webview缓存的设置
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The database and app-cache paths share one directory under the app's private files
        // directory.
        String dir = getActivity().getFilesDir().getAbsolutePath() + Constants.APP_CACAHE_DIRNAME;
        webSettings.setDatabasePath(dir);
        //缓存默认路径
        webSettings.setAppCachePath(dir);
        //开启缓存，默认关闭
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // The chrome client receives this fragment and holds the file chooser callback and camera
        // URI that handleFileChooserResult reads.
        chromeClient = new MakeMoneyChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so pages with certificate problems never
                // display.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the URL before anything else so that getToKen judges the page now
                // loading, not the previous one.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the URL is loaded into this same WebView and handled here. From API
                // 26 returning false lets the WebView load it itself. Either way, links stay
                // inside the WebView.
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
        // The bridge and download listener are attached after the clients and settings, before
        // init() reads its argument.
        addJsInterface(webView);
        bindDownloadListener();
        init();
    }

}

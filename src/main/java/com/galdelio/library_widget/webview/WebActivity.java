/*
 * Hosts one web page in a WebView and links it to native features in both directions. onCreate
 * reads the launch extras, both injected and from the raw bundle, styles the header as the plain
 * or AI variant, and configures the WebView and the APPJS bridge before loading the URL. Page
 * scripts call the bridge to start native flows such as entering a live room, uploading a picture,
 * sharing posters, downloading and navigating. Results go back to the page as evaluated
 * javascript: calls. The poster flows share the income and isMusicCoin fields, which the page sets
 * through the bridge, and they all end in shareBitmapToWeChat.
 */
package com.galdelio.library_widget.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Looper;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.fragment.ActivityFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.ViewShotUtils;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.AiReturnDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.dialog.LiveContestActivitySignUpFragment;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.energyview.DetailType;
import com.galdelio.library_widget.http.entries.CreatorYieldByTypeEntry;
import com.galdelio.library_widget.http.entries.StudioListEntry;
import com.galdelio.library_widget.http.entries.UserLiveEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.CreatorYieldByTypeTmpResp;
import com.galdelio.library_widget.http.resp.UserLiveTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.PrizeConfig;
import com.galdelio.library_widget.params.StringWrapperThree;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.tiktok.TiktokBean2;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.MediaUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.events.ChangeTabEvent;
import app.event.core.CloseFragmentEvent;
import common.event.model.StatusEvent;

import lib.permission.core.PermissionCallback;
import lib.permission.core.PermissionRequest;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/library_widget/WebActivity")
public class WebActivity extends FragmentActivity {

    /**
     * Package-visible so WatchRewardTask can run script on it. Assigned in onCreate and used by
     * every load, back, reload and JavaScript call path below.
     */
    WebView webView;  //WebView对象
    /**
     * Created in onCreate; uploadFileToWeb sends each picked and compressed image through it.
     */
    private TransferUploadObject uploadObject; // 进行数据上传的服务类
    private PictureSelectorStyle pictureStyle; // 动态替换样式
    /**
     * From the SHOW extra (false when absent). When true, the more button opens the group poster
     * flow, and the share button is not made visible.
     */
    private boolean showMenu;//是否显示菜单
    /**
     * From the showShare extra. It is only consulted when showMenu is false; it reveals the share
     * button, whose click chooses a poster by URL.
     */
    private boolean showShareButton;//是否显示第二个按钮
    private ImageView moreButton;
    private ImageView shareButton;
    private LinearLayout headerLayout;
    public HProgressBarLoading progressBar;
    public TextView badNetView;
    private ImageView back2Button;
    private ImageView share2Button;
    private TextView titleView;
    private TextView backTextView;
    private TextView homeTitleView;
    private ImageView backButton;
    private LinearLayout returnBackLayout;
    private ImageView returnBackBlack;
    private ImageView returnBackWhite;
    /**
     * Static, so it refers to the layout of the most recently created instance; each onCreate
     * overwrites it.
     */
    private static RelativeLayout backLayout;
    private TextView rightTextView;
    private LinearLayout aiLayout;
    /**
     * Holds the pending file-chooser callback and camera image URI that onActivityResult and
     * handleFileChooserResult pass back to the page.
     */
    private XNChromeClient chromeClient;

    /**
     * Injected from the URL extra, then replaced in onCreate by a non-empty bundle value under the
     * same key. If it is still empty, the bundled asset index page is used. Later it is matched by
     * substring to choose buttons, the poster type and the live-room path.
     */
    @Autowired(name = "URL")
    String url;
    @Autowired(name = "title")
    String title;
    /**
     * "1" switches onCreate to the AI header and themed status bar; any other value, including
     * null, keeps the normal header.
     */
    @Autowired(name = "isAi")
    String isAi;
    /**
     * "1" to "6" choose both the status bar colour (used only in AI mode) and the AI header
     * background; other values keep the ai_red status bar and the layout's own header.
     */
    @Autowired(name = "aiColor")
    String aiColor;
    /**
     * "1", "2" or "3" choose which history screen the right-hand text opens; any other value makes
     * that click do nothing.
     */
    @Autowired(name = "aiModelType")
    String aiModelType;
    @Autowired(name = "aiServerId")
    String aiServerId;
    /**
     * From the CloseTxt extra; when non-empty it replaces the text of the close control.
     */
    private String closeText;
    /**
     * Static copy of the HOST extra. onCreate writes it into the process-wide Constants.HOST, so
     * code elsewhere that reads Constants afterwards sees the value from the most recently opened
     * page.
     */
    private static String hostAddress;
    /**
     * The permissions openPictureSelector requests together before opening the gallery; public and
     * static so it can be read without an instance.
     */
    public static String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Created on the main thread with the field initialisers, so its messages run there. The
     * bridge's back() sends message 17, which replays a Back key press. showCreatorRewardDialog
     * also uses this handler for its delayed capture.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 17) {
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        }
    };
    /**
     * Chooses the unit label on posters and the yield type that shareCreatorPoster requests: "2"
     * when true, "1" when false. The page changes it through setType, where only 1 gives true.
     */
    boolean isMusicCoin = true;//是否显示乐米

    /**
     * Watch income as a raw string from the page's setIncome call. shareWatchReward parses it to
     * choose between the watch poster and the universal poster.
     */
    String income = ""; //收益

    /**
     * Hides any sheet SheetUtils is still showing and unregisters from EventBus, pairing the
     * register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SheetUtils.hidden();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Wraps a loadUrl call so evaluateJs can post a javascript: URL to the WebView's queue instead
     * of loading it inline.
     */
    private class LoadUrlTask implements Runnable {

        private String url;

        LoadUrlTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            webView.loadUrl(this.url);
        }

    }


    /**
     * Runs WatchRewardTask on the UI thread of the activity AppManager reports as current. The try
     * catches failures from posting, and failures from the task itself only when runOnUiThread
     * runs it at once because the caller is already on that thread.
     */
    private void showWatchRewardDialog() {
        try {
            AppManager.getAppManager().currentActivity().runOnUiThread(new WatchRewardTask(this));

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Builds the creator ranking poster from up to four entries and then shares it. Entries 1 to 4
     * fill rows rl1 to rl4, and each absent entry hides its row: a list of 2 shows rl1 and rl2 and
     * hides rl3 and rl4. Entries after the fourth are ignored, and only the first sets the large
     * award value. The capture runs 200 ms later on handler, so only avatars that Glide delivers
     * within that time appear in the image.
     */
    private void showCreatorRewardDialog(List<CreatorYieldByTypeEntry> data) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String content = Constants.MINI_URL + "?userid=" + MMkvHelper.getInstance().getUserInfo().getUserId();
                    Bitmap qrBitmap = QrCodeHelper.createQrBitmap(
                            content,
                            AndroidUtil.dip2px(80),
                            AndroidUtil.dip2px(80));
                    LoggerUtil.i("分享小程序：" + content);
                    View layout = LayoutInflater.from(WebActivity.this).inflate(R.layout.helper_creation_reward_dialog, null);
                    RelativeLayout toastLayoutRoot = (RelativeLayout) layout.findViewById(R.id.toast_layout_root);

                    TextView awardValue = (TextView) layout.findViewById(R.id.awardValue);
                    TextView awardStrTxt = (TextView) layout.findViewById(R.id.awardStr);
                    awardStrTxt.setText(isMusicCoin ? "乐米" : "余额");

                    RelativeLayout rl1 = layout.findViewById(R.id.rl1);
                    // The size is checked once per row, so an empty list hides all four rows and
                    // leaves awardValue with its layout text.
                    if (data.size() >= 1) {
                        rl1.setVisibility(View.VISIBLE);
                        CreatorYieldByTypeEntry creatorYieldByTypeEntry = data.get(0);
                        awardValue.setText(creatorYieldByTypeEntry.getAmount());
                        RoundImageView avatar = (RoundImageView) layout.findViewById(R.id.avatar);
                        // Glide loads asynchronously into the detached layout; the target sets the
                        // avatar and rounds it only when the image arrives, which may be after the
                        // capture.
                        Glide.with(WebActivity.this).load(creatorYieldByTypeEntry.getAvatar()).override(AndroidUtil.dip2px(120)).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                avatar.setImageDrawable(resource);
                                avatar.setRadius(AndroidUtil.dip2px(38));
                            }
                        });
                        TextView userName = (TextView) layout.findViewById(R.id.name);
                        TextView work = (TextView) layout.findViewById(R.id.work);
                        TextView rank = layout.findViewById(R.id.rank);
                        // In this row an empty work count prints as "0"; rows 2 to 4 insert the
                        // value exactly as the entry returns it.
                        work.setText("共发布" + (TextUtils.isEmpty(creatorYieldByTypeEntry.getNumberOfWorks()) ? "0" : creatorYieldByTypeEntry.getNumberOfWorks()) + "个作品");
                        rank.setText("战胜99%传作者");
                        userName.setText(creatorYieldByTypeEntry.getUserName());
                    } else {
                        rl1.setVisibility(View.GONE);
                    }


                    RelativeLayout rl2 = layout.findViewById(R.id.rl2);
                    if (data.size() >= 2) {
                        rl2.setVisibility(View.VISIBLE);
                        CreatorYieldByTypeEntry creatorYieldByTypeEntry = data.get(1);
                        RoundImageView avatar = (RoundImageView) layout.findViewById(R.id.avatar2);
                        Glide.with(WebActivity.this).load(creatorYieldByTypeEntry.getAvatar()).override(AndroidUtil.dip2px(120)).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                avatar.setImageDrawable(resource);
                                avatar.setRadius(AndroidUtil.dip2px(38));
                            }
                        });
                        TextView userName = (TextView) layout.findViewById(R.id.name2);
                        TextView work = (TextView) layout.findViewById(R.id.work2);
                        TextView awar2 = (TextView) layout.findViewById(R.id.awar2);
                        work.setText("共发布" + creatorYieldByTypeEntry.getNumberOfWorks() + "个作品");
                        awar2.setText("赚得" + creatorYieldByTypeEntry.getAmount() + (isMusicCoin ? "乐米" : "余额"));
                        userName.setText(creatorYieldByTypeEntry.getUserName());
                    } else {
                        rl2.setVisibility(View.GONE);
                    }


                    RelativeLayout rl3 = layout.findViewById(R.id.rl3);
                    if (data.size() >= 3) {
                        rl3.setVisibility(View.VISIBLE);
                        CreatorYieldByTypeEntry creatorYieldByTypeEntry = data.get(2);
                        RoundImageView avatar = (RoundImageView) layout.findViewById(R.id.avatar3);
                        Glide.with(WebActivity.this).load(creatorYieldByTypeEntry.getAvatar()).override(AndroidUtil.dip2px(120)).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                avatar.setImageDrawable(resource);
                                avatar.setRadius(AndroidUtil.dip2px(38));
                            }
                        });
                        TextView userName = (TextView) layout.findViewById(R.id.name3);
                        TextView work = (TextView) layout.findViewById(R.id.work3);
                        TextView awar3 = (TextView) layout.findViewById(R.id.award3);
                        work.setText("共发布" + creatorYieldByTypeEntry.getNumberOfWorks() + "个作品");
                        awar3.setText("赚得" + creatorYieldByTypeEntry.getAmount() + (isMusicCoin ? "乐米" : "余额"));
                        userName.setText(creatorYieldByTypeEntry.getUserName());
                    } else {
                        rl3.setVisibility(View.GONE);
                    }

                    RelativeLayout rl4 = layout.findViewById(R.id.rl4);
                    if (data.size() >= 4) {
                        rl4.setVisibility(View.VISIBLE);
                        CreatorYieldByTypeEntry creatorYieldByTypeEntry = data.get(3);
                        RoundImageView avatar = (RoundImageView) layout.findViewById(R.id.avatar4);
                        Glide.with(WebActivity.this).load(creatorYieldByTypeEntry.getAvatar()).override(AndroidUtil.dip2px(120)).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                avatar.setImageDrawable(resource);
                                avatar.setRadius(AndroidUtil.dip2px(38));
                            }
                        });
                        TextView userName = (TextView) layout.findViewById(R.id.name4);
                        TextView work = (TextView) layout.findViewById(R.id.work4);
                        TextView awar4 = (TextView) layout.findViewById(R.id.award4);
                        work.setText("共发布" + creatorYieldByTypeEntry.getNumberOfWorks() + "个作品");
                        awar4.setText("赚得" + creatorYieldByTypeEntry.getAmount() + (isMusicCoin ? "乐米" : "余额"));
                        userName.setText(creatorYieldByTypeEntry.getUserName());
                    } else {
                        rl4.setVisibility(View.GONE);
                    }

                    ImageView qr = (ImageView) layout.findViewById(R.id.qr);
                    TextView phone = (TextView) layout.findViewById(R.id.phone);
                    phone.setText(TextTools.phoneEncrypt(MMkvHelper.getInstance().getUserInfo().getMobile()));
                    qr.setImageBitmap(qrBitmap);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Taken inside the delayed runnable so the row texts and any avatars
                            // already delivered are drawn. The size matches the other posters at
                            // 375 × 524 dp.
                            Bitmap bitmap = ViewShotUtils.captureView(toastLayoutRoot,
                                    AndroidUtil.dip2px(375),
                                    AndroidUtil.dip2px(524));
                            SheetUtils.showActionSheetCoursePart2(WebActivity.this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog actionSheetDialog, int index) {
                                }

                                @Override
                                public void itemSelect(String index) {
                                    if (index.equals("close")) {
                                        SheetUtils.hidden();
                                    } else if (index.equals("微信")) {
                                        shareBitmapToWeChat(bitmap, "WXSceneSession");
                                    } else if (index.equals("朋友圈")) {
                                        shareBitmapToWeChat(bitmap, "WXSceneTimeline");
                                    }
                                }
                            });
                        }
                    }, 200);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * The fallback poster for both share flows when no positive income is found; runs
     * UniversalRewardTask on this activity's UI thread.
     */
    private void showUniversalRewardDialog() {
        try {
            runOnUiThread(new UniversalRewardTask(this));

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Back first steps through the WebView history. Only when no earlier page exists does the key
     * reach the default Activity handling, which finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();     //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads this.url, which still holds the value set in onCreate because the new intent's
     * extras are not read here. It then re-registers the download listener and again tells other
     * screens to close ActivityFragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        webView.loadUrl(this.url);
        registerDownloadListener();
        //告知其他界面关闭ActivityFragment
        EventBus.getDefault().post(new CloseFragmentEvent("closeActivityFragment"));
    }

    /**
     * Every download the page starts goes to downloadFile; the user agent, content disposition,
     * MIME type and length are ignored.
     */
    private void registerDownloadListener() {
        this.webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                downloadFile(url);
            }
        });
    }

    /**
     * Order matters here. ARouter injection must run first so isAi and aiColor are set before the
     * theme is chosen. The bundle is read before any url checks. The WebView clients and bridge
     * are installed before loadUrl so the first page already has them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        uploadObject = new TransferUploadObject(this, "pictur");
        pictureStyle = new PictureSelectorStyle();

        // Defaults to ai_red, so null, "2" and any unlisted value give the same colour. The result
        // is only applied when isAi is "1".
        int mThemeId = R.color.ai_red;
        if ("1".equals(aiColor)) {
            mThemeId = R.color.ai_light_blue;
        } else if ("2".equals(aiColor)) {
            mThemeId = R.color.ai_red;
        } else if ("3".equals(aiColor)) {
            mThemeId = R.color.ai_orange;
        } else if ("4".equals(aiColor)) {
            mThemeId = R.color.ai_purple;
        } else if ("5".equals(aiColor)) {
            mThemeId = R.color.ai_blue;
        } else if ("6".equals(aiColor)) {
            mThemeId = R.color.ai_gray;
        }
        // Both branches apply the same bar options; only the AI branch also colours the status bar
        // with mThemeId.
        if ("1".equals(isAi)) {
            ImmersionBar mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.statusBarView(R.id.statusBarView);
            mImmersionBar.statusBarColor(mThemeId);
            mImmersionBar.fitsSystemWindows(true);
            mImmersionBar.statusBarDarkFont(true);
            mImmersionBar.navigationBarColor(R.color.main);
            mImmersionBar.navigationBarDarkIcon(true);
            mImmersionBar.keyboardEnable(false);
            mImmersionBar.init();
        } else {
            ImmersionBar mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.statusBarView(R.id.statusBarView);
            mImmersionBar.fitsSystemWindows(true);
            mImmersionBar.statusBarDarkFont(true);
            mImmersionBar.navigationBarColor(R.color.main);
            mImmersionBar.navigationBarDarkIcon(true);
            mImmersionBar.keyboardEnable(false);
            mImmersionBar.init();
        }
        setContentView(R.layout.web_view);//设置Activity的View
        KeyboardAdjustHelper.assistActivity(this);

        EventBus.getDefault().register(this);
        // Non-empty URL and Name values from this bundle override the injected url and title. The
        // remaining keys (fromWhere, SHOW, showShare, HOST, CloseTxt) are read only from here.
        Bundle bundle = getIntent().getExtras();//得到传过来的bundle
        String strTmp = bundle.getString("URL");
        if (!TextUtils.isEmpty(strTmp)) {
            url = strTmp;
        }
        fromWhere = bundle.getString("fromWhere");
        showMenu = bundle.getBoolean("SHOW");
        showShareButton = bundle.getBoolean("showShare");
        hostAddress = bundle.getString("HOST");
        strTmp = bundle.getString("Name");
        if (!TextUtils.isEmpty(strTmp)) {
            title = strTmp;
        }
        closeText = bundle.getString("CloseTxt");
        // Falling back to the asset page keeps url non-null for the contains() checks below and in
        // the click handlers.
        if (TextUtils.isEmpty(url)) {
            url = "file:///android_asset/index.html";
        } else {
            LoggerUtil.i("url:" + url);
        }
        // With no HOST extra, Constants.HOST and Constants.PORT are reset to fixed defaults;
        // otherwise only HOST changes and PORT keeps its earlier value. In both cases
        // Constants.BASE is then copied from HOST.
        if (TextUtils.isEmpty(hostAddress)) {
            Constants.HOST = "172.16.23.231";
            Constants.PORT = "8220";
        } else {
            Constants.HOST = hostAddress;
        }
        Constants.BASE = Constants.HOST;
        webView = (WebView) findViewById(R.id.myWebView);//从布局文件中获取webView
        headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
        aiLayout = (LinearLayout) findViewById(R.id.ai_ll);
        returnBackBlack = (ImageView) findViewById(R.id.return_back_black);
        returnBackWhite = (ImageView) findViewById(R.id.return_back_white);
        //返回
        returnBackLayout = (LinearLayout) findViewById(R.id.ll_return_back);
        homeTitleView = (TextView) findViewById(R.id.home_title_tv);
        rightTextView = (TextView) findViewById(R.id.right_text);

        backTextView = (TextView) findViewById(R.id.backIv);
        backButton = (ImageView) findViewById(R.id.back);
        share2Button = (ImageView) findViewById(R.id.share2);
        back2Button = (ImageView) findViewById(R.id.back2);
        moreButton = ((ImageView) findViewById(R.id.more));
        shareButton = ((ImageView) findViewById(R.id.share));
        titleView = ((TextView) findViewById(R.id.titleView));
        backLayout = ((RelativeLayout) findViewById(R.id.ll_back));
        // The AI variant hides the normal header and shows the AI bar. Its back control opens
        // aiReturnDialog, and the activity finishes only when that sheet's select callback fires.
        if ("1".equals(isAi)) {
            headerLayout.setVisibility(View.INVISIBLE);
            aiLayout.setVisibility(View.VISIBLE);
            //点击返回按钮
            returnBackLayout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    SheetUtils.aiReturnDialog(WebActivity.this, 17, new AiReturnDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect() {
                            finish();
                            SheetUtils.hidden();
                        }
                    });
                }
            });
        } else {
            headerLayout.setVisibility(View.VISIBLE);
            aiLayout.setVisibility(View.INVISIBLE);
        }
        // Colours 1 to 5 show the white back arrow on a coloured bar. Colour 6 uses a grey bar
        // with the black arrow and black title, and hides the history text. Other values leave the
        // layout as inflated.
        if ("1".equals(aiColor)) {
            aiLayout.setBackgroundResource(R.drawable.ai_bg_lightblue);
            //返回
            returnBackBlack.setVisibility(View.GONE);
            returnBackWhite.setVisibility(View.VISIBLE);
        } else if ("2".equals(aiColor)) {
            aiLayout.setBackgroundResource(R.drawable.ai_bg_red);
            //返回
            returnBackBlack.setVisibility(View.GONE);
            returnBackWhite.setVisibility(View.VISIBLE);
        } else if ("3".equals(aiColor)) {
            aiLayout.setBackgroundResource(R.drawable.ai_bg_orange);
            //返回
            returnBackBlack.setVisibility(View.GONE);
            returnBackWhite.setVisibility(View.VISIBLE);
        } else if ("4".equals(aiColor)) {
            aiLayout.setBackgroundResource(R.drawable.ai_bg_purple);
            //返回
            returnBackBlack.setVisibility(View.GONE);
            returnBackWhite.setVisibility(View.VISIBLE);
        } else if ("5".equals(aiColor)) {
            aiLayout.setBackgroundResource(R.drawable.ai_bg_blue);
            //返回
            returnBackBlack.setVisibility(View.GONE);
            returnBackWhite.setVisibility(View.VISIBLE);
        } else if ("6".equals(aiColor)) {
            aiLayout.setBackgroundResource(R.drawable.ai_bg_gray);
            //历史记录
            rightTextView.setVisibility(View.GONE);
            //返回
            returnBackBlack.setVisibility(View.VISIBLE);
            returnBackWhite.setVisibility(View.GONE);
            //标题
            homeTitleView.setTextColor(Color.parseColor("#000000"));
        }
        // Opens the history screen that matches aiModelType and passes aiServerId; type 1 also
        // passes the title. Any other model type makes the click do nothing.
        rightTextView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if ("1".equals(aiModelType)) {
                    //跳转到历史记录
                    ARouter.getInstance().build("/library_widget/AiHistoryWebActivity")
                            .withString("aiServerId", aiServerId)
                            .withString("title", title)
                            .navigation();
                } else if ("2".equals(aiModelType)) {
                    //跳转到历史记录详情
                    ARouter.getInstance().build("/library_widget/AiHistoryPicDetailActivity")
                            .withString("aiServerId", aiServerId)
                            .navigation();
                } else if ("3".equals(aiModelType)) {
                    //跳转到历史记录详情
                    ARouter.getInstance().build("/library_widget/AiHistoryWordDetailActivity")
                            .withString("aiServerId", aiServerId)
                            .navigation();
                }
            }
        });

        progressBar = ((HProgressBarLoading) findViewById(R.id.top_progress));
        badNetView = ((TextView) findViewById(R.id.tv_center_badnet));

        // The share button is considered only when showMenu is false, so these lines never make
        // both buttons visible.
        if (showMenu) {
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    sharePosters2();
                }
            });
        } else if (showShareButton) {
            shareButton.setVisibility(View.VISIBLE);
        }

        // These substring checks choose extra buttons. A live-contest page replaces back with
        // back2 and adds share2; a dance sign-up page only adds share2. Both branches of share2
        // lead to shareLiveContest2.
        if (url.contains(Constants.liveContest)) {
            backButton.setVisibility(View.GONE);
            back2Button.setVisibility(View.VISIBLE);
            share2Button.setVisibility(View.VISIBLE);
        } else if (url.contains(Constants.danceSignUp)) {
            share2Button.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);//设置标题
            homeTitleView.setText(title);//设置标题
        }
        if (!TextUtils.isEmpty(closeText)) {
            backTextView.setText(closeText);
        }

        backLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The poster is chosen from the url field, not the WebView's current address. A
        // createRewards URL gives the creator poster, a watchRewards URL the watch poster, and any
        // other URL does nothing. Navigation inside the page does not change the choice.
        shareButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (url.contains(Constants.createRewards)) {
                    shareCreatorPoster();
                } else if (url.contains(Constants.watchRewards)) {
                    shareWatchReward();
                }
            }
        });

        share2Button.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                shareLiveContest2();
            }
        });
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSettings = webView.getSettings();    // 获取 WebView 属性设置对象
        webSettings.setJavaScriptEnabled(true);//JavaScriptEndabled
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 渲染优先级高
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + Constants.APP_CACAHE_DIRNAME;
        webSettings.setDatabasePath(cacheDirPath);
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(false);// 不读取本地文件（assets 仍可加载）
        webSettings.setAllowContentAccess(true);// 是否可访问Content Provider的资源
        webSettings.setAllowFileAccessFromFileURLs(false);// 是否允许通过file url加载的Javascript可以访问其他的源，包括其他的文件和http，https等其他的源
        webSettings.setBlockNetworkImage(false);// 是否阻止网络图像
        // From Lollipop the WebView blocks mixed content by default; compatibility mode lets an
        // HTTPS page load some HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        chromeClient = new XNChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    titleView.setText(view.getTitle());
                } catch (Exception e) {
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            //防止重定向跳转浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below Android O the URL is loaded into this same WebView by hand and true is
                // returned. From O on, returning false lets the WebView load it itself. Either way
                // the link stays inside this activity.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });//不调用系统浏览器打开网页
        // The bridge is added before the first loadUrl so scripts on that first page can already
        // reach APPJS.
        addJavascriptBridge(webView);
        webView.loadUrl(this.url);//打开相应的URL
        registerDownloadListener();

        //一进来，告知其他界面关闭ActivityFragment
        EventBus.getDefault().post(new CloseFragmentEvent("closeActivityFragment"));
    }

    /**
     * Requests camera, microphone and storage as one combined result. Only when all are granted
     * does it open the start-live screen. A denial shows the permission sheet, where index 1 opens
     * the app settings and any choice closes the sheet.
     */
    public void toDumpAnchor(final int anchorId, final int userId, final int chatroomId) {
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permissionResult) throws Exception {
                        if (permissionResult.granted) {
                            ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();

                        } else {
                            if (permissionResult.shouldShowRequestPermissionRationale) {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheetDialog, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheetDialog, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                        }
                    }
                });
    }


    /**
     * Hides the WebView and animates the top bar towards 70 over 3000 ms. When that animation
     * finishes, showNetworkError(false) fills the bar, shows badNetView and fades the bar out.
     */
    public void startProgressLoading() {
        this.webView.setVisibility(View.INVISIBLE);
        if (View.INVISIBLE == progressBar.getVisibility()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        progressBar.startProgress(70, 3000, new HProgressBarLoading.OnProgressFinishListener() {
            @Override
            public void onProgressFinish() {
                showNetworkError(false);
            }
        });
    }

    /**
     * false makes badNetView VISIBLE and true makes it INVISIBLE. Tapping it hides it again and
     * reloads the current page. The bar is filled to 100 before the fade.
     */
    public void showNetworkError(boolean error) {
        progressBar.setNormalProgress(100);
        badNetView.setVisibility(error ? View.INVISIBLE : View.VISIBLE);
        badNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                badNetView.setVisibility(View.INVISIBLE);
                webView.reload();
            }
        });
        hideProgressWithFade();
    }


    /**
     * Shows ActivityFragment in result-entrance mode. executePendingTransactions applies the show
     * straight away instead of leaving it queued. The bridge posts this call to the UI thread.
     */
    public void showResultLiveContest() {
        ActivityFragment fragment = new ActivityFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("activity_status", "TYPE_RESULT_ENTRANCE");
        fragment.setArguments(mBundle);
        fragment.show(getSupportFragmentManager(), "ActivityFragmentTYPE_RESULT_ENTRANCE");
        getSupportFragmentManager().executePendingTransactions();
    }


    /**
     * Shows the sign-up dialog fragment with an empty argument bundle and applies the transaction
     * straight away; it must be called on the UI thread.
     */
    public void showSignUpLiveContest() {
        LiveContestActivitySignUpFragment fragment = new LiveContestActivitySignUpFragment();
        Bundle mBundle = new Bundle();
        fragment.setArguments(mBundle);
        fragment.show(getSupportFragmentManager(), "LiveContestActivitySignUpFragment");
        getSupportFragmentManager().executePendingTransactions();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 15: {
                for (int grantResult : grantResults) {
                }
            }
        }

    }

    /**
     * Set from the fromWhere extra in onCreate. finishTask compares it against two screen names to
     * decide whether to post an extra finish event.
     */
    private String fromWhere = "";

    private void addJavascriptBridge(WebView webView) {
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void printLog(String bodyContent) {
                LoggerUtil.i(bodyContent);
            }


            @JavascriptInterface
            public void startLive() {
                try {
                    // startLiveRoom only starts a request or navigation here; any exception thrown
                    // while starting is printed and the page gets no reply.
                    startLiveRoom();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            public void openPage(String url) {
                // Opens another WebActivity whose intent carries only the URL extra, so the new
                // screen shows the plain header with no menu, share button or host override.
                Intent intent = new Intent(WebActivity.this, WebActivity.class);
                intent.putExtra("URL", url);
                startActivity(intent);
            }

            @JavascriptInterface
            public void showPictureInfo(String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SheetUtils.showAiBigPic(WebActivity.this, url);
                    }
                });
            }

            @JavascriptInterface
            public void becomeAnchor() {
                UserInfoDB user = MMkvHelper.getInstance().getUserInfo();
                if (user != null) {
                    if (1 == user.getIsAuthentication()) {
                        EventBus.getDefault().post(new StatusEvent("TYPE_SUCCESS"));
                        ARouter.getInstance().build("/module_live/AnchorApplyResult")
                                .withBoolean("zhubo", true)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/module_live/AnchorApply")
                                .withBoolean("zhubo", false)
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/module_live/AnchorApply")
                            .withBoolean("zhubo", false)
                            .navigation();

                }

            }

            @JavascriptInterface
            public void download(String url) {
                // The same path as the page's own download links: the URL is queued with
                // DownloadManager.
                downloadFile(url);
            }

            @JavascriptInterface
            public void openBrower(String url) {
                // Hands the URL to an external app through ACTION_VIEW in the browsable category.
                // startActivity throws ActivityNotFoundException when no app accepts it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);

            }

            @JavascriptInterface
            public void back() {
                // onKeyDown touches the WebView, which must happen on the main thread, so the
                // request is sent to handler as message 17 instead of being handled on this bridge
                // thread.
                Message msg = Message.obtain();
                msg.what = 17;
                handler.sendMessage(msg);
            }

            @JavascriptInterface
            public void goNow() {

            }


            @JavascriptInterface
            public void pictureUpload() {
                // Starts the chain of permission request, gallery, Glide decode, compression and
                // upload; the page later receives the uploaded URL through its insetUrl function.
                openPictureSelector();
            }


            @JavascriptInterface
            public void signUpLiveContest() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSignUpLiveContest();
                    }
                });
            }


            @JavascriptInterface
            public void shareLiveContest() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shareLiveContest2();
                    }
                });
            }

            @JavascriptInterface
            public void resultLiveContest() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResultLiveContest();
                    }
                });

            }

            @JavascriptInterface
            public void recharge() {
                ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "AI")
                        .navigation();
            }

            @JavascriptInterface
            public void winningObject(String data) {
                if (!TextUtils.isEmpty(data)) {
                    final PrizeConfig prizeConfig = GsonUtils.stringToObject(data, PrizeConfig.class);
                    if (prizeConfig != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SheetUtils.showKindPrizes(WebActivity.this, prizeConfig.getPrizeValue(), prizeConfig.getIconUrl());
                            }
                        });

                    } else {
                        ToastUtils.showToastCenter("H5实体礼物入参转化实体类失败！");
                    }
                } else {
                    ToastUtils.showToastCenter("H5实体礼物入参为null!");
                }
            }

            @JavascriptInterface
            public void sharePosters() {
                sharePosters2();
            }

            @JavascriptInterface
            public void publishVideo() {
                ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
            }

            @JavascriptInterface
            public void setIncome(String income) {
                WebActivity.this.income = income;
            }

            @JavascriptInterface
            public void setType(int type) {
                WebActivity.this.isMusicCoin = type == 1;
            }

            @JavascriptInterface
            public void backLiveContest() {
                finish();
            }

            @JavascriptInterface
            public void finishTask(String type) {
                if (type != null) {
                    LoggerUtil.i("type finishTask :" + type);
                    DetailType detailType = DetailType.getTypeByValue("" + type);
                    switch (detailType) {
                        case VIDEODETAIL:
                        case DETAIL_VIDEO:
                        case DETAIL_VIDEO_VIEW:
                            EventBus.getDefault().post(new ChangeTabEvent("video", 1));
                            break;

                        case DETAIL_LIVE_VIEW:
                            EventBus.getDefault().post(new ChangeTabEvent("video", 3));
                            break;

                        case LIVE:
                            startLiveRoom();
                            break;

                        case PICDETAIL:
                        case PICDETAIL_VIEW:
                            EventBus.getDefault().post(new ChangeTabEvent("home", 1));
                            break;
                        case DETAIL_NEW_VIEW:
                        case DETAIL_NEW_TIME_VIEW:
                            //我的群
                            ARouter.getInstance().build("/module_mine/MyGroup").navigation();
                            break;
                        case DETAIL_CLOCK_VIEW:
                            //打卡
                            ARouter.getInstance().build("/module_home/SignActive").navigation();
                            break;
                        case DETAIL_COMPLETE_INFO_VIEW:
                            //完善个人信息
                            ARouter.getInstance().build("/module_mine/myInfo").navigation();
                            break;
                        case WISH_GIFT:
                            //心愿礼物
                            ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                            break;
                        case POPULAR_GIFT:
                            //人气礼物
                            ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                            break;
                    }

                    WebActivity.this.finish();
                    if ("TUIGroupChatActivity".equals(fromWhere) || "GroupInfoActivity".equals(fromWhere)) {
                        EventBus.getDefault().post(new StringWrapperThree("finish"));
                    }
                }

            }

            @JavascriptInterface
            public void savePicture(String data) {
                Glide.with(AppManager.getAppManager().currentActivity()).
                        load(data)
                        .override(AndroidUtil.getDeviceWidth() - 96, AndroidUtil.dip2px(120))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                BitmapDrawable mBitmapDrawable = (BitmapDrawable) resource;
                                boolean saveFlag = StringUtils.saveBitmapToAlbum(AppManager.getAppManager().currentActivity(), mBitmapDrawable.getBitmap());
                                if (saveFlag) {
                                    ToastUtils.showToastCenter("保存成功");
                                } else {
                                    ToastUtils.showToastCenter("保存失败");
                                }
                            }
                        });
            }
        }, "APPJS");
    }

    /**
     * Two paths, chosen by the loaded URL. A bigTurntable page loads the studio list and opens
     * LiveRoom2 on the first record of the first result, passing it as a one-item TiktokBean2 list
     * in JSON. Any other page reads the user's own studios. If there are none, it registers the
     * user as anchor and reads again 2 s later. A studio with mode "20" opens the start-live
     * screen. Otherwise toDumpAnchor runs with the first studio.
     */
    private void startLiveRoom() {
        //跳入直播间
        if (url.contains(Constants.bigTurntable)) {
            CouponRepository repository = new CouponRepository();
            repository.loadStudioList(new ListCallback() {
                @Override
                public void onEmpty(String message, boolean isReflash) {
                    ToastUtils.showToastCenter(message);
                }

                @Override
                public void onSuccess(List data, boolean isReflash) {
                    // A null or empty list shows the no-room toast. A first entry with no records
                    // does nothing at all.
                    if (null != data && data.size() > 0) {
                        try {
                            StudioListEntry studioListEntry = (StudioListEntry) data.get(0);
                            if (null != studioListEntry && null != studioListEntry.getRecords() && studioListEntry.getRecords().size() > 0) {
                                StudioListEntry.RecordsBean recordsBean = studioListEntry.getRecords().get(0);
                                List<TiktokBean2> mData = new ArrayList<>();
                                TiktokBean2 tiktokBean = new TiktokBean2();
                                if (null != recordsBean) {
                                    tiktokBean.coverImgUrl = recordsBean.getStudioImage();//房间封面
                                    tiktokBean.title = recordsBean.getTitle();//直播间名称
                                    tiktokBean.authorImgUrl = recordsBean.getAnchorImage();//主播头像
                                    tiktokBean.authorName = recordsBean.getAnchorName();//主播名字
                                    tiktokBean.id = recordsBean.getId();//房间号id
                                    tiktokBean.userId = recordsBean.getUserId();//用户id
                                    mData.add(tiktokBean);
                                }
                                Bundle bundle = new Bundle();
                                // intent_url2 carries the first record's id, the same value stored
                                // in the bean's id.
                                bundle.putString("intent_url2", studioListEntry.getRecords().get(0).getId());
                                bundle.putInt("pageNum", 1);
                                bundle.putInt("pageSize", 30);
                                bundle.putString("data", GsonUtils.objectToString(mData));
                                ARouter.getInstance().build("/module_live/LiveRoom2")
                                        .with(bundle)
                                        .navigation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LoggerUtil.e(e.getMessage());
                        }

                    } else {
                        ToastUtils.showToastCenter("无直播间，请稍后使用！");
                    }

                }
            });
        } else {
            //进入主播个人直播间
            WidgetApi.userStudio()
                    .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class
                    ) {
                        @Override
                        protected void onSuccess(UserLiveTmpResp response) {
                            ArrayList<UserLiveEntry> data = (ArrayList<UserLiveEntry>) response.getData();
                            // An empty list means the user has no studio yet. Registration is
                            // requested, and this callback returns without checking any modes.
                            if (data.size() == 0) {
                                WidgetApi.addRegisteredAnchor()
                                        .subscribe(new ISubscriber<StringResp>(StringResp.class) {
                                            @Override
                                            protected void onSuccess(StringResp response) {
                                                // The studio list is read again 2 s later, without blocking the main thread.
                                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                WidgetApi.userStudio()
                                                        .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                                            @Override
                                                            protected void onSuccess(UserLiveTmpResp response) {
                                                                ArrayList<UserLiveEntry> mData = (ArrayList<UserLiveEntry>) response.getData();
                                                                // If the second read is still empty it stops without
                                                                // a message, so registration is attempted at most
                                                                // once per call.
                                                                if (mData == null || mData.isEmpty()) {
                                                                    return;
                                                                }
                                                                toDumpAnchor(mData.get(0).getAnchorId(), mData.get(0).getUserId(), mData.get(0).getChatroomId());

                                                            }

                                                            @Override
                                                            protected void onError(ApiException exception) {
                                                                ToastUtils.showToastCenter(exception.getDisplayMessage());
                                                            }
                                                        });
                                                    }
                                                }, 2000);

                                            }

                                            @Override
                                            protected void onError(ApiException exception) {
                                                ToastUtils.showToastCenter(exception.getDisplayMessage());
                                            }
                                        });
                                return;
                            }
                            // A studio with mode "20" anywhere in the list takes priority over the
                            // first studio; the loop returns on the first match.
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getMode().equals("20")) {
                                    ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                                    return;
                                }
                            }

                            toDumpAnchor(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                        }
                    });
        }
    }

    //分享赛事
    private void shareLiveContest2() {
        // Shows the live-contest share sheet. For a logged-in user only the "wx" label acts: it
        // refreshes user info, loads a fixed background image and shares a mini-program card for
        // Constants.live_contest plus the user id. The user type comes from the response, or from
        // the stored user when the response has no data. With no stored user, every label opens
        // the login screen.
        SheetUtils.showActionSheetCoursePart(this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog actionSheetDialog, int index) {
                LoggerUtil.i(index + "");
            }

            @Override
            public void itemSelect(String index) {
                UserInfoDB user = MMkvHelper.getInstance().getUserInfo();
                if (user != null) {
                    if ("wx".equals(index)) {
                        WidgetApi.getUserInfo()
                                .subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                    @Override
                                    protected void onSuccess(UserInfoTmpResp response) {
                                        if (response != null && response.getData() != null) {
                                            Glide.with(WebActivity.this).load(R.mipmap.share_live_contest_bg).into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    BitmapDrawable mBitmapDrawable = (BitmapDrawable) resource;
                                                    MiniUtils.getSingleInstance().shareMini(WebActivity.this, Constants.live_contest + user.getUserId(), MiniUtils.Type.live_notice, "【参与健康广场舞争霸赛、万元大奖等你拿】", mBitmapDrawable.getBitmap(), response.getData().getUserType());
                                                }
                                            });
                                        } else {
                                            Glide.with(WebActivity.this).load(R.mipmap.share_live_contest_bg).into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    BitmapDrawable mBitmapDrawable = (BitmapDrawable) resource;
                                                    MiniUtils.getSingleInstance().shareMini(WebActivity.this, Constants.live_contest + user.getUserId(), MiniUtils.Type.live_notice, "【参与健康广场舞争霸赛、万元大奖等你拿】", mBitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    protected void onError(ApiException exception) {
                                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                                    }
                                });

                    }
                } else {
                    ARouter.getInstance().build("/function_login/login2")
                            .navigation();
                }
            }
        });
    }

    //打开相册
    private void openPictureSelector() {
        // Requests REQUIRED_PERMISSIONS. On denial it shows a permission sheet that names the
        // denied permissions; index 1 there opens the app settings. Only when every permission is
        // granted does it open the gallery.
        PermissionRequest request = PermissionRequest.with(this);
        request.permission(REQUIRED_PERMISSIONS);
        request.request(new PermissionCallback() {
            @Override
            public void onDenied(List<String> perms, boolean never) {
                if (never) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), perms), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog actionSheetDialog, int index) {
                            if (index == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), perms), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog actionSheetDialog, int index) {
                            if (index == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }

            }

            @Override
            public void onGranted(List<String> perms, boolean allGranted) {
                // A partial grant reaches this method with allGranted false and opens nothing.
                if (allGranted) {
                    PictureSelectionModel mSelector = PictureSelector.create(WebActivity.this).openGallery(SelectMimeType.ofImage());
                    mSelector.setSelectorUIStyle(pictureStyle);
                    mSelector.setImageEngine(GlideImageEngine.getInstance());
                    mSelector.isOriginalControl(true);
                    mSelector.isOpenClickSound(true);
                    mSelector.isDisplayTimeAxis(true);
                    mSelector.isOnlyObtainSandboxDir(false);
                    mSelector.isFastSlidingSelect(true);
                    mSelector.isPreviewZoomEffect(false);
                    mSelector.isPreviewAudio(true);
                    mSelector.isPreviewVideo(false);
                    mSelector.isPreviewFullScreenMode(true);
                    mSelector.isPreviewImage(true);
                    mSelector.isPageStrategy(true);
                    mSelector.isMaxSelectEnabledMask(true);
                    mSelector.isDisplayCamera(false);
                    // One image at most, with no camera entry and no GIFs, so onResult normally
                    // holds a single item.
                    mSelector.setMaxSelectNum(1);
                    mSelector.setSelectedData(null);
                    mSelector.isGif(false);
                    mSelector.forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (LocalMedia media : result) {
                                // The upload starts from the real path before the width and height
                                // back-fill below, which only updates the LocalMedia object.
                                loadAndUploadImage(media.getRealPath());
                                // 宽高缺失时补取图片或视频尺寸
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo m = MediaUtils.getImageSize(media.getPath());
                                        media.setWidth(m.getWidth());
                                        media.setHeight(m.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo m = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                                        media.setWidth(m.getWidth());
                                        media.setHeight(m.getHeight());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the upload dialog, then decodes the file through Glide at device width minus 96 by 120
     * dp and passes the drawable on to be saved and uploaded. The dialog is closed by
     * uploadFileToWeb's success or failure callback, or here if starting the load throws.
     */
    private void loadAndUploadImage(final String url) {
        try {
            LoadingDialog.showDialog(this, "上传中...", true, null);
            Glide.with(AppManager.getAppManager().currentActivity()).
                    load(url)
                    .override(AndroidUtil.getDeviceWidth() - 96, AndroidUtil.dip2px(120))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            saveDrawableAndUpload(url, resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastCenter("转bitmap手机兼容报错");
            LoadingDialog.dismiss();
        }
    }

    // 保存Drawable,并进行图片上传
    public void saveDrawableAndUpload(final String url, Drawable resource) {
        String path = FileUtils.saveToSDCard(FileUtils.compressImageSize(((BitmapDrawable) resource).getBitmap(), 100));
        uploadFileToWeb(path);

    }

    // 通过微信分享图片
    final void shareBitmapToWeChat(Bitmap bmp, String type) {
        try {
            Bitmap thumbBmp = FileUtils.compressImageSize(bmp, 512);
            WXImageObject imgObj = new WXImageObject(thumbBmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            thumbBmp.recycle();

            IWXAPI api = WXAPIFactory.createWXAPI(this, ConfigInit.weixinKey);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = createUniqueId("img");
            req.message = msg;
            if (type.equals("WXSceneSession")) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }

            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefix plus the current time in milliseconds: "img" at 1234 ms gives "img1234", and a null
     * prefix gives "1234". Two calls in the same millisecond return the same id.
     */
    private String createUniqueId(String prefix) {
        return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + String.valueOf(System.currentTimeMillis());
    }

    /**
     * Non-OK results only continue for file-chooser codes 12 to 14, so a cancelled chooser can be
     * answered with null; all other codes return. OK results for 10, 11 and 16 pass the result
     * extras to the page function of the matching name, and 12 to 14 go to
     * handleFileChooserResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode != Activity.RESULT_OK) {
            switch (requestCode) {
                // 文件选择回调
                case 12:
                case 13:
                case 14:
                    if (null == chromeClient.getFilePathCallback()) {
                        return;
                    }
                    handleFileChooserResult(requestCode, resultCode, intent);
                    break;
            }
            return;
        }

        switch (requestCode) {
            case 10:
                if (intent != null) {
                    Bundle result = intent.getExtras();
                    callJsWithBundle("startCameraActivityCallback", result);
                }
                break;
            case 11:
                if (intent != null) {
                    Bundle result = intent.getExtras();
                    callJsWithBundle("startTrtcActivityCallback", result);
                }
                break;
            case 16:
                Bundle result = intent.getExtras();
                callJsWithBundle("startCameraScanCallback", result);
                break;
            // 文件选择回调
            case 12:
            case 13:
            case 14:
                if (null == chromeClient.getFilePathCallback()) {
                    return;
                }
                handleFileChooserResult(requestCode, resultCode, intent);
                break;
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 12 && requestCode != 14 || chromeClient.getFilePathCallback() == null) {
            return;
        }
        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                // If there is not data, then we may have taken a photo
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            if (14 == requestCode && Activity.RESULT_OK == resultCode) {
                results = new Uri[]{chromeClient.getCameraImageUri()};
            }
        }

        chromeClient.getFilePathCallback().onReceiveValue(results);
        chromeClient.setFilePathCallback(null);

    }


    /**
     * Copies every extra into a map, which callJsWithMap turns into JSON. A null bundle leaves
     * params null, so the page function is called as name('').
     */
    private void callJsWithBundle(String methodName, Bundle result) {
        Map<String, Object> params = null;
        if (result != null) {
            Set<String> keys = result.keySet();
            params = new HashMap<String, Object>(keys.size());
            for (String key : keys) {
                params.put(key, result.get(key));
            }
        }
        this.callJsWithMap(methodName, params);
    }

    /**
     * 调用 JS 方法
     *
     * @param functionName 方法名
     * @param params       json 字符串参数列表
     */
    private void evaluateJs(String functionName, String params) {
        // Replaces each backslash-quote pair with backslash-apostrophe, e.g. a\"b becomes a\'b,
        // before params is placed inside the single-quoted argument below.
        params = params.replaceAll("\\\\\"", "\\\\'");
        String jsStr = "javascript:" + functionName + "('" + params + "')";
        // Posted to the WebView's queue, so the script runs after the current message even when
        // called on the main thread.
        webView.post(new LoadUrlTask(jsStr));
    }

    private void callJsWithMap(String functionName, Map<String, Object> params) {
        this.evaluateJs(functionName, params != null ? GsonUtils.objectToString(params) : "");
    }

    /**
     * On success the page's insetUrl function receives the uploaded URL in double quotes on the UI
     * thread, and the loading dialog closes once the script returns. A failed upload only closes
     * the dialog.
     */
    private void uploadFileToWeb(String path) {
        try {
            uploadObject.transferUploadFile(path, new TransferUploadObject.UploadCall() {
                @Override
                public void call(String url) {
                    final String js = "insetUrl(\"" + url + "\")";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript(js, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    LoadingDialog.dismiss();
                                }
                            });
                        }
                    });
                }

                @Override
                public void callfailed(String returnValue) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void nitifyProgress(long byteFinished, long byteSize) {

                }

            });

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }

    }

    //分享海报
    public void sharePosters2() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new RxPermissions(WebActivity.this)
                        .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permissionResult) throws Exception {
                                if (permissionResult.granted) {
                                    showGroupPoster();
                                } else {
                                    if (permissionResult.shouldShowRequestPermissionRationale) {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog actionSheetDialog, int index) {
                                                if (index == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog actionSheetDialog, int index) {
                                                if (index == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    }
                                }
                            }
                        });
            }
        });
    }

    //分享海报
    public void showGroupPoster() {
        runOnUiThread(new GroupPosterTask(this));
    }

    /**
     * After the storage permissions are granted, shows a loading dialog and fetches creator yields
     * for the unit chosen by isMusicCoin. When the first entry's amount parses above zero the
     * ranking poster is shown. An empty list, an empty or unparsable amount, zero or a negative
     * value, or a request error falls back to the universal poster. E.g. "12.5" shows the ranking
     * poster, while "0" or "abc" shows the universal one.
     */
    public void shareCreatorPoster() {
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permissionResult) throws Exception {
                        if (permissionResult.granted) {
                            LoadingDialog.showDialog(WebActivity.this, "分享信息生成中...", false, null);
                            //判断用乐米还是余额
                            CartReq cartReq = new CartReq();
                            cartReq.setYieldType(isMusicCoin ? "2" : "1");//1余额2乐米
                            WidgetApi.getCreatorYieldByType(cartReq).subscribe(new ISubscriber<CreatorYieldByTypeTmpResp>(CreatorYieldByTypeTmpResp.class) {
                                @Override
                                protected void onSuccess(CreatorYieldByTypeTmpResp data) {
                                    LoadingDialog.dismiss();
                                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                                        String amount = data.getData().get(0).getAmount();
                                        if (!TextUtils.isEmpty(amount)) {
                                            double doubleValue = 0;
                                            try {
                                                // A NumberFormatException leaves doubleValue at 0,
                                                // which falls through to the universal poster.
                                                doubleValue = Double.valueOf(amount);
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            if (doubleValue > 0) {
                                                showCreatorRewardDialog(data.getData());
                                            } else {
                                                showUniversalRewardDialog();
                                            }
                                        } else {
                                            showUniversalRewardDialog();
                                        }
                                    } else {
                                        showUniversalRewardDialog();
                                    }
                                }

                                @Override
                                protected void onError(ApiException exception) {
                                    LoadingDialog.dismiss();
                                    showUniversalRewardDialog();
                                }
                            });
                        } else {
                            if (permissionResult.shouldShowRequestPermissionRationale) {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheetDialog, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheetDialog, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    //分享观看收益海报
    public void shareWatchReward() {
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permissionResult) throws Exception {
                        if (permissionResult.granted) {
                            // An empty income, including the initial "", gives the universal
                            // poster. Otherwise "3.2" gives the watch poster, and "0" or "-1"
                            // gives the universal one.
                            if (!TextUtils.isEmpty(income)) {
                                if (0 < Double.valueOf(income)) {
                                    showWatchRewardDialog();
                                } else {
                                    showUniversalRewardDialog();
                                }
                            } else {
                                showUniversalRewardDialog();
                            }
                        } else {
                            if (permissionResult.shouldShowRequestPermissionRationale) {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheetDialog, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheetDialog, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                        }
                    }
                });
    }


    /**
     * A set holding one alpha fade from fully opaque to fully transparent over 1000 ms.
     */
    private AnimationSet createFadeAnimation(Context mContext) {
        AnimationSet set = new AnimationSet(mContext, null);
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(1000);// 设置动画显示时间
        set.addAnimation(animation);
        return set;
    }

    /**
     * Sets the bar INVISIBLE when the fade ends; startProgressLoading checks for exactly that
     * state to show the bar again.
     */
    private void hideProgressWithFade() {
        AnimationSet set = createFadeAnimation(this);
        set.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
        progressBar.startAnimation(set);
    }

    /**
     * Queues the URL with DownloadManager into the public Downloads folder. The file name is
     * guessed from the URL alone, with an empty disposition and MIME type. The download is listed
     * in the downloads UI, notified on completion and allowed over metered and roaming networks.
     */
    private void downloadFile(String url) {
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        req.allowScanningByMediaScanner();
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        req.setAllowedOverMetered(true);
        req.setVisibleInDownloadsUi(true);
        req.setAllowedOverRoaming(true);
        String fileName = URLUtil.guessFileName(url, "", "");
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ChangeTabEvent event) {

    }

}

/*
 * Shows a local asset image in a WebView, with a tappable view that launches a WeChat mini
 * program. Loading goes through initData. The fragment calls it once during init when the "auto"
 * argument is set. It also calls it once when a StringWrapperTwo event with value "repair" arrives
 * while the InitConfig.initFlag argument is true. Refresh, load-more and retry call it too. The
 * fragment registers with EventBus in initViews and unregisters in onDestroy.
 */
package com.galdelio.module_home.home.repair;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairFragment2 extends BaseFragment implements OnRefreshLoadMoreListener {
    private WebView webView;
    private ImageView miniProgramView;
    /**
     * Value that onGetMessage compares an incoming event's value against.
     */
    private String eventKey = "repair";
    /**
     * One-shot flag read from the arguments, then cleared once the automatic load has run.
     */
    private boolean autoLoad;
    /**
     * Cleared after the first matching event, so any later "repair" events do not load again.
     */
    private boolean initPending;
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.click_to_mini_repair) {
                launchMiniProgram();
            }
        }
    };

    private void launchMiniProgram() {
        String strAppid = ConfigInit.weixinKey;
        // The IWXAPI is created on each tap from the app id in ConfigInit.weixinKey.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), strAppid);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "gh_xxxxxxxxxxxx";  // 填小程序原始id
        req.path = "";
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair;
    }

    public void init() {
        // Arguments must be set, for example through RepairFragment2(Bundle). A null Bundle throws
        // NullPointerException here, and missing keys read as false.
        Bundle args = getArguments();
        initPending = args.getBoolean(InitConfig.initFlag);
        autoLoad = args.getBoolean("auto");

        // The two flags are independent: an automatic load here leaves initPending as read, so a
        // later matching event can still trigger one more load.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean isLoadMore) {
        super.initData(isLoadMore);

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        miniProgramView = view.findViewById(R.id.click_to_mini_repair);
        webView = view.findViewById(R.id.repair_webView);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings webSettings=webView.getSettings();
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true); //允许webview对JavaScript的支持
        webSettings.setAllowFileAccess(true); //允许webview对文件的操作
        webSettings.setBuiltInZoomControls(false);  //不使用内置缩放控制器
        webSettings.setSupportZoom(false);     //不支持缩放
        webSettings.setLoadWithOverviewMode(true);

        // densityDpi picks the default zoom. Values 240, 320 and 213 give FAR, 160 gives MEDIUM
        // and 120 gives CLOSE. Any other value, such as 480, falls back to MEDIUM.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        webView.loadUrl("file:///android_asset/repair_bg.png");

        miniProgramView.setOnClickListener(clickListener);

        // init runs last, so the WebView and click listener are set up before any automatic load
        // starts.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo age) {
        // Only an event whose value equals "repair" counts, and only while initPending is still
        // true.
        if (age.value.equals(eventKey) && initPending) {
            initData(true);
            initPending = false;
        }
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more passes false, while refresh and retry pass true.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }

    /**
     * Leaves the arguments unset, so init fails unless setArguments is called before the view is
     * created.
     */
    public RepairFragment2() {
    }

    public RepairFragment2(Bundle args) {
        // Arguments are attached at construction, which is how init later finds the "auto" and
        // init-flag values.
        setArguments(args);
    }

}

/*
 * Shows the app version and a hidden developer panel whose rows change stored settings. Tapping
 * the app icon counts down remainingTaps and toggles the panel; the panel rows flip log output,
 * switch between production and test URLs, or point both URLs at a typed host. Each change is
 * written to the AppConfigDB held in appConfig and saved through MMkvHelper, and a click on
 * llNetContent starts an update check.
 */
package com.galdelio.module_mine.arouter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.CallUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.AppConfigDB;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;

@Route(path = "/module_mine/update")
public class AboutUs extends BaseActivity {

    @BindView(R2.id.app_icon)
    ImageView app_icon;
    @BindView(R2.id.tvVersion)
    TextView tvVersion;
    @BindView(R2.id.edit)
    EditText edit;
    @BindView(R2.id.confirm)
    TextView confirm;
    @BindView(R2.id.log)
    LinearLayout log;
    @BindView(R2.id.log22)
    LinearLayout log22;
    @BindView(R2.id.log33)
    LinearLayout log33;
    /**
     * Countdown for icon taps; starting at 9 means the first toggle needs ten taps, and the reset
     * to 6 means each later toggle needs six.
     */
    int remainingTaps = 9;
    //默认是关闭
    boolean developerMode;
    /**
     * Loaded in initViews and replaced with a new AppConfigDB when none is stored, so the click
     * handlers can mutate and save this one instance without a null check.
     */
    AppConfigDB appConfig;

    /**
     * GONE rather than INVISIBLE, so hidden rows take no layout space; the three rows always share
     * one visibility.
     */
    public void setDeveloperPanelVisible(boolean visible) {
        log.setVisibility(visible ? View.VISIBLE : View.GONE);
        log22.setVisibility(visible ? View.VISIBLE : View.GONE);
        log33.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Both callbacks are empty, so this screen shows nothing for the outcome of the check itself.
     */
    public void checkUpdate() {
        AppUpdateManager.getInstance().checkUpdate(new CallUtils.Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_about_us;
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            appConfig = MMkvHelper.getInstance().getAppConfig();
            if (appConfig != null) {
                // Only a stored true flag changes state here; otherwise developerMode stays false
                // and the rows keep whatever visibility the layout gives them.
                if (appConfig.isShow()) {
                    developerMode = appConfig.isShow();
                    setDeveloperPanelVisible(developerMode);
                }
            } else {
                appConfig = new AppConfigDB();
            }
            // getPackageInfo can throw NameNotFoundException, and every click listener is
            // registered after it inside the same try, so such a failure leaves the icon and panel
            // rows without handlers.
            PackageManager packageManager = BaseApplication.getApplication().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(BaseApplication.getApplication().getPackageName(), 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            LoggerUtil.i(BaseApplication.getApplication().getPackageName(), versionName + "   " + versionCode);
            tvVersion.setText(versionName + "");
            app_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Trace: taps 1 to 4 only decrement, 9 down to 5; taps 5 to 9 toast the counts
                    // 5 down to 1; tap 10 sees 0, toggles, saves and resets to 6, which skips the
                    // toast and drops to 5, so the next toggle comes six taps later.
                    if (remainingTaps < 1) {
                        if (developerMode) {
                            developerMode = false;
                        } else {
                            developerMode = true;
                        }
                        appConfig.setShow(developerMode);
                        MMkvHelper.getInstance().saveAppConfig(appConfig);
                        setDeveloperPanelVisible(developerMode);
                        remainingTaps = 6;
                    }
                    if (remainingTaps < 6) {
                        ToastUtils.showToastBottom("开启开发模式按" + remainingTaps + "");
                    }

                    remainingTaps--;

                }
            });
            log.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭日志输出
                    if (appConfig.isPROD_LOG()) {
                        appConfig.setPROD_LOG(false);
                        MMkvHelper.getInstance().saveAppConfig(appConfig);
                        LoggerUtil.init(false);
                        ToastUtils.showToastCenter("");
                    } else {
                        appConfig.setPROD_LOG(true);
                        MMkvHelper.getInstance().saveAppConfig(appConfig);
                        LoggerUtil.init(true);
                        ToastUtils.showToastCenter("");
                    }
                }
            });
            log22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //切换测试环境
                    if (appConfig.isPROD_TEST()) {
                        appConfig.setPROD_TEST(false);
                        appConfig.setBASE_URL(ApiUrl.BASE_URL_PRO);
                        appConfig.setH5_URL(ApiUrl.H5_URL_PRO);
                        MMkvHelper.getInstance().saveAppConfig(appConfig);
                        ToastUtils.showToastCenter("已关闭测试环境");
                    } else {
                        appConfig.setPROD_TEST(true);
                        appConfig.setBASE_URL(ApiUrl.BASE_URL_TEST);
                        appConfig.setH5_URL(ApiUrl.H5_URL_TEST);
                        MMkvHelper.getInstance().saveAppConfig(appConfig );
                        ToastUtils.showToastCenter("已开启测试环境");
                    }
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    appConfig.setPROD_TEST(true);
                    appConfig.setBASE_URL("http://"+edit.getText().toString());
                    appConfig.setH5_URL("http://"+edit.getText().toString());
                    MMkvHelper.getInstance().saveAppConfig(appConfig );
                    ToastUtils.showToastCenter("已开启自定义环境");
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtil.i("", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Only a cancelled result with request code 99 shows the toast; every result is still
        // logged above.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == 99) {
                Toast.makeText(this, "用户取消了安装包的更新", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * The id check keeps this handler tied to llNetContent even if more ids are added to the
     * annotation.
     */
    @OnClick({R2.id.llNetContent})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llNetContent) {
            checkUpdate();
        }
    }
}

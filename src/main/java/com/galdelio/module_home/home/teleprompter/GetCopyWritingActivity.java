/*
 * Entry page offering link, audio/video and image copywriting extraction plus purchase and history
 * shortcuts, and showing the user's remaining extraction count. A click on any extraction row
 * checks four permissions; if some are missing it first shows an explanation sheet, then requests
 * them through XXPermissions, and only once all are granted routes to the page matching the
 * clicked row's id. The count is fetched from the server on every resume and rendered on the UI
 * thread, with captureType 3 or a count of -1 both shown as unlimited.
 */
package com.galdelio.module_home.home.teleprompter;

import com.hjq.permissions.OnPermissionCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.resp.AIByUserIdTmpResp;

import com.hjq.permissions.XXPermissions;

import java.util.List;

@Route(path = "/module_home/GetCopywriting")
public class GetCopyWritingActivity extends BaseActivity {

    @BindView(R2.id.history_tv)
    TextView history_tv;
    @BindView(R2.id.link_extraction_copy)
    LinearLayout link_extraction_copy;
    @BindView(R2.id.video_extraction_copy)
    LinearLayout video_extraction_copy;
    @BindView(R2.id.image_extraction_copy)
    LinearLayout image_extraction_copy;
    @BindView(R2.id.number)
    TextView number;
    @BindView(R2.id.pay)
    TextView pay;

    /**
     * The permission set requested together; hasAllPermissions checks the same four one by one.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_getcopywriting;
    }

    /**
     * Shared by the three extraction rows, so the clicked view's id alone decides which page
     * opens.
     */
    OnClickDoubeListener extractClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Captured as a local so the dialog callback, which runs later, still opens the page
            // for the row that was clicked.
            int id = view.getId();
            // With all four already held, the request runs without the explanation sheet;
            // otherwise it starts only after the user taps the sheet's action.
            if (hasAllPermissions()) {
                requestPermissionsAndOpen(id);
            } else {
                SheetUtils.permissionContentDialog(GetCopyWritingActivity.this, Gravity.CENTER, "为了正常使用链接、音视频、图片提取功能，我们需要申请您设备的相机、存储、麦克风权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect() {
                        SheetUtils.hidden();
                        requestPermissionsAndOpen(id);
                    }
                });
            }

        }
    };


    private void initView() {

        link_extraction_copy.setOnClickListener(extractClickListener);

        video_extraction_copy.setOnClickListener(extractClickListener);

        image_extraction_copy.setOnClickListener(extractClickListener);

        pay.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the purchase page with type "prompter"; on return, onResume refreshes the
                // count shown in number.
                ARouter.getInstance().build("/module_pay_order/aiAndTel")
                        .withString("type", "prompter")
                        .navigation();
            }
        });

        history_tv.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_home/copyWritingRecord").navigation();
            }
        });

    }

    /**
     * Returns false if any of camera, write storage, read storage or audio recording is not
     * granted. The local names don't follow the permission each one checks, so go by the constant
     * passed; together they cover the same four as the array.
     */
    private boolean hasAllPermissions() {

        int writePermst = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readPermst = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermst = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int callPermst = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

        if (writePermst != PackageManager.PERMISSION_GRANTED ||
                readPermst != PackageManager.PERMISSION_GRANTED ||
                cameraPermst != PackageManager.PERMISSION_GRANTED ||
                callPermst != PackageManager.PERMISSION_GRANTED
        ) {
            return false;
        }
        return true;
    }

    /**
     * 申请权限后打开对应的提取页面
     */
    private void requestPermissionsAndOpen(int id) {
        // Requests the whole array in one call; the callback below chooses between the denial
        // sheet and navigation.
        XXPermissions permission = XXPermissions.with(this);
        permission.permission(permissions);
        permission.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean isAll) {
                if (isAll) {
                    // Both branches show the same sheet listing the permissions in list. Choosing
                    // item 1 opens app settings, and any choice hides the sheet.
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), list), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), list), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }

            @Override
            public void onGranted(List<String> list, boolean isAll) {
                // Navigation happens only when isAll is true, so a partial grant opens nothing; an
                // id matching none of the three rows also does nothing.
                if (isAll) {
                    if (id == R.id.link_extraction_copy) {
                        ARouter.getInstance().build("/module_home/getLinkCopyWriting").navigation();
                    } else if (id == R.id.video_extraction_copy) {
                        ARouter.getInstance().build("/module_home/getAudioCopyWriting").navigation();
                    } else if (id == R.id.image_extraction_copy) {
                        ARouter.getInstance().build("/module_home/GetImageCopyWriting").navigation();
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the count current after returning from purchase or
        // extraction pages.
        loadCaptureNumber();
    }

    private void loadCaptureNumber() {
        HomeApi2.getAiMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(final AIByUserIdTmpResp t) {
                // Posting to the UI thread keeps the TextView update valid whichever thread
                // delivers onSuccess.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stays 0 when the response or its data is null, which leads to the
                        // no-rights message below.
                        int captureTimes = 0;
                        // If reading the count throws NumberFormatException, the trace is printed
                        // and the count stays 0.
                        try {
                            if (t != null && t.getData() != null) {
                                captureTimes = t.getData().getCaptureNums();
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Type 3 wins over the count: data with captureType 3 and captureNums 0
                        // still shows the unlimited annual message. Otherwise 0 shows no rights,
                        // -1 shows unlimited, and any other value such as 5 shows a remaining
                        // total of 5.
                        if (t != null && t.getData() != null && t.getData().getCaptureType() == 3) {
                            number.setText("注：年度会员，无限次使用");
                        } else {
                            if (captureTimes == 0) {
                                number.setText("您当前暂无权益次数");
                            } else if (captureTimes == -1) {
                                number.setText("注：年度会员，无限次使用");
                            } else {
                                number.setText("注：累计剩余次数" + captureTimes + "次");
                            }
                        }
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                // On error only a toast appears; the number text keeps whatever it showed before.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}

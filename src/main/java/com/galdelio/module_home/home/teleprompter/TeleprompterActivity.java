/*
 * Runs the teleprompter home screen: the script text, a remaining-use label and four mode buttons
 * that lead to the floating window, camera, horizontal/vertical scroll and voice screens. A mode
 * tap first checks that the script is not empty and gets any runtime permissions it needs. It then
 * fetches the member record from HomeApi2 and shows a usage dialog whose buttons either start the
 * mode or open the payment route. The floating mode also passes through a settings sheet and the
 * overlay permission before showFloatingWindow builds the draggable window. The fields
 * telConfiguration and floatWindow carry state between those steps and the TelConfig events
 * received over EventBus, and launching a mode from the usage dialog also uploads the script as a
 * history entry.
 */
package com.galdelio.module_home.home.teleprompter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.OnTeleClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.FullTelSetSheet;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.TelNumSheet;
import com.galdelio.library_widget.actionsheet.TelSetSheet;
import com.galdelio.library_widget.http.req.TelHistoryReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.teleprompter.event.TelConfig;
import com.galdelio.module_home.home.teleprompter.telhistory.TelHistoryListActivity;
import com.galdelio.module_home.home.teleprompter.util.CustomScrollViewForTele;
import com.galdelio.module_home.home.teleprompter.util.TelConfiguration;
import com.galdelio.module_home.home.telma.ui.NewCamera2Activity;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.ByUserIdEntry;
import com.galdelio.module_home.http.resp.AIByUserIdTmpResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;

import lib.permission.core.PermissionCallback;
import lib.permission.core.PermissionRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_home/Teleprompter")
public class TeleprompterActivity extends BaseActivity implements CustomScrollViewForTele.Callback {

    /**
     * Permissions for camera mode; hasAllPermissions checks these same four one by one, so a
     * change here must be matched there.
     */
    public static String[] cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Storage-only set requested before voice mode (telType 4).
     */
    public static String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    @BindView(R2.id.history_tv)
    TextView history_tv;   //历史
    @BindView(R2.id.copy_text)
    Button copy_text;  //剪切板

    @BindView(R2.id.clear_text)
    Button clear_text;     //清空文案

    @BindView(R2.id.number)
    TextView number;  //次数

    @BindView(R2.id.tel_one)
    TextView tel_one;   //悬浮窗

    @BindView(R2.id.tel_two)
    TextView tel_two; //拍摄
    @BindView(R2.id.tel_three)
    TextView tel_three;  //滚动

    @BindView(R2.id.tel_four)
    TextView tel_four; //语音
    @BindView(R2.id.image_edit_one)
    ImageView image_edit_one;

    @BindView(R2.id.content_edit)
    TextView content_edit;

    @BindView(R2.id.pay)
    TextView pay;
    /**
     * Member record from the last successful fetch in fetchAndShowTelDialog; buildUsageHint reads
     * it, so it must be set before that call.
     */
    private ByUserIdEntry userEntry;
    /**
     * Display width in pixels, read once in initViews; the floating window width is derived from
     * it.
     */
    private int screenWidth;
    /**
     * Settings from the last pick in the settings sheet; onGetMessage reuses it to rebuild the
     * floating window, so it stays null until a setting has been chosen.
     */
    TelConfiguration telConfiguration;
    /**
     * Current floating window, stored in onWindowShow; it is cancelled before a new window is
     * shown, so the new one replaces it.
     */
    com.hjq.window.EasyWindow<?> floatWindow;


    /**
     * Sends the trimmed script to the history endpoint; a success result is ignored, and only a
     * failure surfaces, as a toast.
     */
    private void uploadHistory() {
        TelHistoryReq telHistoryReq = new TelHistoryReq();
        telHistoryReq.setContent(content_edit.getText().toString().trim());
        HomeApi2.addAutocue(telHistoryReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp t) {

            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teleprompter;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registration comes before the views are set up so TelConfig events can reach
        // onGetMessage; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initScreenWidth();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The remaining-use label is refetched each time the screen returns to the front, so it
        // reflects changes made on other screens such as the payment page.
        refreshRemainingCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initScreenWidth() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
    }


    /**
     * Fetches the member record and turns it into the label under the buttons: type 3 or a count
     * of -1 shows the unlimited text, 0 shows the no-uses text, and any other count is shown as a
     * number, e.g. 5 gives 累计剩余次数5次.
     */
    private void refreshRemainingCount() {
        HomeApi2.getAiMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(AIByUserIdTmpResp t) {
                // The label is a view, so the text is set on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int captureNums = 0;
                        try {
                            if (t != null && t.getData() != null) {
                                captureNums = t.getData().getCaptureNums();
                            }
                        } catch (NumberFormatException e) {
                            // If reading the count throws NumberFormatException, the count stays 0
                            // and the no-uses text is shown, unless the type is 3.
                            e.printStackTrace();
                        }
                        // Type 3 is checked before the count, so it shows the unlimited text
                        // whatever count the server sends.
                        if (t != null && t.getData() != null && t.getData().getCaptureType() == 3) {
                            number.setText("注：年度会员，无限次使用");

                        } else if (captureNums == 0) {
                            number.setText("您当前暂无权益次数");
                        } else if (captureNums == -1) {
                            number.setText("注：年度会员，无限次使用");
                        } else {
                            number.setText("注：累计剩余次数" + captureNums + "次");
                        }


                    }
                });

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * Shared click handler for the four mode buttons, routed by view id.
     */
    OnTeleClickDoubeListener teleClickListener = new OnTeleClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            // An empty or whitespace-only script blocks every mode before any permission check or
            // network call.
            if (TextUtils.isEmpty(content_edit.getText().toString().trim())) {
                ToastUtils.showToastCenter("请先输入或者粘贴口播文案内容");
                return;
            }

            if (R.id.tel_one == viewId) { //悬浮窗
                // Floating mode requests no runtime permission at this point; its overlay check
                // happens in startTelMode after the usage dialog.
                fetchAndShowTelDialog(1);
            } else if (R.id.tel_two == viewId) { //拍摄
                // With all four permissions already granted, the request goes straight through;
                // otherwise an explanation dialog is shown first and the request is made from its
                // confirm button. Either way, a full grant leads to fetchAndShowTelDialog(2).
                if (hasAllPermissions()) {
                    requestPermissions(2, cameraPermissions);
                } else {
                    SheetUtils.permissionContentDialog(TeleprompterActivity.this, Gravity.CENTER, "为了正常使用拍摄提词功能，我们需要申请您设备的相机、存储、麦克风权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect() {
                            SheetUtils.hidden();
                            requestPermissions(2, cameraPermissions);
                        }
                    });
                }

            } else if (R.id.tel_three == viewId) { //滚动
                fetchAndShowTelDialog(3);
            } else if (R.id.tel_four == viewId) { //语音

                // The explanation dialog appears only when both storage checks return non-zero,
                // meaning neither permission is granted; in every other case the usage dialog is
                // fetched directly.
                if (ContextCompat.checkSelfPermission(TeleprompterActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0 && ContextCompat.checkSelfPermission(TeleprompterActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                    SheetUtils.permissionContentDialog(TeleprompterActivity.this, Gravity.CENTER, "为了正常使用语音提词功能，我们需要申请您设备的存储权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect() {
                            SheetUtils.hidden();
                            requestPermissions(4, storagePermissions);
                        }
                    });
                } else {
                    fetchAndShowTelDialog(4);
                }


            }

        }
    };

    /**
     * Builds the usage-dialog text from userEntry. Types 3, 2, 1 and any other value each get
     * their own wording, and types other than 3 fall back to the used-up text when the count is 0
     * or below. Example: type 2 with 3 uses left gives the service-pack text with 3 and the
     * formatted expiry date.
     */
    private String buildUsageHint() {
        try {
            String hint;
            String usedUp = "试用次数已用完，需购买服务继续试用";
            if (userEntry.getCaptureType() == 3) { //年度会员
                // The expiry date is parsed as a long; a null or non-numeric value throws here and
                // is caught below.
                hint = "年度会员您好，尊享无限次使用，有效期至" + TimeUitls.dateFormat(Long.parseLong(userEntry.getCaptureExpireDate()), "yyyy年MM月dd日");
            } else if (userEntry.getCaptureType() == 2) {
                if (userEntry.getCaptureNums() > 0) {
                    hint = "您购买的服务包，剩余次数" + userEntry.getCaptureNums() + "，有效期至" + TimeUitls.dateFormat(Long.parseLong(userEntry.getCaptureExpireDate()), "yyyy年MM月dd日");
                } else {
                    hint = usedUp;
                }
            } else if (userEntry.getCaptureType() == 1) {
                if (userEntry.getCaptureNums() > 0) {
                    hint = "您购买的服务包，剩余次数" + userEntry.getCaptureNums() + "，有效期至" + TimeUitls.dateFormat(Long.parseLong(userEntry.getCaptureExpireDate()), "yyyy年MM月dd日");
                } else {
                    hint = usedUp;
                }
            } else { //普通用户
                if (userEntry.getCaptureNums() > 0) {
                    hint = "当前为免费试用，试用次数剩" + userEntry.getCaptureNums() + "次，可购买服务享更多权益";
                } else {
                    hint = usedUp;
                }
            }
            return hint;
        } catch (Exception e1) {
            // Any failure in building the text, including a null userEntry or an unparsable expiry
            // date, yields the used-up text instead of an exception.
            e1.printStackTrace();
            return "试用次数已用完，需购买服务继续试用";
        }
    }

    /**
     * Shows a loading dialog, fetches the member record and opens the usage dialog for the given
     * mode. The record is stored in userEntry before buildUsageHint runs, because that method
     * reads the field. When the response carries no data, the loading dialog is dismissed and
     * nothing else appears.
     */
    private void fetchAndShowTelDialog(final int telType) {
        LoadingDialog.showDialog(this, "加载中", true, null);
        HomeApi2.getAiMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(AIByUserIdTmpResp t) {
                LoadingDialog.dismissIfOwnedBy(TeleprompterActivity.this);
                if (t != null && t.getData() != null) {
                    userEntry = t.getData();
                    // The count is passed twice, as both captureNums and remainingTimes.
                    showTelNumDialog(telType, userEntry.getCaptureType(), userEntry.getCaptureNums(), userEntry.getCaptureNums(), buildUsageHint());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismissIfOwnedBy(TeleprompterActivity.this);
            }
        });
    }

    /**
     * True only when camera, both storage permissions and the microphone are all granted.
     */
    private boolean hasAllPermissions() {
        int camera = ContextCompat.checkSelfPermission(TeleprompterActivity.this, Manifest.permission.CAMERA);
        int writeStorage = ContextCompat.checkSelfPermission(TeleprompterActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStorage = ContextCompat.checkSelfPermission(TeleprompterActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int recordAudio = ContextCompat.checkSelfPermission(TeleprompterActivity.this, Manifest.permission.RECORD_AUDIO);


        return camera == PackageManager.PERMISSION_GRANTED
                && writeStorage == PackageManager.PERMISSION_GRANTED
                && readStorage == PackageManager.PERMISSION_GRANTED
                && recordAudio == PackageManager.PERMISSION_GRANTED;


    }

    /**
     * Launches the chosen mode: 2 opens the camera screen, 1 enters the overlay and settings flow
     * with isRecord true, 3 asks for horizontal or vertical layout, and 4 opens the voice screen;
     * other values do nothing. Modes 2, 3 and 4 upload history here, while mode 1 uploads once the
     * overlay permission is granted.
     */
    private void startTelMode(int telType) {
        if (telType == 2) {
            NewCamera2Activity.start(TeleprompterActivity.this, content_edit.getText().toString().trim());
            uploadHistory();
        } else if (telType == 1) {
            checkOverlayAndShowSettings(true);

        } else if (telType == 3) {
            SheetUtils.showActionSheetFullTelSet(TeleprompterActivity.this, new FullTelSetSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void horizontalClick() {
                    // This branch passes the untrimmed text, unlike modes 2 and 4.
                    HorOrVerActivity.start(TeleprompterActivity.this, true, content_edit.getText().toString());
                    uploadHistory();
                    SheetUtils.hidden();
                }

                @Override
                public void verticalClick() {
                    HorOrVerActivity.start(TeleprompterActivity.this, false, content_edit.getText().toString());
                    uploadHistory();
                    SheetUtils.hidden();
                }
            });
        } else if (telType == 4) {
            VoiceTelActivity.start(TeleprompterActivity.this, content_edit.getText().toString().trim());
            uploadHistory();
        }
    }

    /**
     * Shows the usage dialog; both callbacks capture telType, so a confirming tap starts the same
     * mode the user first picked.
     */
    public void showTelNumDialog(int telType, int captureType, int captureNums, int remainingTimes, String hint) {
        SheetUtils.showTelDialog(this, captureType, captureNums, remainingTimes, hint, new TelNumSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelectOne(int anInt, int remainingTimes, int type) {

                // Types 1 and 2 on the first button open the payment route when uses remain or the
                // count is -1, and do nothing for 0 or other negative counts. Type 3 only closes
                // the dialog, and any other type starts the mode when anInt is positive.
                if (type == 2 || type == 1) {  //第一个按钮
                    if (remainingTimes > 0) {  //有权益次数
                        ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "prompter").navigation();
                    } else if (remainingTimes == -1) {  //年度会员
                        ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "prompter").navigation();
                    }
                } else if (type == 3) {
                    SheetUtils.hiddenTelNum();
                } else {
                    if (anInt > 0) {  //次数大于0 直接使用
                        startTelMode(telType);

                    }
                }
                // The dialog is closed after every first-button tap, whichever branch ran.
                SheetUtils.hiddenTelNum();
            }

            @Override
            public void itemSelectTwo(int type, int remainingTimes) {

                // For types 1 to 3, the second button starts the mode when uses remain (above 0)
                // or the count is -1, and opens the payment route otherwise; every other type goes
                // to payment.
                if (type == 3 || type == 2 || type == 1) {  //第二个按钮
                    if (remainingTimes > 0) {  //有权益次数
                        startTelMode(telType);
                    } else if (remainingTimes == -1) {  //年度会员
                        startTelMode(telType);
                    } else {
                        ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "prompter").navigation();
                    }
                } else {
                    ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "prompter").navigation();
                }

                SheetUtils.hiddenTelNum();
            }
        });
    }

    /**
     * Requests the given permissions through PermissionRequest and re-enters the usage flow for
     * telType only on a full grant; a partial grant does nothing.
     */
    private void requestPermissions(final int telType, String[] permissions) {

        PermissionRequest request = PermissionRequest.with(this);
        request.permission(permissions);
        //启动
        request.request(new PermissionCallback() {

            @Override
            public void onDenied(final List<String> denyList, boolean denyForever) {
                // Both denial branches show the same dialog listing the denied permissions. Choice
                // 1 opens the app's system settings, and any choice closes the dialog.
                if (denyForever) {//如果有被拒绝了并且被永久拒绝了
                    // The dialog is attached to whatever activity AppManager reports as current,
                    // which may not be this one.
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), denyList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int aInt) {
                            if (1 == aInt) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {//有被拒绝，没有被永久拒绝

                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), denyList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int aInt) {
                            if (1 == aInt) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }

            @Override
            public void onGranted(List<String> grantList, boolean isAll) {//成功回调
                if (isAll) {
                    // A full grant goes back through the member fetch, so the usage dialog still
                    // gates the mode.
                    fetchAndShowTelDialog(telType);
                }
            }
        });

    }

    /**
     * Requests SYSTEM_ALERT_WINDOW and, on a full grant, shows the floating window with the given
     * settings. isRecord is true from startTelMode and false from the settings button inside the
     * window, so only a launch from the usage dialog uploads history.
     */
    final void requestOverlayPermission(TelConfiguration configuration, boolean isRecord) {

        PermissionRequest request = PermissionRequest.with(this);
        request.permission(Manifest.permission.SYSTEM_ALERT_WINDOW);
        //启动
        request.request(new PermissionCallback() {

            @Override
            public void onDenied(final List<String> denyList, boolean denyForever) {
                // A denial shows the settings dialog only when it is permanent; a plain denial
                // leaves the screen unchanged.
                if (denyForever) {//如果有被拒绝了并且被永久拒绝了

                    if (denyForever) {//如果有被拒绝了并且被永久拒绝了
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), denyList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int aInt) {
                                if (1 == aInt) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    } else {//有被拒绝，没有被永久拒绝

                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), denyList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int aInt) {
                                if (1 == aInt) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    }

                }
            }

            @Override
            public void onGranted(List<String> grantList, boolean isAll) {//成功回调
                // Only a full grant shows the window; a partial grant shows a toast pointing to
                // the system permission settings.
                if (isAll) {
                    showFloatingWindow(configuration);
                    if (isRecord) {
                        uploadHistory();
                    }
                } else {
                    ToastUtils.showToastCenter("获取部分权限成功，但部分权限未正常授予，请前往设置>应用管理>权限管理打开权限予");
                }
            }
        });
    }

    /**
     * Rotating container inside the floating window, set in onWindowShow and read by the rotate
     * button.
     */
    private RelativeLayout rotateLayout;

    /**
     * Builds the window on the application context rather than this activity, loads the trimmed
     * script and makes it draggable; everything that needs the shown window's views is wired in
     * onWindowShow.
     */
    private void showFloatingWindow(TelConfiguration configuration) {
        com.hjq.window.EasyWindow<?> floatWindow1 = com.hjq.window.EasyWindow.with(BaseApplication.getApplication());
        floatWindow1.setContentView(R.layout.actitvity_tel);
        // The window is 50 px narrower than the screen, e.g. a 1080 px screen gives 1030.
        floatWindow1.setWidth(screenWidth - 50);
        floatWindow1.setDraggable();


        floatWindow1.setText(R.id.fullscreen_content, content_edit.getText().toString().trim());
        floatWindow1.setOnWindowLifecycle(new com.hjq.window.EasyWindow.OnWindowLifecycle() {
            @Override
            public void onWindowCancel(com.hjq.window.EasyWindow<?> window) {
                // Closing the window re-enables the four mode buttons that showing it disables.
                tel_one.setEnabled(true);
                tel_two.setEnabled(true);
                tel_three.setEnabled(true);
                tel_four.setEnabled(true);


            }

            @Override
            public void onWindowShow(com.hjq.window.EasyWindow<?> window) {
                // While the window shows, the mode buttons stay disabled, so no second mode can be
                // started from this screen.
                tel_one.setEnabled(false);
                tel_two.setEnabled(false);
                tel_three.setEnabled(false);
                tel_four.setEnabled(false);


                // Stored so that later settings picks and TelConfig events can cancel this window
                // before showing a new one.
                floatWindow = window;

                CustomScrollViewForTele svText = (CustomScrollViewForTele) window.findViewById(R.id.svText);
                RelativeLayout head = (RelativeLayout) window.findViewById(R.id.head);
                TextView countTimer = (TextView) window.findViewById(R.id.tvCountTimer);
                TextView fullscreenContent = (TextView) window.findViewById(R.id.fullscreen_content);
                rotateLayout = (RelativeLayout) window.findViewById(R.id.roate);

                //关闭
                ImageView imageClose = (ImageView) window.findViewById(R.id.tel_close);

                //编辑
                ImageView imageEdit = (ImageView) window.findViewById(R.id.tel_edit);
                ImageView tel_xuanzhuan = (ImageView) window.findViewById(R.id.tel_xuanzhuan);

                //开始与结束
                ImageView imageStop = (ImageView) window.findViewById(R.id.tel_stop);

                //刷新
                ImageView imageRest = (ImageView) window.findViewById(R.id.tel_refresh);

                //设置
                TextView tele_set = (TextView) window.findViewById(R.id.tele_set);

                // The scroll view receives the settings, the text view, the rotate container and
                // the pause button before startCountDown is called.
                svText.setTelConfiguration(configuration);
                svText.setContent(fullscreenContent);

                //旋转
                svText.setRelativeLayout(rotateLayout);

                svText.setView(imageStop);

                svText.startCountDown(countTimer, false);

                // Close brings this screen to the front with a tag extra and then cancels the
                // window, which re-enables the mode buttons through onWindowCancel.
                imageClose.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("tag", "TeleprompterActivity");
                        intent.setClass(TeleprompterActivity.this, TeleprompterActivity.class);
                        window.startActivity(intent);
                        window.cancel();
                    }
                });
                // Edit opens the input screen with isFloatEdit set and closes the window; a
                // TelConfig event for this screen with loop set rebuilds the window in
                // onGetMessage.
                imageEdit.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("tag", "TeleprompterActivity");
                        intent.putExtra("isFloatEdit", true);
                        intent.setClass(TeleprompterActivity.this, ContentInputActivity.class);
                        window.startActivity(intent);
                        window.cancel();
                    }
                });

                imageStop.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        svText.togglePause();
                    }
                });


                imageRest.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Refresh restarts the countdown on the same timer label, as on first
                        // show.
                        svText.startCountDown(countTimer, false);
                    }
                });
                // Settings brings this screen forward and reopens the settings flow with isRecord
                // false; the current window stays open until a new setting is picked, and that
                // pick cancels it.
                tele_set.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("tag", "TeleprompterActivity");
                        intent.setClass(TeleprompterActivity.this, TeleprompterActivity.class);
                        window.startActivity(intent);
                        checkOverlayAndShowSettings(false);
                    }
                });

                tel_xuanzhuan.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Each tap turns the container a further 90 degrees over 500 ms. The
                        // checks read the current angle, so a tap during an animation, when the
                        // angle lies between steps, does nothing.
                        if (rotateLayout.getRotation() == 0) {
                            rotateLayout.animate().rotation(90).setDuration(500);
                        } else if (rotateLayout.getRotation() == 90) {
                            rotateLayout.animate().rotation(180).setDuration(500);
                        } else if (rotateLayout.getRotation() == 180) {
                            rotateLayout.animate().rotation(270).setDuration(500);
                        } else if (rotateLayout.getRotation() == 270) {
                            // After the final step to 360, the rotation is reset to 0 once the 500
                            // ms animation has ended (600 ms delay). Without the reset the angle
                            // would stay at 360, and no branch would match on the next tap.
                            rotateLayout.animate().rotation(360).setDuration(500);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rotateLayout.setRotation(0);
                                }
                            }, 600);
                        }
                    }
                });


            }
        });
        floatWindow1.show();
    }

    /**
     * Restores the last saved script from the SPUtils key telText when it is not empty, then wires
     * all buttons. The script view is not edited directly; tapping it opens ContentInputActivity,
     * and clear and paste update both the view and the stored key.
     */
    private void initView() {
        if (!"".equals(SPUtils.get().getString("telText"))) {
            content_edit.setText(SPUtils.get().getString("telText"));
        }
        // Lets a long script scroll inside the TextView.
        content_edit.setMovementMethod(ScrollingMovementMethod.getInstance());
        tel_one.setOnClickListener(teleClickListener);
        tel_two.setOnClickListener(teleClickListener);
        tel_three.setOnClickListener(teleClickListener);
        tel_four.setOnClickListener(teleClickListener);
        content_edit.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ContentInputActivity.start(TeleprompterActivity.this, "TeleprompterActivity");
            }
        });

        image_edit_one.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ContentInputActivity.start(TeleprompterActivity.this, "TeleprompterActivity");

            }
        });

        clear_text.setOnClickListener(new OnTeleClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                content_edit.setText("");
                SPUtils.get().remove("telText");
            }
        });

        copy_text.setOnClickListener(new OnTeleClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The clipboard is read up to three times here; empty content shows a toast and
                // leaves the script unchanged.
                if (!TextUtils.isEmpty(StringUtils.getCopyContent(TeleprompterActivity.this))) {

                    content_edit.setText(StringUtils.getCopyContent(TeleprompterActivity.this));
                    SPUtils.get().put("telText", StringUtils.getCopyContent(TeleprompterActivity.this));
                } else {
                    ToastUtils.showToastCenter("剪切板无内容");
                }

            }
        });

        history_tv.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                TelHistoryListActivity.start(TeleprompterActivity.this);
            }
        });

        pay.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "prompter").navigation();
            }
        });
    }

    /**
     * Opens the settings sheet, first showing the overlay explanation dialog on API 23+ when
     * drawing over other apps is not yet allowed. Both paths end the same way: cancel any open
     * window, store the new TelConfiguration and request the overlay permission with isRecord.
     */
    private void checkOverlayAndShowSettings(boolean isRecord) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            SheetUtils.permissionContentDialog(TeleprompterActivity.this, Gravity.CENTER, "为了正常使用悬浮提词功能，我们需要申请您设备的显示在其他应用上的层权限，以上权限仅用于功能使用", new TelSetPermissionListener(TeleprompterActivity.this, isRecord));
        } else {
            SheetUtils.showActionSheetTelSet(TeleprompterActivity.this, new TelSetSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(int titleSize, int telBackgroundColor, float telTextSize, String typeface, String fileName) {
                    if (floatWindow != null) {
                        floatWindow.cancel();
                    }
                    SheetUtils.hidden();
                    telConfiguration = new TelConfiguration(titleSize, telBackgroundColor, telTextSize, typeface, fileName);
                    requestOverlayPermission(telConfiguration, isRecord);
                }
            });
        }
    }

    /**
     * Receives TelConfig events on the main thread and acts only on those whose content is
     * TeleprompterActivity. The script view takes event.fileName, and when loop is set the
     * floating window is rebuilt with the last telConfiguration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TelConfig event) {
        if ("TeleprompterActivity".equals(event.content)) {

            content_edit.setText(event.fileName);
            //重新显示悬浮窗
            if (event.loop) {
                if (floatWindow != null) {
                    floatWindow.cancel();
                }
                showFloatingWindow(telConfiguration);

            }
        }
    }
}

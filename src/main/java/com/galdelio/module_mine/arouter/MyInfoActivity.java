/*
 * Shows and edits the signed-in user's profile: name, avatar, gender, birthday, industry labels,
 * introduction, medal, and WeChat and Alipay binding. The rows are first drawn from the cached
 * user record read through MMKV. A delayed server fetch then fills the userInfo field, which the
 * gender, birthday, nickname and avatar handlers require before they act. Gender and birthday
 * edits go to the server through action sheets and, on success, update userInfo, save it and
 * redraw the rows; nickname, Alipay, medal, industry and introduction open other screens. An
 * avatar change runs a permission check, an image picker, a background file upload and a profile
 * update, then posts an UpdateEvent that this activity receives itself to refetch.
 */
package com.galdelio.module_mine.arouter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.http.req.FindUserLabelReq;
import com.galdelio.library_widget.http.resp.FindUserLabelTmpResp;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.library_widget.http.req.AddMerchantReq;
import com.galdelio.module_live.http.req.AvatarReq;
import com.galdelio.module_mine.http.req.BindReq;
import com.galdelio.module_mine.http.req.UpdatePersonalReq;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.library_widget.loading.LoadingDialogUtil;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.mmkv.MMKV;
import com.tencent.tuicore.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import lib.permission.core.PermissionCallback;
import lib.permission.core.PermissionRequest;
import common.event.appEvents.UpdateEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的-个人信息
 */
@Route(path = "/module_mine/myInfo")
public class MyInfoActivity extends BaseActivity {

    @BindView(R2.id.setUpMedal)
    RelativeLayout setUpMedal;

    @BindView(R2.id.bindWeChat)
    RelativeLayout bindWeChat;

    @BindView(R2.id.bindAlipay)
    RelativeLayout bindAlipay;

    @BindView(R2.id.weChat)
    TextView weChat;

    @BindView(R2.id.alipay)
    TextView alipay;

    @BindView(R2.id.medalStatus)
    TextView medalStatus;

    @BindView(R2.id.setUpAvatar)
    RelativeLayout setUpAvatar;

    @BindView(R2.id.avatar)
    RoundImageView avatar;

    @BindView(R2.id.gender)
    RelativeLayout gender;

    @BindView(R2.id.industry)
    RelativeLayout industry;

    @BindView(R2.id.introduce)
    RelativeLayout introduce;

    @BindView(R2.id.birthday)
    RelativeLayout birthday;

    @BindView(R2.id.title_tv)
    TextView title_tv;
    //标题
    private String title = "个人信息";

    @BindView(R2.id.user_industry)
    TextView user_industry;

    @BindView(R2.id.user_gender)
    TextView user_gender;

    @BindView(R2.id.user_birthday)
    TextView user_birthday;

    @BindView(R2.id.user_name)
    TextView user_name;

    @BindView(R2.id.user_introduce)
    TextView user_introduce;

    @BindView(R2.id.nickname)
    RelativeLayout nickname;

    /**
     * Requested together by requestPermissionsAndPick. hasCameraAndStoragePermission checks the
     * same three permissions, and the explanation dialog is skipped only when all three are
     * already granted.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Gender code sent by the gender sheet: 1 for "male", 2 for "female". It starts at 3 and only
     * those two choices overwrite it, so any other choice that is not "back" resends the last
     * value, or 3 if nothing was picked yet.
     */
    private int sexValue = 3;
    /**
     * Assigned only by the server fetch in initData and null until that succeeds. While it is
     * null, the gender, birthday, nickname and avatar rows show a re-login toast instead of
     * acting.
     */
    private UserInfoDB userInfo;

    /**
     * uploadAvatar inserts each new path at index 0, and the background task reads index 0, so it
     * uploads the path that was added last.
     */
    private ArrayList<BitmapBean> bitmapList = new ArrayList<>();
    /**
     * Created in initViews with the "pictur" tag; uploadAvatar sends files through its
     * transferUploadFile.
     */
    private TransferUploadObject uploadObject;
    /**
     * Shared live-room instance; initData pushes the fetched username and avatar into its self
     * profile.
     */
    private MLVBLiveRoom liveRoom;
    /**
     * Labels of type "1" from loadUserLabels; their names are joined into the industry row.
     */
    private List<FindUserLabelReq> industryLabels;
    /**
     * Labels from any type other than "1" passed to loadUserLabels; they are stored but not shown.
     */
    private List<FindUserLabelReq> otherLabels;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    public MyInfoActivity() {
        super();
    }

    /**
     * Default picker style, created in initViews and applied to the gallery in onGranted.
     */
    private com.luck.picture.lib.style.PictureSelectorStyle pictureStyle;
    /**
     * Passed to setMaxSelectNum. With 1, the picker returns a single image and handleSelectedMedia
     * starts a single upload.
     */
    private int maxSelectCount = 1;

    /**
     * Registers with EventBus here, and onDestroy unregisters. The cached profile is drawn first
     * so the rows have content while the delayed fetch in initData is pending. All nine clickable
     * rows share doubleClickListener, which dispatches on the view id.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        pictureStyle = new com.luck.picture.lib.style.PictureSelectorStyle();
        title_tv.setText(title);
        //初始化控件
        uploadObject = new TransferUploadObject(this, "pictur");
        gender.setOnClickListener(doubleClickListener);
        birthday.setOnClickListener(doubleClickListener);
        nickname.setOnClickListener(doubleClickListener);
        setUpAvatar.setOnClickListener(doubleClickListener);
        introduce.setOnClickListener(doubleClickListener);
        bindWeChat.setOnClickListener(doubleClickListener);
        bindAlipay.setOnClickListener(doubleClickListener);
        setUpMedal.setOnClickListener(doubleClickListener);
        industry.setOnClickListener(doubleClickListener);

        // Cached data first, then the delayed network refresh. onResume repeats both calls, so on
        // first display each runs twice.
        refreshUserInfoView();
        initData();
    }

    /**
     * The no-arg Handler binds to the looper of the thread that constructs the activity. initData
     * and onGetMessage post their delays through it.
     */
    private Handler handler = new Handler();

    /**
     * 延迟从服务器拉取用户信息，并加载行业标签
     */
    private void initData() {
        // The fetch starts 500 ms after the call. The label request below is not delayed, so it is
        // sent first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // user_name is set from the server copy. Gender, birthday and the other rows keep
                // their cached values until the next refreshUserInfoView.
                MineApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                    @Override
                    protected void onSuccess(UserInfoTmpResp resp) {
                        // Only a non-null body replaces userInfo. On an empty response the
                        // previous field value and the drawn rows stay as they are.
                        if (resp != null && resp.getData() != null) {
                            userInfo = resp.getData();
                            user_name.setText(userInfo.getUsername());
                            String avatar = userInfo.getAvatar();
                            // Saved before setSelfProfile, which reads the name and avatar back
                            // through MMkvHelper rather than from resp.
                            MMkvHelper.getInstance().saveUserInfo(userInfo);
                            // Concatenating with "" turns a null username into the text "null"
                            // rather than passing null.
                            liveRoom.setSelfProfile(MMkvHelper.getInstance().getUserInfo().getUsername() + "", MMkvHelper.getInstance().getUserInfo().getAvatar());
                            if (avatar != null) {
                                try {
                                    // MyInfoActivity.this.avatar is needed because the local
                                    // String avatar shadows the view field. The rounding value is
                                    // 24 dp converted to pixels.
                                    GlideUtil.getInstance().loadRoundImage(MyInfoActivity.this.avatar, avatar, AndroidUtil.dip2px(24));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LoggerUtil.e(e.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Fetch errors are only logged; the screen keeps showing the cached data.
                        LoggerUtil.e(e.getDisplayMessage());
                    }
                });
            }
        }, 500);
        loadUserLabels("1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the event that uploadAvatar posts after a successful avatar update; other messages
     * are ignored. This 500 ms delay plus the 500 ms inside initData puts the profile fetch about
     * one second after the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 在ui线程执行
    public void onGetMessage(UpdateEvent event) {
        LoggerUtil.i2("message: " + event.message);
        if (event.message.equals("update_userInfo")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 500);
        }
    }

    /**
     * 每次返回此页面需要刷新本地数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from ChangeNameActivity or a routed screen lands here, so the cached record
        // and the server data are both read again.
        refreshUserInfoView();
        initData();
    }

    /**
     * Fetches labels of the given type. For "1" it stores the list as industryLabels and joins the
     * label names with "/", so names A, B, C give "A/B/C". An empty join shows 未完善 in #F34143;
     * otherwise the joined text appears in #222222. Any other type only stores the list in
     * otherLabels.
     */
    private void loadUserLabels(String type) {
        AddMerchantReq req = new AddMerchantReq();
        req.setLabelType(type);
        MineApi.findUserLabel(req).subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
            @Override
            protected void onSuccess(FindUserLabelTmpResp resp) {
                if (resp == null || resp.getData() == null) {
                    return;
                }
                if ("1".equals(type)) {
                    industryLabels = resp.getData();
                    String tmpLable = "";
                    for (FindUserLabelReq labelItem : resp.getData()) {
                        // The separator goes in front of each name once something has been
                        // collected, so the text never starts with a slash.
                        if (!TextUtils.isEmpty(tmpLable)) {
                            tmpLable += "/";
                        }
                        if (labelItem != null) {
                            tmpLable += labelItem.getLabelName();
                        }
                    }
                    // The view is checked for null before the response text is applied.
                    if (user_industry != null) {
                        if (!TextUtils.isEmpty(tmpLable)) {
                            user_industry.setText(tmpLable);
                            user_industry.setTextColor(Color.parseColor("#222222"));
                        } else {
                            user_industry.setText("未完善");
                            user_industry.setTextColor(Color.parseColor("#F34143"));
                        }
                    }
                } else {
                    otherLabels = resp.getData();
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Unlike the profile fetch in initData, label errors are shown to the user as a
                // centred toast.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 刷新信息
     */
    private void refreshUserInfoView() {
        // Reads the cached record under the "USER_INFO" key straight from MMKV into a local that
        // shadows the userInfo field; the field itself is not changed here. If nothing is cached,
        // no row is touched.
        UserInfoDB userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class);
        if (userInfo != null) {
            try {
                user_name.setText("" + userInfo.getUsername());
                // Sex 1 shows 男 and 2 shows 女. Null or any other value shows 未完善 in #F34143.
                if (userInfo.getSex() != null) {
                    if (1 == userInfo.getSex().intValue()) {
                        user_gender.setText("男");
                        user_gender.setTextColor(Color.parseColor("#222222"));
                    } else if (2 == userInfo.getSex().intValue()) {
                        user_gender.setText("女");
                        user_gender.setTextColor(Color.parseColor("#222222"));
                    } else {
                        user_gender.setTextColor(Color.parseColor("#F34143"));
                        user_gender.setText("未完善");
                    }
                } else {
                    user_gender.setTextColor(Color.parseColor("#F34143"));
                    user_gender.setText("未完善");
                }

                // Only the first 10 characters are shown, so a stored value of 19 characters is
                // cut to its first 10. A value shorter than 10 counts as missing.
                if (StringUtils.isEmpty(userInfo.getBirthday()) || userInfo.getBirthday().length() < 10) {
                    user_birthday.setText("未完善");
                    user_birthday.setTextColor(Color.parseColor("#F34143"));
                } else {
                    user_birthday.setText(userInfo.getBirthday().substring(0, 10));
                    user_birthday.setTextColor(Color.parseColor("#222222"));
                }

                // WeChat counts as bound whenever appopenCode is non-null.
                if (userInfo.getAppopenCode() != null) {
                    weChat.setText("已绑定");
                    weChat.setTextColor(Color.parseColor("#222222"));
                } else {
                    weChat.setText("未完善");
                    weChat.setTextColor(Color.parseColor("#F34143"));
                }
                if (TextUtils.isEmpty(userInfo.getAlipay())) {
                    alipay.setText("未完善");
                    alipay.setTextColor(Color.parseColor("#F34143"));
                } else {
                    // Values containing "@" are formatted by TextTools.email; all other values go
                    // through TextTools.phoneEncrypt.
                    if (userInfo.getAlipay().contains("@")) {
                        alipay.setText(TextTools.email(userInfo.getAlipay()));
                    } else {
                        alipay.setText(TextTools.phoneEncrypt(userInfo.getAlipay()));
                    }
                    alipay.setTextColor(Color.parseColor("#222222"));
                }

                // The row shows only whether medalId is set, as 已设置 or 未设置.
                if (TextUtils.isEmpty(userInfo.getMedalId())) {
                    medalStatus.setText("未设置");
                    medalStatus.setTextColor(Color.parseColor("#F34143"));
                } else {
                    medalStatus.setText("已设置");
                    medalStatus.setTextColor(Color.parseColor("#222222"));
                }

                // The introduction text itself is never displayed, only whether it is empty.
                if (TextUtils.isEmpty(userInfo.getSynopsis())) {
                    user_introduce.setText("请介绍下自己吧");
                    user_introduce.setTextColor(Color.parseColor("#999999"));
                } else {
                    user_introduce.setText("已完善");
                    user_introduce.setTextColor(Color.parseColor("#222222"));
                }
            } catch (Exception e) {
            }

            // Avatar loading sits outside the try above, so it still runs if setting a row's text
            // throws. Its own failures are logged.
            String avatar = userInfo.getAvatar();
            if (avatar != null) {
                try {
                    GlideUtil.getInstance().loadRoundImage(this.avatar, avatar, AndroidUtil.dip2px(24));
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }
        }
    }

    /**
     * 点击事件防止多次点击
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Every row, including the routed ones, first requires a login. When
            // checkLoginOrRedirect returns false, nothing else happens.
            if (!LoginHelper.checkLoginOrRedirect()) {
                return;
            }
            // The gender sheet opens with index 1 preselected for female and index 0 for male,
            // null or any other value.
            if (id == R.id.gender) {
                try {
                    if (userInfo != null) {
                        // Example: sex 2 gives tempValue 1, while sex 1, null or 3 give 0.
                        int tempValue = 0;
                        if (userInfo.getSex() == null) {
                            tempValue = 0;
                        } else if (1 == userInfo.getSex().intValue()) {
                            tempValue = 0;
                        } else if (2 == userInfo.getSex().intValue()) {
                            tempValue = 1;
                        }
                        //选择性别
                        SheetUtils.showGenderOptions(MyInfoActivity.this, tempValue, Gravity.BOTTOM, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(String choice) {
                                // "back" only closes the sheet; every other choice sends an
                                // update.
                                if ("back".equals(choice)) {
                                    SheetUtils.hidden();
                                } else {
                                    if ("male".equals(choice)) {
                                        sexValue = 1;
                                    } else if ("female".equals(choice)) {
                                        sexValue = 2;
                                    }
                                    UpdatePersonalReq req = new UpdatePersonalReq();
                                    req.setSex(sexValue + "");
                                    MineApi.updatePersonal(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                            SheetUtils.hidden();
                                        }

                                        @Override
                                        protected void onSuccess(BooleanTmpResp resp) {
                                            // The local model changes only after the server
                                            // accepts. It is then saved through MMkvHelper and the
                                            // rows are redrawn. On error the sheet closes and the
                                            // old value stays.
                                            userInfo.setSex(sexValue);
                                            MMkvHelper.getInstance().saveUserInfo(userInfo);
                                            refreshUserInfoView();
                                            ToastUtils.showToastCenter(resp.getMessage());
                                            SheetUtils.hidden();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void itemSelect(Dialog dialog, int which) {
                            }
                        });
                    } else {
                        ToastUtils.showToastCenter("无法进行设置，请重新登录");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            } else if (id == R.id.birthday) {
                // The sheet returns either "close" or the chosen birthday string. That string is
                // sent unchanged and stored on userInfo only after the server accepts it.
                if (userInfo != null) {
                    SheetUtils.showBirthdayOptions(MyInfoActivity.this, "选择出生年月", new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String birthday) {
                            if ("close".equals(birthday)) {
                                SheetUtils.hidden();
                            } else {
                                UpdatePersonalReq req = new UpdatePersonalReq();
                                req.setBirthday(birthday);
                                MineApi.updatePersonal(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                        SheetUtils.hidden();
                                    }

                                    @Override
                                    protected void onSuccess(BooleanTmpResp resp) {
                                        userInfo.setBirthday(birthday);
                                        MMkvHelper.getInstance().saveUserInfo(userInfo);
                                        refreshUserInfoView();
                                        ToastUtils.showToastCenter(resp.getMessage());
                                        SheetUtils.hidden();
                                    }
                                });

                            }
                        }

                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                        }
                    });
                } else {
                    ToastUtils.showToastCenter("无法进行设置，请重新登录");
                }
            } else if (id == R.id.nickname) {
                if (userInfo != null) {
                    // Passes the whole userInfo as the "userInfo" extra; onResume reloads the
                    // profile when this screen returns.
                    Intent intent = new Intent(MyInfoActivity.this, ChangeNameActivity.class);
                    intent.putExtra("userInfo", userInfo);
                    startActivity(intent);
                } else {
                    ToastUtils.showToastCenter("无法进行设置，请重新登录");
                }
            } else if (id == R.id.setUpAvatar) {
                try {
                    if (userInfo != null) {
                        // If all three permissions are already granted, the picker flow starts at
                        // once. Otherwise an explanation dialog comes first, and confirming it
                        // starts the same request.
                        if (hasCameraAndStoragePermission()) {
                            requestPermissionsAndPick();
                        } else {
                            SheetUtils.permissionContentDialog(MyInfoActivity.this, Gravity.CENTER, "为了正常使用更换头像功能，我们需要申请您设备的相机、存储权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect() {
                                    SheetUtils.hidden();
                                    requestPermissionsAndPick();
                                }
                            });
                        }
                    } else {
                        ToastUtils.showToastCenter("无法进行设置，请重新登录");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            } else if (id == R.id.bindAlipay) {
                // The Alipay account is edited on another screen, which is told what to edit by
                // the "type" extra.
                ARouter.getInstance().build("/module_mine/updateinfo").withString("type", "alipay").navigation();
            } else if (id == R.id.bindWeChat) {
                // Starts WeChat authorization; the result arrives in authListener, not here.
                UMShareAPI.get(MyInfoActivity.this).getPlatformInfo(MyInfoActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            } else if (id == R.id.setUpMedal) {
                ARouter.getInstance().build("/module_mine/medal").navigation();
            } else if (id == R.id.industry) {
                // Industry labels are chosen on a home-module screen, and the extras identify this
                // screen as the caller.
                ARouter.getInstance().build("/module_home/tradeChoose")
                        .withBoolean("individualInfoComeIn", false)
                        .withString("fromWhere","myInfoActivity")
                        .navigation();
            } else if (id == R.id.introduce) {
                ARouter.getInstance().build("/module_mine/synopsis").navigation();
            }
        }

    };

    /**
     * Requests PERMISSIONS and opens a gallery picker only when the callback reports all of them
     * granted. A denial shows a dialog built on the foreground activity taken from AppManager.
     */
    private void requestPermissionsAndPick() {
        PermissionRequest permissionRequest = PermissionRequest.with(this);
        permissionRequest.permission(MyInfoActivity.PERMISSIONS);
        permissionRequest.request(new PermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean isAll) {
                // Both branches show the same dialog for the denied permissions. which == 1 calls
                // NotificationUtil.toAppSetting, and any choice closes the dialog.
                if (isAll) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), permissions), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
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
            public void onGranted(List<String> permission, boolean isAll) {
                // A partial grant arrives with isAll false and opens nothing.
                if (isAll) {
                    PictureSelectionModel builder = PictureSelector.create(MyInfoActivity.this)
                            .openGallery(SelectMimeType.ofImage());
                    builder.setSelectorUIStyle(pictureStyle);
                    //图片加载引擎
                    builder.setImageEngine(GlideImageEngine.getInstance());
                    builder.isOriginalControl(true);
                    builder.isOpenClickSound(true);
                    builder.isDisplayTimeAxis(true);
                    builder.isOnlyObtainSandboxDir(false);
                    builder.isFastSlidingSelect(true);
                    builder.isPreviewZoomEffect(false);
                    builder.isPreviewAudio(true);
                    builder.isPreviewVideo(false);
                    builder.isPreviewFullScreenMode(true);
                    builder.isPreviewImage(true);
                    builder.isPageStrategy(true);
                    builder.isMaxSelectEnabledMask(true);
                    // Images only, with no camera tile, and GIFs excluded below. Originals,
                    // preview and paged loading are enabled.
                    builder.isDisplayCamera(false);

                    //最大接纳数
                    builder.setMaxSelectNum(maxSelectCount);

                    // No previously selected media is carried into the picker.
                    builder.setSelectedData(null);
                    builder.isGif(false);
                    builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Each confirmed selection goes straight to upload; cancelling starts
                            // nothing.
                            handleSelectedMedia(result);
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
     * Starts an upload for each picked item's real path. When the picker reports 0 for width or
     * height, it then reads the real size from the image or video file and stores it on the
     * LocalMedia.
     */
    private void handleSelectedMedia(ArrayList<LocalMedia> results) {
        for (LocalMedia localMedia : results) {
            uploadAvatar(localMedia.getRealPath());
            if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                if (com.luck.picture.lib.config.PictureMimeType.isHasImage(localMedia.getMimeType())) {
                    com.luck.picture.lib.entity.MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(localMedia.getPath());
                    localMedia.setWidth(imageExtraInfo.getWidth());
                    localMedia.setHeight(imageExtraInfo.getHeight());
                } else if (com.luck.picture.lib.config.PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                    // Video sizes are read with the picker's application context rather than this
                    // activity.
                    com.luck.picture.lib.entity.MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(com.luck.picture.lib.app.PictureAppMaster.getInstance().getAppContext(), localMedia.getPath());
                    localMedia.setWidth(videoExtraInfo.getWidth());
                    localMedia.setHeight(videoExtraInfo.getHeight());
                }
            }
        }
    }

    /**
     * 相机、写存储、读存储权限是否都已授予
     */
    private boolean hasCameraAndStoragePermission() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(MyInfoActivity.this,
                Manifest.permission.CAMERA);
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(MyInfoActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasWriteContactsPermission2 = ContextCompat.checkSelfPermission(MyInfoActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // True only when all three checks return PERMISSION_GRANTED. The two
        // hasWriteContactsPermission variables hold the results of the write and read storage
        // checks.
        return hasCameraPermission == PackageManager.PERMISSION_GRANTED
                && hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED
                && hasWriteContactsPermission2 == PackageManager.PERMISSION_GRANTED
                ;
    }

    /**
     * Uploads a local image, then sets it as the avatar. The loading dialog opens here, and the
     * file upload runs on the ThreadUtils single-thread executor. Its worker waits on a
     * CountDownLatch until the upload reports success or failure. A returned CDN url is sent with
     * updatePersonalImage, and success posts UpdateEvent("update_userInfo"), which onGetMessage
     * turns into a profile refetch.
     */
    private void uploadAvatar(String url) {
        try {
            BitmapBean bitmapBean = new BitmapBean();
            bitmapBean.setPath(url);
            // Inserted at index 0 because the background task below reads index 0.
            bitmapList.add(0, bitmapBean);
            LoadingDialogUtil.show(this, "正在上传...", false, null);
            ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Released by call and by callfailed, so the worker waits for whichever of the
                    // two upload outcomes arrives.
                    CountDownLatch latch = new CountDownLatch(1);
                    String path = bitmapList.get(0).getPath();
                    uploadObject.transferUploadFile(path, new TransferUploadObject.UploadCall() {
                        @Override
                        public void call(String cdnUrl) {
                            // The worker is released as soon as the upload answers. The profile
                            // update that follows runs through its own subscriber.
                            latch.countDown();
                            LoggerUtil.i("上传的头像地址" + cdnUrl);
                            // A null url means the upload ended without an address: it is only
                            // logged and no profile request is sent.
                            if (cdnUrl != null) {
                                AvatarReq req = new AvatarReq();
                                req.setAvatar(cdnUrl);
                                MineApi.updatePersonalImage(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                    @Override
                                    protected void onSuccess(StringTmpResp resp) {
                                        LoggerUtil.i("头像更新成功：" + cdnUrl);
                                        // This activity is registered on the bus, so it receives
                                        // the event itself and refetches the profile.
                                        EventBus.getDefault().post(new UpdateEvent("update_userInfo"));
                                        LoadingDialogUtil.dismiss();
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtil.toastShortMessage(e.getDisplayMessage());
                                        LoggerUtil.i("头像更新失败：");
                                        LoadingDialogUtil.dismiss();
                                    }
                                });
                            } else {
                                LoggerUtil.i("头像更换失败");
                                LoadingDialogUtil.dismiss();
                            }
                        }

                        @Override
                        public void callfailed(String msg) {
                            latch.countDown();
                            LoadingDialogUtil.dismiss();
                        }

                        @Override
                        public void nitifyProgress(long progress, long total) {
                        }

                    });
                    try {
                        // Blocks only the background worker, not the UI thread. An interrupt is
                        // printed and the task still returns null.
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    // Every exit path of the task dismisses the dialog. The upload callbacks
                    // dismiss it too, so dismiss can run more than once per upload.
                    LoadingDialogUtil.dismiss();
                }

                @Override
                public void onCancel() {
                    LoadingDialogUtil.dismiss();
                }

                @Override
                public void onFail(Throwable t) {
                    LoadingDialogUtil.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    //#####微信登录授权返回
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 只记录键名，授权信息中含有令牌
            for (Map.Entry<String, String> entry : data.entrySet()) {
                LoggerUtil.i(entry.getKey());
            }
            // Binding is sent only when the result has an "openid" value. Without one, nothing
            // happens and no message is shown.
            if (data.get("openid") != null) {
                BindReq req = new BindReq();
                req.setSource("wechat");
                req.setUuid(data.get("openid"));
                MineApi.bindPersonal(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        ToastUtil.toastShortMessage("绑定成功！");
                        // On success the whole screen closes instead of redrawing the WeChat row.
                        finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtil.toastShortMessage(e.getDisplayMessage());
                    }
                });
            }
        }

        /**
         * @desc 授权失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // A failed or cancelled authorization only shows a top toast; the WeChat row does not
            // change.
            ToastUtils.showToastTop("授权失败了");
        }

        /**
         * @desc 授权取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToastTop("取消了");
        }

    };
}

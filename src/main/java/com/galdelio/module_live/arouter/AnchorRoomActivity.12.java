package com.galdelio.module_live.arouter;
import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.actionsheet.ActionSheetSimpleDate;
import com.galdelio.library_widget.actionsheet.AnchorPwdCancleSheet;
import com.galdelio.library_widget.actionsheet.AnchorPwdSheet;
import com.galdelio.library_widget.actionsheet.AnchorPwdSureSheet;
import com.galdelio.library_widget.actionsheet.OpenLiveSetSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.SmallShopSheet;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLiveShareCircle;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.dialog.BottomDialog;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.dialog.AnchorTopicListDialog;
import com.galdelio.module_live.dialog.LivePreWindowDialog;
import com.galdelio.module_live.dialog.LiveSendCouponDialog;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.resp.bean.MakeReserveTmpResp;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveAnchorSetupDialog;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveClarityDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserSetupDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.luck.picture.lib.basic.h_2;
import com.luck.picture.lib.basic.j_2;
import com.luck.picture.lib.config.d_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.livepusher.view.PusherVideoQualityFragment;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;

/**
 * Anchor-side live room screen, opened through the "/module_live/AnchorRoom" route. Room privacy
 * is mirrored in the static currentRoomKey: "0" after a password lock or a switch to private, "1"
 * after an unlock or a switch to public.
 */
@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {


    /**
     * Injected by ARouter from the "studioId" extra. Every room request here sends it as a decimal
     * string built with "" + studioId.
     */
    @Autowired(name = "studioId")
    int studioId;
    @Autowired(name = "userId")
    int userId;

    boolean liveStarted;

    int roomStatus;
    LinearLayout bottomLayout;
    long lastTime;
    boolean isReady = false;
    boolean isEnded;

    /**
     * Passed as a String to the big setup dialog. The room requests in this class use studioId
     * instead.
     */
    String roomId;
    Bitmap avatarBitmap;

    /**
     * A reservation is refused with a toast while this is empty, so a cover must be chosen first.
     */
    private String coverUrl2;
    @BindView(R.id.avatar)
    RoundImageView avatar;
    @BindView(R.id.cover)
    RelativeLayout cover;
    @BindView(R.id.liveTopic)
    TextView liveTopic;
    @BindView(R.id.liveContent)
    TextView liveContent;
    @BindView(R.id.liveRoomTitle)
    EditText liveRoomTitle;//直播标题
    @BindView(R.id.live_coupon)
    ImageView live_coupon;

    private BottomDialog bottomDialog;
    /**
     * Sent unchanged as the mode of every reservation made from the "setting" sheet.
     */
    private String liveMode2 = "10";
    /**
     * Sent as the studio URL of a reservation. It may still be null when a reservation is made.
     */
    private String lastTopic;
    String avatarUrl;


    private int liveType = 1;


    private com.luck.picture.lib.style.a pictureStyle;
    private MicSeatManager anchorViewManager;
    private int anchorUserId;

    protected Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the video quality picked in the clarity dialog. It also preselects that quality the
     * next time the dialog opens.
     */
    int maxConnect;


    /**
     * While true, the big setup menu refuses password and public/private changes.
     */
    private boolean isPking = false;//是否正在pk
    /**
     * While true, the big setup menu refuses password and public/private changes.
     */
    private boolean isConnecting = false;//是否正在连麦

    /**
     * Static, so it is shared by every instance and survives this activity. It is "" until the
     * first successful lock, unlock or visibility change.
     */
    public static String currentRoomKey = "";


    /**
     * Single click dispatcher for the room's buttons. Each branch opens a sheet, panel or dialog.
     * Server calls report failure only through Log.e, so the UI stays as it was when a request
     * fails.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // the start button is ignored by this handler
        if (viewId == R.id.livepusher_btn_start) {
            return;
        }
        if (viewId == R.id.livepusher_ibtn_qrcode) {
            if (popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
            qrCodeFragment.toggle(getFragmentManager(), "push_play_qr_code_fragment");
        } else if (viewId == R.id.switch_camera) {
            switchCamera();
        } else if (viewId == R.id.more_setting) {
            SheetUtils.showAnchroRoomMoreSetting(this, "" + studioId, new OpenLiveSetSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(String status) {
                    // Labels are matched as literal Chinese strings. Renaming an item in the sheet
                    // breaks its branch here.
                    if ("镜头翻转".equals(status)) {
                        switchCamera();
                    } else if (status.contains("开启镜像")) {
                        // The label shows the action the next tap performs. After mirroring is
                        // turned on it reads "关闭镜像", and after it is turned off it reads "开启镜像".
                        if (isMirror) {
                            onMirrorChange(false);
                            SheetUtils.openLiveSetSheet.setText("开启镜像");
                        } else {
                            onMirrorChange(true);
                            SheetUtils.openLiveSetSheet.setText("关闭镜像");
                        }
                    } else if (status.contains("设置密码")) {
                        SheetUtils.hidden();
                        MakeReserveReq bean = new MakeReserveReq();
                        bean.setStudioId("" + studioId);
                        // The password sheet opens only after the server answers whether the room
                        // already has a lock. The answer is handed to the sheet. On error no sheet
                        // opens.
                        LiveApi.hasLock(bean).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                            @Override
                            protected void onError(ApiException e) {
                                Log.e("hasLock", e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(BoolResp orderConfirmResp) {
                                SheetUtils.anchorPassword(AnchorRoomActivity.this, orderConfirmResp.getData(), false, Gravity.CENTER, new AnchorPwdSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog1, int position, AppCompatEditText edittext) {
                                        // Password sheet buttons: 0 closes, 1 sets a new password
                                        // after validation and confirmation, 2 removes the current
                                        // one. Any other position does nothing.
                                        if (position == 0) {
                                            SheetUtils.hidden();
                                        } else if (position == 1) {
                                            // Requires a non-blank password of at least 4
                                            // characters. Spaces count toward the length, so "
                                            // ab" passes and "    " fails.
                                            if (TextUtils.isEmpty(edittext.getText().toString().trim()) || edittext.getText().toString().length() <= 3) {
                                                ToastUtils.showToastCenter("请输入密码");
                                                return;
                                            }
                                            SheetUtils.anchorPasswordSure(AnchorRoomActivity.this, "温馨提示", getResources().getString(R.string.live_room_pwd_title), Gravity.CENTER, new AnchorPwdSureSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog1, int position) {
                                                    // In the confirmation sheet, positions 0 and 1 both
                                                    // close it. Any other position sends the lock
                                                    // request with the text still in the password field.
                                                    if (position == 0) {
                                                        SheetUtils.hidden();
                                                    } else if (position == 1) {
                                                        SheetUtils.hidden();
                                                    } else {
                                                        MakeReserveReq bean = new MakeReserveReq();
                                                        bean.setPassword(edittext.getText().toString());
                                                        bean.setStudioId("" + studioId);
                                                        LiveApi.lockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                                            @Override
                                                            protected void onSuccess(StringResp orderConfirmResp) {
                                                                ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                                                // The password is stored locally only after the
                                                                // server accepts the lock, and unlocking removes it.
                                                                // Local state therefore only follows a confirmed
                                                                // server change.
                                                                SPUtils.get().put(Constants.LIVEROOMPWD, edittext.getText().toString());
                                                                OpenLiveSetSheet.openLiveStatus = "0";
                                                                currentRoomKey = "0";
                                                            }

                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                Log.e("lockedStudio", e.getDisplayMessage());
                                                            }
                                                        });
                                                        // Runs right after subscribing, so the sheet closes
                                                        // without waiting for the response. The result is
                                                        // shown only as a toast.
                                                        SheetUtils.hidden();
                                                    }
                                                }
                                            });
                                        } else if (position == 2) {
                                            SheetUtils.hidden();
                                            SheetUtils.anchorPasswordCancle(AnchorRoomActivity.this, "温馨提示", getResources().getString(R.string.live_room_pwd_cancle_title), Gravity.CENTER, new AnchorPwdCancleSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog1, int position) {
                                                    if (position == 0) {
                                                        SheetUtils.hidden();
                                                    } else if (position == 2) {
                                                        MakeReserveReq bean = new MakeReserveReq();
                                                        bean.setPassword(edittext.getText().toString());
                                                        bean.setStudioId("" + studioId);
                                                        LiveApi.unlockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                                            @Override
                                                            protected void onSuccess(StringResp orderConfirmResp) {
                                                                ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                                                SPUtils.get().remove(Constants.LIVEROOMPWD);
                                                                OpenLiveSetSheet.openLiveStatus = "1";
                                                                currentRoomKey = "1";
                                                            }

                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                Log.e("unLockStudio", e.getDisplayMessage());
                                                            }
                                                        });
                                                        SheetUtils.hidden();
                                                    } else {
                                                        SheetUtils.hidden();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    } else if ("关闭".equals(status)) {
                        SheetUtils.hidden();
                    } else if ("公开直播".equals(status)) {
                        // Switching to private uses hideStudio and confirms on position 2. The
                        // success toast and status "0" appear only after the server agrees.
                        SheetUtils.anchorPasswordSure(AnchorRoomActivity.this, "切换为私域直播", getResources().getString(R.string.live_room_siyu_content), Gravity.CENTER, new AnchorPwdSureSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog1, int position) {
                                if (position == 0) {
                                    SheetUtils.hidden();
                                } else if (position == 2) {
                                    MakeReserveReq bean = new MakeReserveReq();
                                    // hideStudio carries the room under setId, unlike the lock and
                                    // unlock requests, which use setStudioId.
                                    bean.setId("" + studioId);
                                    LiveApi.hideStudio(bean).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("hideStudio", e.getDisplayMessage());
                                        }

                                        @Override
                                        protected void onSuccess(BoolResp orderConfirmResp) {
                                            SheetUtils.openLiveSetSheet.setmOpenLiveText("私域直播");
                                            ToastUtils.showToastCenter("设为私域直播成功");
                                            OpenLiveSetSheet.openLiveStatus = "0";
                                            currentRoomKey = "0";
                                        }
                                    });
                                    SheetUtils.hidden();
                                } else {
                                    SheetUtils.hidden();
                                }
                            }
                        });
                    } else if ("私域直播".equals(status)) {
                        SheetUtils.anchorPasswordSure(AnchorRoomActivity.this, "切换为公开直播", getResources().getString(R.string.live_room_open_content), Gravity.CENTER, new AnchorPwdSureSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog1, int position) {
                                if (position == 0) {
                                    SheetUtils.hidden();
                                } else if (position == 2) {
                                    MakeReserveReq bean = new MakeReserveReq();
                                    // Going public reuses unlockStudio without a password. It also
                                    // clears the locally stored room password.
                                    bean.setStudioId("" + studioId);
                                    LiveApi.unlockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                        @Override
                                        protected void onSuccess(StringResp orderConfirmResp) {
                                            SPUtils.get().remove(Constants.LIVEROOMPWD);
                                            SheetUtils.openLiveSetSheet.setmOpenLiveText("公开直播");
                                            ToastUtils.showToastCenter("解除私域直播成功");
                                            OpenLiveSetSheet.openLiveStatus = "1";
                                            currentRoomKey = "1";
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("unLockStudio", e.getDisplayMessage());
                                        }
                                    });
                                    SheetUtils.hidden();
                                } else {
                                    SheetUtils.hidden();
                                }
                            }
                        });
                    }
                }

                @Override
                public void itemSelect(Dialog dialog, int position) {

                }
            });
        } else if (viewId == R.id.beautybtn) {
            if (beautyPanel.isShown()) {
                beautyPanel.setVisibility(View.GONE);
            } else {
                beautyPanel.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.bgmbtn) {
            if (popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
            if (audioEffectPanel.isShown()) {
                audioEffectPanel.setVisibility(View.GONE);
                audioEffectPanel.hideAudioPanel();
            } else {
                audioEffectPanel.setVisibility(View.VISIBLE);
                audioEffectPanel.showAudioPanel();
            }
        } else if (viewId == R.id.goodsview) {
            // The goods window opens only after the merchant check. The stored user type can
            // bypass the expiry gate below.
            WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {

                @Override
                protected void onError(ApiException e) {
                    Log.e("checkMerchant3595", e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(AddFollowTmpResp dataListResp) {
                    // When data is present, the window opens unless the merchant's validity has
                    // run out and the user type lacks "6".
                    if (dataListResp.getData() != null) {
                        // Reading indate is wrapped in a try block. If reading fails, indateRead
                        // stays false, the expiry gate is skipped and the window opens.
                        long enToAandr = 0L;
                        long andTime = 0L;
                        boolean indateRead = true;
                        try {
                            enToAandr = dataListResp.getData().getIndate();
                            andTime = System.currentTimeMillis();
                        } catch (Exception e) {
                            e.printStackTrace();
                            indateRead = false;
                        }
                        if (indateRead) {
                            // remaining days of validity, rounded up
                            long temp = enToAandr - andTime;
                            int counts = 0;
                            // Milliseconds in one day. Example: 2.5 days left (216000000 ms) gives
                            // 2 whole days plus a remainder, so 3. Anything from 0 up to just
                            // under one day counts as 1. A past expiry, where temp is negative,
                            // gives 0.
                            if (temp > 86400000L) {
                                counts = (int) (temp / 86400000L);
                                // The remainder is always below 86400000, so the int cast cannot
                                // overflow.
                                int counts2 = (int) (temp % 86400000L);
                                if (counts2 > 0) {
                                    counts++;
                                }
                            } else if (temp < 86400000L && temp >= 0) {
                                counts = 1;
                            } else {
                                counts = 0;
                            }
                            // contains("6") is a substring test on the stored user type, so a type
                            // such as "16" also passes. An expired merchant without it is sent
                            // toward the VIP authentication page instead.
                            if (counts <= 0 && !MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
                                SheetUtils.smallShopDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", "", new SmallShopSheet.Builder.OnActionSheetselectListener() {

                                    @Override
                                    public void itemSelect(Dialog dialog, int position) {
                                        // Position 1 only closes the sheet. Position 0 closes it
                                        // and routes to "/module_home/homeVipAuthenticate".
                                        if (position == 1) {
                                            SheetUtils.hidden();
                                        } else if (position == 0) {
                                            SheetUtils.hidden();
                                            ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                        }
                                    }
                                });
                                return;
                            }
                        }
                        // The same window construction is repeated below for the null-data case.
                        // Keep the two copies in step.
                        LivePreWindowDialog liveWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                        liveWindowDialog.setSourcePage("AnchorRoomActivity");
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.add(liveWindowDialog, "LivePreWindowDialog");
                        transaction.j();
                    } else if (MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
                        LivePreWindowDialog liveWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                        liveWindowDialog.setSourcePage("AnchorRoomActivity");
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.add(liveWindowDialog, "LivePreWindowDialog");
                        transaction.j();
                    } else {
                        SheetUtils.smallShopDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", "", new SmallShopSheet.Builder.OnActionSheetselectListener() {

                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    SheetUtils.hidden();
                                } else if (position == 0) {
                                    SheetUtils.hidden();
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                }
                            }
                        });
                    }
                }
            });
        } else if (viewId == R.id.setting) {
            // The date sheet has two callbacks that build the same reservation. One shares a
            // preview card to a mini program, the other shows a share-to-circle sheet.
            SheetUtils.showBirthdayOptions2(this, false, null, null, 0L, null, new ActionSheetSimpleDate.Builder.OnActionSheetselectListener() {

                @Override
                public void itemSelect(String startTime, Bitmap bitmap) {
                    UserInfoDB mUserInfo = MMkvHelper.getInstance().getUserInfo();
                    // A logged-in user is required. Without stored user info the step ends with a
                    // toast.
                    if (mUserInfo != null) {
                        if (TextUtils.isEmpty(coverUrl2)) {
                            ToastUtils.showToastCenter("请先设置直播间封面！");
                            return;
                        }

                        String liveTitle = liveRoomTitle.getText().toString();
                        // An empty title falls back to the stored username, and that title is
                        // reused in the share text.
                        if (TextUtils.isEmpty(liveTitle)) {
                            liveTitle = MMkvHelper.getInstance().getUserInfo().getUsername();
                        }
                        String finalLiveTitle = liveTitle;
                        // The loading dialog is dismissed in both onSuccess and onError of the
                        // reservation request, so every outcome closes it.
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "请稍候...", false, null);

                        MakeReserveReq bean = new MakeReserveReq();
                        bean.setAvatar(mUserInfo.getAvatar());
                        // startTime is later parsed with the pattern "yyyy-MM-dd HH:mm" before
                        // sharing.
                        bean.setBeginTime(startTime);
                        bean.setMode(liveMode2);
                        bean.setStudioUrl(lastTopic);
                        bean.setStudioImage(coverUrl2);
                        bean.setTitle(finalLiveTitle);
                        bean.setUserId("" + mUserInfo.getUserId());
                        bean.setUserName(mUserInfo.getUsername());

                        LiveApi.makeReserve(bean).subscribe(new ISubscriber<MakeReserveTmpResp>(MakeReserveTmpResp.class) {

                            @Override
                            protected void onSuccess(MakeReserveTmpResp makeReserveTmpResp) {
                                LoadingDialog.dismiss();
                                MakeReserveReq tmpBean = makeReserveTmpResp.getData();
                                LoggerUtil.i("直播预告：" + tmpBean.getShowId());
                                //预告分享
                                if (avatarBitmap != null) {
                                    LoggerUtil.i("直播预告分享Id" + tmpBean.getShowId());
                                    // This reassigns the field, so a later reservation starts from
                                    // the already compressed bitmap.
                                    avatarBitmap = FileUtils.compressImageSize(avatarBitmap, 220);
                                    LoggerUtil.i("直播预告分享Id==2 " + tmpBean.getShowId());
                                    // Any exception in this block skips the share and is only
                                    // printed.
                                    try {
                                        TimeUitls.dateFormat(TimeUitls.dateStrtoLong(startTime, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm");
                                        // CommonUtils.userId is filled from the stored user only
                                        // when it is empty. An existing value is never overwritten
                                        // here.
                                        if (TextUtils.isEmpty(CommonUtils.userId)) {
                                            CommonUtils.userId = MMkvHelper.getInstance().getUserInfo().getUserId().toString();
                                        }
                                        // The share goes out in every outcome. It uses the
                                        // server's user type when the response has data, and
                                        // otherwise falls back to the cached user type.
                                        LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {

                                            @Override
                                            protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                                if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.live_notice + tmpBean.getShowId(), MiniUtils.Type.live_notice, "【预告】" + finalLiveTitle, avatarBitmap, userInfoTmpResp.getData().getUserType());
                                                } else {
                                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.live_notice + tmpBean.getShowId(), MiniUtils.Type.live_notice, "【预告】" + finalLiveTitle, avatarBitmap, MMkvHelper.getInstance().getUserInfo().getUserType());
                                                }
                                            }

                                            @Override
                                            protected void onError(ApiException e) {
                                                MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.live_notice + tmpBean.getShowId(), MiniUtils.Type.live_notice, "【预告】" + finalLiveTitle, avatarBitmap, MMkvHelper.getInstance().getUserInfo().getUserType());
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                                Log.e("makeReserve", e.getDisplayMessage());
                                LoadingDialog.dismiss();
                            }
                        });
                        // Runs immediately after subscribing. The sheet closes while the
                        // reservation is still in flight.
                        SheetUtils.hidden();
                    } else {
                        ToastUtils.showToastCenter("未登录！请先登录！");
                    }
                }

                @Override
                public void itemSelectForShareCircle(String topic, Bitmap bit) {

                    UserInfoDB mUserInfo = MMkvHelper.getInstance().getUserInfo();
                    if (mUserInfo != null) {
                        if (TextUtils.isEmpty(coverUrl2)) {
                            ToastUtils.showToastCenter("请先设置直播间封面！");
                            return;
                        }

                        String liveTitle = liveRoomTitle.getText().toString();
                        if (TextUtils.isEmpty(liveTitle)) {
                            liveTitle = MMkvHelper.getInstance().getUserInfo().getUsername();
                        }
                        String finalLiveTitle = liveTitle;
                        LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "请稍候...", false, null);

                        MakeReserveReq bean = new MakeReserveReq();
                        bean.setAvatar(mUserInfo.getAvatar());
                        bean.setBeginTime(topic);
                        bean.setMode(liveMode2);
                        bean.setStudioUrl(lastTopic);
                        bean.setStudioImage(coverUrl2);
                        bean.setTitle(finalLiveTitle);
                        bean.setUserId("" + mUserInfo.getUserId());
                        bean.setUserName(mUserInfo.getUsername());

                        LiveApi.makeReserve(bean).subscribe(new ISubscriber<MakeReserveTmpResp>(MakeReserveTmpResp.class) {

                            @Override
                            protected void onSuccess(MakeReserveTmpResp makeReserveTmpResp) {
                                LoadingDialog.dismiss();
                                MakeReserveReq tmpBean = makeReserveTmpResp.getData();
                                LoggerUtil.i("直播预告：" + tmpBean.getShowId());
                                //预告分享
                                if (avatarBitmap != null) {
                                    LoggerUtil.i("直播预告分享Id" + tmpBean.getShowId());
                                    avatarBitmap = FileUtils.compressImageSize(avatarBitmap, 220);
                                    LoggerUtil.i("直播预告分享Id==2 " + tmpBean.getShowId());
                                    try {
                                        TimeUitls.dateFormat(TimeUitls.dateStrtoLong(topic, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm");
                                        if (TextUtils.isEmpty(CommonUtils.userId)) {
                                            CommonUtils.userId = MMkvHelper.getInstance().getUserInfo().getUserId().toString();
                                        }
                                        // The link is built from reservation + live_notice +
                                        // showId, then the user id twice. Example: showId 42 and
                                        // user 7 end in "42&userids=7&userid=7".
                                        SheetUtils.showLiveShareForCircle(AnchorRoomActivity.this, true, "即将开播", mUserInfo.getUsername(), mUserInfo.getAvatar(), Constants.reservation + Constants.live_notice + tmpBean.getShowId() + "&userids=" + mUserInfo.getUserId() + "&userid=" + mUserInfo.getUserId()
                                                , coverUrl2, Gravity.CENTER, new CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener() {

                                                    @Override
                                                    public void itemSelect(Dialog dialog, int position) {

                                                    }
                                                });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                                Log.e("makeReserve", e.getDisplayMessage());
                                LoadingDialog.dismiss();
                            }
                        });
                        SheetUtils.hidden();
                    } else {
                        ToastUtils.showToastCenter("未登录！请先登录！");
                    }

                }

                @Override
                public void itemSelect(Dialog dialog, int position) {

                }
            });
        } else if (viewId == R.id.settingbig) {
            LiveAnchorSetupDialog liveAnchorSetupDialog = new LiveAnchorSetupDialog();
            // The setup dialog receives roomId, not studioId.
            liveAnchorSetupDialog.setStudioId(roomId);
            liveAnchorSetupDialog.setOnActionSheetselectListener(new LiveAnchorSetupDialog.ItemSelectListener() {
                @Override
                public void itemSelect(String choicePos) {
                    // Same panel toggle as the bgmbtn branch. The popup is dismissed first, and
                    // the panel's visibility and its show/hide calls are kept in step.
                    if ("音乐".equals(choicePos)) {
                        liveAnchorSetupDialog.dismiss();
                        if (popupDialog.isShowing()) {
                            popupDialog.dismiss();
                        }
                        if (audioEffectPanel.isShown()) {
                            audioEffectPanel.setVisibility(View.GONE);
                            audioEffectPanel.hideAudioPanel();
                        } else {
                            audioEffectPanel.setVisibility(View.VISIBLE);
                            audioEffectPanel.showAudioPanel();
                        }
                    } else if ("评论".equals(choicePos)) {
                        liveAnchorSetupDialog.dismiss();
                        showCommentInput(view, false, null, -1, null);
                    } else if ("分享".equals(choicePos)) {
                        liveAnchorSetupDialog.dismiss();
                        showShareSheet();
                    } else if ("清晰度".equals(choicePos)) {
                        LiveClarityDialog clarityDialog = new LiveClarityDialog();
                        // Opens with the last quality chosen here.
                        clarityDialog.setQuality(maxConnect);
                        clarityDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {
                            @Override
                            public void itemSelect(String choicePos) {
                                clarityDialog.dismiss();
                            }
                        });
                        clarityDialog.setOnVideoQualityChangeListener(new PusherVideoQualityFragment.OnVideoQualityChangeListener() {
                            @Override
                            public void onQualityChange(final int quality) {
                                // Stored before it is applied, so reopening the dialog shows this
                                // choice.
                                maxConnect = quality;
                                setVideoQuality(quality);
                            }
                        });
                        // A failure to show the clarity dialog is only printed. The setup dialog
                        // is still dismissed afterwards.
                        try {
                            clarityDialog.show(getSupportFragmentManager(), "LiveClarityDialog");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        liveAnchorSetupDialog.dismiss();
                    } else if ("镜头翻转".equals(choicePos)) {//镜头翻转
                        switchCamera();
                    } else if ("开启镜像".equals(choicePos)) {
                        if (isMirror) {
                            onMirrorChange(false);
                            liveAnchorSetupDialog.setMirrorState("开启镜像");
                        } else {
                            onMirrorChange(true);
                            liveAnchorSetupDialog.setMirrorState("关闭镜像");
                        }
                    } else if ("设置密码".equals(choicePos)) {
                        // Password changes are refused while PK or mic linking is active. The same
                        // rule guards the public/private switches below.
                        if (isPking) {
                            ToastUtils.showToastCenter("pk中直播间不允许设置密码");
                            return;
                        }
                        if (isConnecting) {
                            ToastUtils.showToastCenter("连麦中直播间不允许设置密码");
                            return;
                        }
                        MakeReserveReq bean = new MakeReserveReq();
                        bean.setStudioId("" + studioId);
                        LiveApi.hasLock(bean).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                            @Override
                            protected void onError(ApiException e) {
                                Log.e("hasLock", e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(BoolResp orderConfirmResp) {

                                SheetUtils.anchorPassword(AnchorRoomActivity.this, orderConfirmResp.getData(), false, Gravity.CENTER, new AnchorPwdSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int position, AppCompatEditText edittext) {
                                        if (position == 0) {
                                            SheetUtils.hidden();
                                        } else if (position == 1) {
                                            if (TextUtils.isEmpty(edittext.getText().toString().trim()) || edittext.getText().toString().length() <= 3) {
                                                ToastUtils.showToastCenter("请输入密码");
                                                return;
                                            }
                                            // This menu hides the password sheet before asking for
                                            // confirmation.
                                            SheetUtils.hidden();
                                            SheetUtils.anchorPasswordSure(AnchorRoomActivity.this, "温馨提示", getResources().getString(R.string.live_room_pwd_title), Gravity.CENTER, new AnchorPwdSureSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog1, int position) {
                                                    if (position == 0) {
                                                        SheetUtils.hidden();
                                                    } else if (position == 1) {
                                                        SheetUtils.hidden();
                                                    } else {
                                                        MakeReserveReq bean = new MakeReserveReq();
                                                        bean.setPassword(edittext.getText().toString());
                                                        bean.setStudioId("" + studioId);
                                                        LiveApi.lockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                                            @Override
                                                            protected void onSuccess(StringResp orderConfirmResp) {
                                                                SheetUtils.hidden();
                                                                ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                                                // The setup dialog's visibility label follows the
                                                                // lock. currentRoomKey becomes "0", the same as for
                                                                // a private room.
                                                                liveAnchorSetupDialog.setOpenLiveState("私域直播");
                                                                currentRoomKey = "0";
                                                                SPUtils.get().put(Constants.LIVEROOMPWD, edittext.getText().toString());
                                                            }

                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                SheetUtils.hidden();
                                                                Log.e("lockedStudio", e.getDisplayMessage());
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                        } else {
                                            SheetUtils.hidden();
                                            SheetUtils.anchorPasswordCancle(AnchorRoomActivity.this, "温馨提示", getResources().getString(R.string.live_room_pwd_cancle_title), Gravity.CENTER, new AnchorPwdCancleSheet.Builder.OnActionSheetselectListener() {
                                                @Override
                                                public void itemSelect(Dialog dialog1, int position) {
                                                    if (position == 0) {
                                                        SheetUtils.hidden();
                                                    } else if (position == 2) {
                                                        MakeReserveReq bean = new MakeReserveReq();
                                                        bean.setPassword(edittext.getText().toString());
                                                        bean.setStudioId("" + studioId);
                                                        LiveApi.unlockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                                            @Override
                                                            protected void onSuccess(StringResp orderConfirmResp) {
                                                                ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                                                liveAnchorSetupDialog.setOpenLiveState("公开直播");
                                                                currentRoomKey = "1";
                                                                SPUtils.get().remove(Constants.LIVEROOMPWD);
                                                            }

                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                Log.e("unLockStudio", e.getDisplayMessage());
                                                            }
                                                        });
                                                        SheetUtils.hidden();
                                                    } else {
                                                        SheetUtils.hidden();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    } else if ("卡券发放".equals(choicePos)) {
                        // Shows the coupon icon in the room once coupons are reported sent.
                        LiveSendCouponDialog liveSendCouponDialog = new LiveSendCouponDialog(anchorUserId, studioId, userId);
                        liveSendCouponDialog.setOnClickCouponListener(new LiveSendCouponDialog.CouponSendListener() {
                            @Override
                            public void onCouponsSent() {
                                live_coupon.setVisibility(View.VISIBLE);
                            }
                        });
                        try {
                            // A new fragment is added under the "LiveSendCouponDialog" tag only
                            // when no fragment holds that tag yet. Errors in either path are only
                            // printed.
                            if (getSupportFragmentManager().findFragmentByTag("LiveSendCouponDialog") == null) {
                                FragmentTransaction transaction = getSupportFragmentManager().j();
                                transaction.add(liveSendCouponDialog, "LiveSendCouponDialog");
                                transaction.j();
                            } else {
                                FragmentTransaction transaction = getSupportFragmentManager().j();
                                transaction.v(liveSendCouponDialog);
                                transaction.j();
                            }
                            getSupportFragmentManager().a0();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("公开直播".equals(choicePos)) {
                        if (isPking) {
                            ToastUtils.showToastCenter("pk中直播间不允许设置私域直播");
                            return;
                        }
                        if (isConnecting) {
                            ToastUtils.showToastCenter("连麦中直播间不允许设置私域直播");
                            return;
                        }
                        // Confirms on position 2 only. On success the dialog label changes to
                        // "私域直播" and currentRoomKey becomes "0".
                        SheetUtils.anchorPasswordCancle(AnchorRoomActivity.this, "切换为私域直播", getResources().getString(R.string.live_room_siyu_content), Gravity.CENTER, new AnchorPwdCancleSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 0) {
                                    SheetUtils.hidden();
                                } else if (position == 2) {
                                    MakeReserveReq bean = new MakeReserveReq();
                                    bean.setId("" + studioId);
                                    LiveApi.hideStudio(bean).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("hideStudio", e.getDisplayMessage());
                                        }

                                        @Override
                                        protected void onSuccess(BoolResp orderConfirmResp) {
                                            liveAnchorSetupDialog.setOpenLiveState("私域直播");
                                            currentRoomKey = "0";
                                            ToastUtils.showToastCenter("设为私域直播成功");
                                        }
                                    });

                                    SheetUtils.hidden();
                                } else {
                                    SheetUtils.hidden();
                                }
                            }
                        });
                    } else if ("私域直播".equals(choicePos)) {
                        if (isPking) {
                            ToastUtils.showToastCenter("pk中直播间不允许设置公开直播");
                            return;
                        }
                        if (isConnecting) {
                            ToastUtils.showToastCenter("连麦中直播间不允许设置公开直播");
                            return;
                        }
                        SheetUtils.anchorPasswordCancle(AnchorRoomActivity.this, "切换为公开直播", getResources().getString(R.string.live_room_open_content), Gravity.CENTER, new AnchorPwdCancleSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 0) {
                                    SheetUtils.hidden();
                                } else if (position == 2) {
                                    MakeReserveReq bean = new MakeReserveReq();
                                    bean.setStudioId("" + studioId);
                                    // Going public calls unlockStudio without a password and
                                    // removes the stored room password.
                                    LiveApi.unlockStudio(bean).subscribe(new ISubscriber<StringResp>(StringResp.class) {

                                        @Override
                                        protected void onSuccess(StringResp orderConfirmResp) {
                                            ToastUtils.showToastCenter(orderConfirmResp.getMessage());
                                            SPUtils.get().remove(Constants.LIVEROOMPWD);
                                            liveAnchorSetupDialog.setOpenLiveState("公开直播");
                                            ToastUtils.showToastCenter("解除私域直播成功");
                                            currentRoomKey = "1";
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("unLockStudio", e.getDisplayMessage());
                                        }
                                    });

                                    SheetUtils.hidden();
                                } else {
                                    SheetUtils.hidden();
                                }
                            }
                        });
                    }
                }
            });
            // The setup dialog is added under the tag "LiveAnchorSetupDialog" each time this
            // button is tapped.
            FragmentTransaction transaction = getSupportFragmentManager().j();
            transaction.add(liveAnchorSetupDialog, "LiveAnchorSetupDialog");
            transaction.j();
        } else if (viewId == R.id.avatar || viewId == R.id.cover) {
            // The camera preview is stopped before the picker opens. On cancel it is restarted on
            // pusherView. After a pick, resolveMediaSize takes over.
            livePusher.stopCameraPreview(true);
            RxPermissions rxPermissions = new RxPermissions(this);
            // Camera, read-storage and write-storage permissions are requested before the picker
            // opens.
            rxPermissions.n(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.b) {
                        h_2 builder = j_2.a(AnchorRoomActivity.this).g(d_2.c());
                        builder.t(pictureStyle);
                        builder.p(GlideImageEngine.getInstance());
                        builder.i(true);
                        builder.h(false);
                        builder.c(true);
                        builder.g(false);
                        builder.d(true);
                        builder.o(false);
                        builder.k(true);
                        builder.n(false);
                        builder.l(true);
                        builder.m(true);
                        builder.j(true);
                        builder.f(true);
                        builder.b(false);
                        builder.q(liveType);
                        builder.s(null);
                        builder.e(false);
                        builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                resolveMediaSize(result);
                            }

                            @Override
                            public void onCancel() {
                                livePusher.stopCameraPreview(true);
                                livePusher.startCameraPreview(pusherView);
                            }
                        });
                    } else if (permission.c) {

                        // Both non-picker branches show the same permission dialog. Position 1
                        // opens the settings page through NotificationUtil, and every position
                        // then closes the sheet.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    NotificationUtil.toDumpNotifySetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    } else {
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                if (position == 1) {
                                    NotificationUtil.toDumpNotifySetting();
                                }
                                SheetUtils.hidden();
                            }
                        });
                    }
                }
            });

        } else if (viewId == R.id.liveTopic) {
            // Each tap adds a new topic list dialog under the tag "AnchorTopicListDialog".
            AnchorTopicListDialog anchorTopicListDialog = new AnchorTopicListDialog();
            FragmentTransaction transaction = getSupportFragmentManager().j();
            transaction.add(anchorTopicListDialog, "AnchorTopicListDialog");
            transaction.j();
        }
    }


}

package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.AnchorSetUpDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.SmallShopSheet;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.dialog.LivePreWindowDialog;
import com.galdelio.module_live.fragment.AnchorLiveOverCardFragment;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveAudienceConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectAgreeDialog;
import com.galdelio.module_live.widget.Livedialognew.user.PkAgreeDialog;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.zhangyf.gift.RewardLayout;
import java.util.List;
import java.util.TimerTask;

/**
 * Anchor-side live room screen. It answers link-mic and PK requests that arrive through the live
 * room listener, and it gates the shop window on merchant status. studioId, anchorId and userId
 * are filled from the ARouter extras of the same names.
 */
@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {
    @Autowired(name="studioId")
    int studioId;
    @Autowired(name="anchorId")
    String anchorId;
    @Autowired(name="userId")
    int userId;
    private LiveAudienceConnectDialog audienceConnectDialog;

    private LiveSettingEntry liveSetting;
    @BindView(R2.id.pk_icon)
    ImageView pk_icon;
    @BindView(R2.id.restart_pk)
    TextView restartPk;
    @BindView(R2.id.pk_time)
    ClockView pk_time;
    MLVBLiveRoom liveRoom;
    String roomId;
    int giftIndex;
    private List<AnchorInfo> anchorList;
    PkAgreeDialog pkAgreeDialog;


    private LiveConnectAgreeDialog connectAgreeDialog;
    private LivePreWindowDialog livePreWindowDialog;

    String avatarUrl;

    Handler messageHandler;
    View rootView;
    @BindView(R2.id.shopping)
    ImageView shopping;

    private int anchorUserId;
    AnchorInfo anchorInfo;
    private boolean isConnecting;
    private boolean isPking;
    boolean stateFlag;

    @BindView(R2.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R2.id.rewardLayoutForHeart)
    RewardLayout rewardLayoutForHeart;

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        // A missing stored setting is replaced by a new AnchorSetUpDB, so that class's defaults
        // decide whether link-mic is allowed.
        AnchorSetUpDB info = MMkvHelper.getInstance().getAnchorSetUpInfo();
        if (info == null) {
            info = new AnchorSetUpDB();
        }
        if (!info.isLianmai) {
            LoggerUtil.i("主播连线邀请设置拒绝！");
            liveRoom.responseJoinAnchor(anchorInfo.userID, false, "主播拒绝了您的连麦请求");
            return;
        }
        // Any open audience connect dialog is dismissed even when the request is then refused.
        if (audienceConnectDialog != null) {
            audienceConnectDialog.dismiss();
        }

        // anchorList must be non-null here. Any entry in it means a link is already active.
        if (anchorList.size() > 0) {
            liveRoom.responseJoinAnchor(anchorInfo.userID, false, "主播拒绝了您的连麦请求");
            return;
        }
        if (isPking) {
            liveRoom.responseJoinAnchor(anchorInfo.userID, false, "主播拒绝了您的连麦请求");
            return;
        }

        LinkeReq req=new LinkeReq();
        req.setAuthorId(anchorInfo.userID+"");
        // The requester's avatar and id come from their profile, not from the AnchorInfo. If the
        // lookup fails it is only logged, and the requester gets no answer from this method.
        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException errors) {
                Log.e("5122",errors.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp resp) {
                Bundle bundle = new Bundle();
                bundle.putString("user", resp.getData().getAvatar());
                bundle.putString("userID", resp.getData().getUserId());
                bundle.putString("studioId", roomId);
                bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
                connectAgreeDialog.setArguments(bundle);
                try {
                    if (getSupportFragmentManager().e0("liveConnectAgreeDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.e(connectAgreeDialog, "liveConnectAgreeDialog");
                        ft.j();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.v(connectAgreeDialog);
                        ft.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

        AnchorSetUpDB info = MMkvHelper.getInstance().getAnchorSetUpInfo();
        if (info == null) {
            info = new AnchorSetUpDB();
        }
        if (!info.isPKInvite) {
            liveRoom.responseRoomPK(anchorInfo.userID, false, "主播拒绝了您的pk请求");
            return;
        }

        if (isConnecting) {
            liveRoom.responseRoomPK(anchorInfo.userID, false, "主播拒绝了您的pk请求");
            return;
        }
        if (isPking) {
            liveRoom.responseRoomPK(anchorInfo.userID, false, "当前对方在PK状态");
            return;
        }

        // This needs at least 13 pull URLs in the stream settings. A shorter list throws
        // IndexOutOfBoundsException before any dialog is shown.
        String url = liveSetting.getStreamUrls().getTencentPull().get(12).getUrl();
        // Kept in a field so the pending PK opponent stays available after this callback returns.
        this.anchorInfo=anchorInfo;

        // The agree dialog is created once and reused. Each request replaces its arguments and
        // callback.
        if (pkAgreeDialog == null) {
            pkAgreeDialog = new PkAgreeDialog();
        }

        Bundle bundle = new Bundle();
        bundle.putString("user", anchorInfo.userAvatar);
        bundle.putString("userID", anchorInfo.userID);
        bundle.putString("userName", anchorInfo.userName);
        bundle.putString("studioId", roomId);
        bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
        pkAgreeDialog.setArguments(bundle);
        try {
            if (getSupportFragmentManager().e0("mPkAgreeDialog") == null) {
                FragmentTransaction ft = getSupportFragmentManager().j();
                ft.e(pkAgreeDialog, "mPkAgreeDialog");
                ft.j();
            } else {
                FragmentTransaction ft = getSupportFragmentManager().j();
                ft.v(pkAgreeDialog);
                ft.j();
            }
            getSupportFragmentManager().a0();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is attached after the dialog is shown, carrying the chosen pull URL and the
        // requesting anchor.
        pkAgreeDialog.setCallback(new PkAcceptCallback(this, url, anchorInfo));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shop entry and guild permission are checked again every time the screen returns to the
        // foreground.
        checkShoppingEntry();
        checkGuildPermission();
        if(rewardLayout!=null){
            rewardLayout.q();
        }
        if(rewardLayoutForHeart!=null){
            rewardLayoutForHeart.q();
        }
    }

    @Override
    public void onRoomDestroy(String s) {
        LoggerUtil.e("房间已解散");
    }

    public void onShopWindow(View view) {
        try {
            // Toggles api between shown and gone. Any exception is only printed.
            if (api.isShown()) {
                api.setVisibility(View.GONE);
            } else {
                api.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("stop","stoppppppppp");
    }

    public void bindRestartPk(String pkId) {
        // An empty or null pkId makes the button do nothing.
        restartPk.setOnClickListener(new OnClickDoubeListener() {

            @Override
            public void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(pkId)) {
                    return;
                }
                LinkMicReq req = new LinkMicReq();
                req.setPkId(pkId);
                // Restarting first ends the current PK on the server. State is reset and startPk
                // is called only when that succeeds.
                LiveApi.endStudioPk(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException errors) {
                        ToastUtils.showToastCenter("重新pk发起失败，请退出pk再发起");
                    }

                    @Override
                    protected void onSuccess(BoolResp resp) {
                        ToastUtils.showToastCenter("已发起重新PK申请");
                        giftIndex = 1;
                        pk_icon.setVisibility(View.VISIBLE);
                        pk_time.setChengFaText(-1);
                        pk_time.setIsChengFa(false);
                        // isPking is cleared before startPk runs, so the room reads as not in PK
                        // while the new one starts.
                        isPking = false;
                        startPk();
                    }
                });

            }
        });

    }

    /**
     * Synchronized so concurrent callers post and send their messages one at a time.
     */
    public synchronized void sendTextMessage(String content) {
        TextMessage textMessage = TextMessage.create(content);
        textMessage.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
        textMessage.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        textMessage.setTitle(liveSetting.getStudio().getTitle() );
        textMessage.setType("1");
        // The local copy goes to messageHandler as what = 1 before the network send. It is shown
        // even if the send then fails.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = textMessage;
        messageHandler.sendMessage(message);
        // Only the send is guarded. A null user info or liveSetting above throws out of this
        // method.
        try {
            liveRoom.sendRoomTextMsg(content, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                @Override
                public void onError(int i, String s) {
                    // A send failure is only logged. The local copy already posted stays visible.
                    Log.d("dev", "sendRoomTextMsg error:");

                }

                @Override
                public void onSuccess() {
                    Log.d("dev", "sendRoomTextMsg success:");
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }

    }


    /**
     * Runs on the Timer's background thread, not the main thread. Each run adds one to
     * elapsedSeconds.
     */
    private class RoomTimerTask extends TimerTask {
        @Override
        public void run() {
            elapsedSeconds += 1L;
            long time = System.currentTimeMillis();
            // countdownTime is compared with wall-clock milliseconds. Once it is reached the timer
            // is cancelled, and mFallingLayout's calls happen on this thread.
            if (time >= countdownTime) {
                cancelTimer();
                mFallingLayout.e();
                mFallingLayout.g();
            }
        }
    }

    @OnClick(R2.id.shopping)
    public void shopping(View v) {
        WidgetApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                // A null data object means the user is not a merchant. Only user types containing
                // "6" then get the shop window; everyone else gets the upgrade sheet.
                if (resp.getData() != null) {
                    long time = 0;
                    long nowTime = 0;
                    boolean indateRead = false;
                    try {
                        time = resp.getData().getIndate();
                        nowTime = System.currentTimeMillis();
                        indateRead = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Falls back to the shop window when the expiry date cannot be read
                        if (!indateRead) {
                            if (livePreWindowDialog == null) {
                                livePreWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                            }
                            livePreWindowDialog.setSource("AnchorRoomActivity");
                            try {
                                if (getSupportFragmentManager().e0("LivePreWindowDialog") == null) {
                                    FragmentTransaction ft = getSupportFragmentManager().j();
                                    ft.e(livePreWindowDialog, "livePreWindowDialog");
                                    ft.j();
                                } else {
                                    FragmentTransaction ft = getSupportFragmentManager().j();
                                    ft.v(livePreWindowDialog);
                                    ft.j();
                                }
                                getSupportFragmentManager().a0();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (!indateRead) {
                        return;
                    }
                    // Days left until the merchant membership expires, rounded up
                    long deltaTime = time - nowTime;
                    // For example, 90,000,000 ms left is one full day of 86,400,000 ms plus
                    // 3,600,000 ms, giving 2 days. Anything from 0 up to under one day gives 1,
                    // and a past expiry leaves 0.
                    int deltaDay = 0;
                    if (deltaTime > 24 * 60 * 60 * 1000) {
                        deltaDay = (int) (deltaTime / (24 * 60 * 60 * 1000)) + ((deltaTime % (24 * 60 * 60 * 1000) > 0 ? 1 : 0));
                    } else {
                        if (deltaTime < 24 * 60 * 60 * 1000 && deltaTime >= 0) {
                            deltaDay = 1;
                        }
                    }
                    // An expired membership shows the upgrade sheet unless the user type contains
                    // "6". Those users always reach the shop window.
                    if (deltaDay <= 0&&!MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")) {
                        SheetUtils.smallShopDialog(AppManager.getAppManager().currentActivity(), 17, "", "", new SmallShopSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog actionSheet, int index) {
                                // Index 1 only closes the sheet. Index 0 closes it and opens the
                                // VIP authentication page.
                                if(index==1){
                                    SheetUtils.hidden();
                                }
                              else if(index==0){
                                    SheetUtils.hidden();
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                }


                            }
                        });
                    } else {
                        if (livePreWindowDialog == null) {
                            livePreWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                        }
                        livePreWindowDialog.setSource("AnchorRoomActivity");
                        try {
                            if (getSupportFragmentManager().e0("LivePreWindowDialog") == null) {
                                FragmentTransaction ft = getSupportFragmentManager().j();
                                ft.e(livePreWindowDialog, "livePreWindowDialog");
                                ft.j();
                            } else {
                                FragmentTransaction ft = getSupportFragmentManager().j();
                                ft.v(livePreWindowDialog);
                                ft.j();
                            }
                            getSupportFragmentManager().a0();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if(MMkvHelper.getInstance().getUserInfo().getUserType().contains("6")){
                        if (livePreWindowDialog == null) {
                            livePreWindowDialog = new LivePreWindowDialog(anchorUserId, studioId, userId);
                        }
                        livePreWindowDialog.setSource("AnchorRoomActivity");
                        try {
                            if (getSupportFragmentManager().e0("LivePreWindowDialog") == null) {
                                FragmentTransaction ft = getSupportFragmentManager().j();
                                ft.e(livePreWindowDialog, "livePreWindowDialog");
                                ft.j();
                            } else {
                                FragmentTransaction ft = getSupportFragmentManager().j();
                                ft.v(livePreWindowDialog);
                                ft.j();
                            }
                            getSupportFragmentManager().a0();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        SheetUtils.smallShopDialog(AppManager.getAppManager().currentActivity(), 17, "", "", new SmallShopSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog actionSheet, int index) {
                                if(index==1){
                                    SheetUtils.hidden();
                                }
                                else if(index==0){
                                    SheetUtils.hidden();
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                }


                            }
                        });
                    }
                }

            }

            @Override
            protected void onError(ApiException errors) {
                Log.e("checkMerchant", errors.getDisplayMessage());
            }
        });


    }

    /**
     * Opens the end-of-live card for this room under the tag "dialog3".
     */
    @OnClick(R2.id.shut)
    public void shut(View v) {
        AnchorLiveOverCardFragment fragment = new AnchorLiveOverCardFragment();
        fragment.setLiveId(roomId);
        FragmentTransaction ft2 = getSupportFragmentManager().j();
        ft2.e(fragment, "dialog3");
        ft2.j();
    }

    @OnClick({R2.id.shut4, R2.id.shut2})
    public void shut4(View v) {

        // The action sheet takes a LiveSettingBean, so only these studio fields are copied across.
        // anchorId is converted to a string.
        LiveSettingBean liveSettingEntry = new LiveSettingBean();
        LiveSettingBean.StudioDTO studioDTO=new LiveSettingBean.StudioDTO();
        studioDTO.setAnchorId(liveSetting.getStudio().getAnchorId()+"");
        studioDTO.setAnchorImage(liveSetting.getStudio().getAnchorImage());
        studioDTO.setUserId(liveSetting.getStudio().getUserId());
        studioDTO.setTitle(liveSetting.getStudio().getTitle());
        studioDTO.setAnchorName(liveSetting.getStudio().getAnchorName());
        studioDTO.setChatroomId(liveSetting.getStudio().getChatroomId());
        liveSettingEntry.setStudio(studioDTO);

        SheetUtils.showActionSheetInfo(AnchorRoomActivity.this, true, liveSettingEntry, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String title) {
                // The sheet reports actions by key. Share closes the info sheet first, while
                // report opens the report page with the studio owner's user id and then closes it.
                if (title.equals("share_btn")) {
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                } else if (title.equals("jubao")) {
                    ARouter.getInstance().build("/module_home/Report").withString("userId", liveSetting.getStudio().getUserId()+"").navigation();
                    SheetUtils.hiddenInfo();
                } else if (title.equals("关注")) {
                    ToastUtils.showToastCenter("不能关注自己");
                }
            }

            @Override
            public void itemSelectForJoinGroup(String title, String url, String inviteCode) {

            }

            @Override
            public void itemSelect(Dialog actionSheet, int index) {

            }
        });
    }



}

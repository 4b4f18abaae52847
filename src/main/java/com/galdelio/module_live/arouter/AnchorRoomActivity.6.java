package com.galdelio.module_live.arouter;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.BottomDialog;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.message.GiftMessage;
import com.galdelio.module_live.message.InfoMessage;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.messageView.GiftMsgView;
import com.galdelio.module_live.messageView.InfoMsgView;
import com.galdelio.module_live.messageView.RoomInfoMsgView;
import com.galdelio.module_live.messageView.TextMsgView;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.util.EventReporter;
import com.galdelio.module_live.util.UserParams;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.Livedialognew.anchor.LivePKConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.http.req.CustomerReq;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {
    private BottomDialog bottomDialog;
    private LiveUserManagerDialog dialog;
    private PopOrWishGiftBean.DataDTO popularGiftData;
    private PopOrWishGiftBean.DataDTO wishGiftData;
    @Autowired(name = "userId")
    int userId;
    private LivePKConnectDialog pkConnectDialog;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "studioCover")
    String studioCover;
    private boolean liveStarted;
    @BindView(R.id.anchorConnect)
    ImageView anchorConnect;
    boolean isFirstEnter;
    @BindView(R.id.icon_live_mission_popular)
    RelativeLayout icon_live_mission_popular;
    @BindView(R.id.icon_live_mission_wish)
    RelativeLayout icon_live_mission_wish;
    MLVBLiveRoom liveRoom;
    @BindView(R.id.linear_renqi)
    LinearLayout linear_renqi;//人气票
    @BindView(R.id.linkmic)
    FrameLayout linkmic;
    View contentView;
    View rootView;
    TextView leftLabel;
    private LiveSettingEntry settingEntry;
    TextView popularAllNum;
    @BindView(R.id.pk_time)
    ClockView pk_time;
    @BindView(R.id.pkview)
    ImageView pkview;
    @BindView(R.id.progressview)
    ProgressView2 progressview;
    String roomId;
    TextView textC;
    TextView textD;
    @BindView(R.id.restartPk)
    TextView restartPk;
    LinearLayout layoutA;
    @BindView(R.id.svgaImage)
    SVGAImageView svgaImage;
    LinearLayout layoutB;
    long likeTotal;
    @BindView(R.id.viewFliper)
    ViewFlipper viewFliper;
    @BindView(R.id.vote)
    LinearLayout vote;
    @BindView(R.id.voteA)
    TextView voteA;
    @BindView(R.id.voteB)
    TextView voteB;
    @BindView(R.id.voteTime)
    ClockView voteTime;
    long liveDuration;
    private MicSeatManager anchorViewManager;
    private List<AnchorInfo> anchorList;
    int currentIndex = -1;
    Handler messageHandler;
    private boolean isAudioOnly;
    String giftUrl;
    long countdownTime;
    private List<LiveRoom> giftList;
    private boolean isConnecting;
    private boolean isPking;
    private String pkId;
    private String pkId2;
    boolean isGiftPaused;


    /**
     * The message views must be registered before any message is posted, or the chat list has no
     * view to render them with. Both messages go through messageHandler with what = 0 and arrive
     * in the order they are sent. settingEntry and its studio must already be set.
     */
    private void initChatMessages() {
        ChatListView.registerMessageView(TextMessage.class, TextMsgView.class);
        ChatListView.registerMessageView(GiftMessage.class, GiftMsgView.class);
        ChatListView.registerMessageView(InfoMessage.class, InfoMsgView.class);
        ChatListView.registerMessageView(RoomInfoMessage.class, RoomInfoMsgView.class);

        InfoMessage message = new InfoMessage();
        message.setContent("\u672c\u5e73\u53f0\u63d0\u5021\u7eff\u8272\u5065\u5eb7\u76f4\u64ad\uff0c\u4e25\u7981\u5728\u5e73\u53f0\u5185\u5916\u51fa\u73b0\u8bf1\u5bfc\u672a\u6210\u5e74\u4eba\u9001\u793c\u6253\u8d4f\u3001\u8bc8\u9a97\u3001\u8d4c\u535a\u3001\u975e\u6cd5\u8f6c\u79fb\u8d22\u4ea7\u3001\u4f4e\u4fd7\u8272\u60c5\u3001\u5438\u70df\u9157\u9152\u7b49\u4e0d\u5f53\u884c\u4e3a\uff0c\u82e5\u6709\u8fdd\u53cd\uff0c\u5e73\u53f0\u6709\u6743\u5bf9\u60a8\u91c7\u53d6\u5305\u62ec\u6682\u505c\u652f\u4ed8\u6536\u76ca\u3001\u51bb\u7ed3\u6216\u5c01\u7981\u8d26\u53f7\u7b49\u63aa\u65bd\uff0c\u540c\u65f6\u5411\u76f8\u5173\u90e8\u95e8\u4f9d\u6cd5\u8ffd\u7a76\u60a8\u7684\u6cd5\u5f8b\u8d23\u4efb\u3002\u5982\u56e0\u6b64\u7ed9\u5e73\u53f0\u9020\u6210\u635f\u5931\uff0c\u6709\u6743\u5411\u60a8\u5168\u989d\u8ffd\u507f\u3002");
        Message msg = Message.obtain();
        msg.obj = message;
        msg.what = 0;
        messageHandler.sendMessage(msg);

        RoomInfoMessage message1 = new RoomInfoMessage();
        // The room title from the studio settings is placed between a fixed prefix and a fixed
        // suffix.
        message1.setContent("\u672c\u573a\u76f4\u64ad\u4e3b\u9898\u662f\u3010" + settingEntry.getStudio().getTitle()
                + "\u3011,\u6b22\u8fce\u3002");
        Message msg1 = Message.obtain();
        msg1.obj = message1;
        msg1.what = 0;
        messageHandler.sendMessage(msg1);
    }

    /**
     * Fills the counters as now and "/max". For example, now 3 and max 10 show "3" and "/10".
     * Which panels the flipper holds depends on the "alive", "stop" and "unstart" statuses. If
     * both are alive, both panels are added and flipping starts. If only one is alive, only that
     * panel is added and flipping stops. In any other case, no panel is added.
     */
    private void updateFlipperStats() {
        if (popularGiftData == null && wishGiftData == null) {
            return;
        }
        leftLabel.setText("" + popularGiftData.getNow());
        popularAllNum.setText("/" + popularGiftData.getMax());
        textC.setText("" + wishGiftData.getNow());
        textD.setText("/" + wishGiftData.getMax());
        if ("alive".equals(popularGiftData.getStatus()) && "alive".equals(wishGiftData.getStatus())) {
            // The panels are added without being removed first. Android throws if a view that
            // already has a parent is added again, so this must run while they are detached.
            viewFliper.addView(contentView);
            viewFliper.addView(rootView);
            viewFliper.startFlipping();
        } else if ("alive".equals(popularGiftData.getStatus()) && ("stop".equals(wishGiftData.getStatus()) || "unstart".equals(wishGiftData.getStatus()))) {
            viewFliper.addView(contentView);
            viewFliper.stopFlipping();
        } else if ("alive".equals(wishGiftData.getStatus()) && ("stop".equals(popularGiftData.getStatus()) || "unstart".equals(popularGiftData.getStatus()))) {
            viewFliper.addView(rootView);
            viewFliper.stopFlipping();
        } else {
            viewFliper.stopFlipping();
        }
    }

    /**
     * Both panels are inflated with no parent so the flipper can adopt them later. This must run
     * before updateFlipperStats, which writes into the text views found here.
     */
    private void initFlipperViews() {
        contentView = View.inflate(this, R.layout.view_flipper_two_layout, null);
        rootView = View.inflate(this, R.layout.view_flipper_three_layout, null);
        leftLabel = (TextView) contentView.findViewById(R.id.live_renqi_piao_now_num);
        popularAllNum = (TextView) contentView.findViewById(R.id.live_renqi_piao_all_num);
        textC = (TextView) rootView.findViewById(R.id.live_xin_yuan_now_num);
        textD = (TextView) rootView.findViewById(R.id.live_xin_yuan_all_num);

        layoutA = (LinearLayout) contentView.findViewById(R.id.live_renqi_piao_text);
        layoutB = (LinearLayout) rootView.findViewById(R.id.live_xin_yuan_text);

        // The three click targets build the same dialog. Each click creates a fresh instance with
        // type 1 and takes the like total, duration and gift data as they are at click time.
        linear_renqi.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog = new LiveUserManagerDialog();
                dialog.setDialogType(1);
                dialog.setStudioId(roomId);
                dialog.setLeftCountdown(likeTotal);
                dialog.setRightCountdown(liveDuration);
                dialog.setAuthorId(settingEntry.getStudio().getUserId() +"");
                dialog.setXinyuanData(wishGiftData);
                dialog.setRenqiData(popularGiftData);
                if(null!= settingEntry.getStudio())
                    dialog.setStudioName(settingEntry.getStudio().getStudioName());

                try {
                    // The tag lookup keeps a second fragment from being added under
                    // "liveUserManagerDialog". Any exception from the transaction is printed and
                    // the click has no further effect.
                    if (getSupportFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.add(dialog, "liveUserManagerDialog");
                        ft.j();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.v(dialog);
                        ft.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        layoutA.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog = new LiveUserManagerDialog();
                dialog.setDialogType(1);
                dialog.setStudioId(roomId);
                dialog.setLeftCountdown(likeTotal);
                dialog.setRightCountdown(liveDuration);
                dialog.setAuthorId(settingEntry.getStudio().getUserId() +"");
                dialog.setXinyuanData(wishGiftData);
                dialog.setRenqiData(popularGiftData);
                if(null!= settingEntry.getStudio())
                    dialog.setStudioName(settingEntry.getStudio().getStudioName());
                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.add(dialog, "liveUserManagerDialog");
                        ft.j();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.v(dialog);
                        ft.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        layoutB.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog = new LiveUserManagerDialog();
                dialog.setDialogType(1);
                dialog.setStudioId(roomId);
                dialog.setLeftCountdown(likeTotal);
                dialog.setRightCountdown(liveDuration);
                dialog.setAuthorId(settingEntry.getStudio().getUserId() +"");
                dialog.setXinyuanData(wishGiftData);
                dialog.setRenqiData(popularGiftData);
                if(null!= settingEntry.getStudio())
                    dialog.setStudioName(settingEntry.getStudio().getStudioName());

                try {
                    if (getSupportFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.add(dialog, "liveUserManagerDialog");
                        ft.j();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().j();
                        ft.v(dialog);
                        ft.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * isAudioOnly is used here as the voting-open flag. It is true while the countdown runs and
     * false once it finishes. Both bar sides start at 1 so the bar opens even, 1:1. Both labels
     * start from percent(0).
     */
    private void initVote() {
        isAudioOnly = true;
        progressview.setProgressA(1);
        progressview.setProgressB(1);
        progressview.refresh();
        voteA.setText("A:" + ProgressView.percent(0) + "%");
        voteB.setText("B:" + ProgressView.percent(0) + "%");
        voteTime.setVisibility(View.VISIBLE);
        voteTime.setEndTime(TimeUitls.getByTime(5000));
        voteTime.setTicking(true);
        voteTime.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                isAudioOnly = false;
                voteTime.setText("活动结束");
            }

            @Override
            public void onWarning() {

            }
        });

        vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Results can be opened only after the countdown has finished.
                if (!isAudioOnly) {
                    showVoteResultDialog();
                }
            }
        });
    }


    /**
     * The two mission icons are shown only when the response carries data and are hidden
     * otherwise. On error the failure is only logged and their visibility stays as it was. This
     * needs user info in MMkvHelper.
     */
    private void checkMissionEntry() {
        CustomerReq req = new CustomerReq();
        req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        LiveApi.groupThresholdSorts(req).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("groupThresholdSorts", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GroupJoinTypeChoosedResp resp) {
                if (resp.getData() != null) {
                    icon_live_mission_popular.setVisibility(View.VISIBLE);
                    icon_live_mission_wish.setVisibility(View.VISIBLE);
                } else {
                    icon_live_mission_popular.setVisibility(View.GONE);
                    icon_live_mission_wish.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hides the restart button while a gift animation plays. The callback is replaced on every
     * call, even when no new playback branch runs.
     */
    private void playSvga(String animationType, String galleryUrl, int index) {
        restartPk.setVisibility(View.GONE);
        // 如果当前没有动画在播放，开始新的播放
        if (!svgaImage.k()) {
            svgaImage.setVisibility(View.VISIBLE);
            bottomDialog.show();
            bottomDialog.setUrl(galleryUrl);
            isGiftPaused = true;
        }
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Log.e("onFinished", "onFinished");
                // Removes the entry at the index captured by this call. This happens only when the
                // list is non-empty and this playback set isGiftPaused.
                if (giftList != null && giftList.size() > 0 && isGiftPaused) {
                    giftList.remove(index);
                }
                if (svgaImage != null) {
                    svgaImage.v();
                    svgaImage.setVisibility(View.GONE);  // 隐藏 view
                }
                isGiftPaused = false;
                // The restart button comes back only if the stored restart info is "1" and a PK is
                // still running.
                if (MMkvHelper.getInstance().getReStartPkInfo() != null && !TextUtils.isEmpty(MMkvHelper.getInstance().getReStartPkInfo().getRestartPkInfo())) {
                    String status = MMkvHelper.getInstance().getReStartPkInfo().restartPkInfo;
                    if ("1".equals(status) && isPking) {
                        restartPk.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double v) {

            }
        });
    }

    /**
     * Packs several fields into the single "phone.model" value with only the labels as separators.
     * For manufacturer M, status S and model D, it gives "Mstatus=Sdevice=Dmobile=" followed by
     * the number. This needs user info in MMkvHelper.
     */
    public static void reportDeviceStatus(String eventName, String status, Context context) {
        Map params = UserParams.makeParams();
        params.put("phone.model", AndroidUtil.getManufacturer() + "status=" + status + "device=" + AndroidUtil.getModel() + "mobile=" + MMkvHelper.getInstance().getUserInfo().getMobile());
        EventReporter.reportEvent(context, eventName, params);
    }

    /**
     * remainingTime is unboxed into a long field, so null throws a NullPointerException. The value
     * is stored before startRoomTimer is called.
     */
    private void setCountdown(Long remainingTime) {
        this.countdownTime = remainingTime;
        startRoomTimer();
    }

    /**
     * Removes only the first entry whose userID matches, ignoring case. It copies that entry's
     * accelerateURL onto the given anchorInfo before the remote view is stopped. Then it resets
     * the link-mic UI and tells the server, whose reply is ignored. anchorInfo.userID must not be
     * null.
     */
    private void stopLinkMic(AnchorInfo anchorInfo) {

        if (anchorList != null) {
            Iterator<AnchorInfo> iterator = anchorList.iterator();
            while (iterator.hasNext()) {
                AnchorInfo info = iterator.next();
                if (anchorInfo.userID.equalsIgnoreCase(info.userID)) {
                    anchorInfo.accelerateURL = info.accelerateURL;
                    iterator.remove();
                    break; // 找到目标后退出循环
                }
            }
        }

        isConnecting = false;
        linkmic.setVisibility(View.GONE);
        anchorConnect.setImageResource(R.mipmap.icon_anchor_connect);
        LoggerUtil.i2(anchorList.size() + "   " + anchorInfo.toString());
        liveRoom.stopRemoteView(anchorInfo);
        anchorViewManager.removeAnchorView(anchorInfo.userID);
        LinkMicReq req = new LinkMicReq();
        req.setStudioId(roomId);
        LiveApi.closeDialogue(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse json) {

            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    /**
     * Link mic and PK are kept mutually exclusive: a PK cannot start while isConnecting is true.
     * When no PK is running, this opens the room-number dialog. When a PK is running, it asks for
     * confirmation before ending it.
     */
    private void togglePk() {
        if (isConnecting) {
            ToastUtils.showToastCenter("当前在连麦状态。请先停止连麦，再进行PK");
            return;
        }
        if (!isPking) {
            // The dialog and its callback are created once and reused on later calls. The callback
            // starts the PK before dismissing the dialog.
            if (pkConnectDialog == null) {
                pkConnectDialog = new LivePKConnectDialog();
                pkConnectDialog.setCallback(new LivePKConnectDialog.PKConnectCallback() {
                    @Override
                    public void call(String roomNumber) {
                        startPk(roomNumber);
                        pkConnectDialog.dismiss();
                    }
                });
            }

            try {
                if (getSupportFragmentManager().findFragmentByTag("LivePKConnectDialog") == null) {
                    FragmentTransaction ft = getSupportFragmentManager().j();
                    ft.add(pkConnectDialog, "LivePKConnectDialog");
                    ft.j();
                } else {
                    FragmentTransaction ft = getSupportFragmentManager().j();
                    ft.v(pkConnectDialog);
                    ft.j();
                }
                getSupportFragmentManager().a0();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SheetUtils.commonActionSheet(this, 17, new String[]{"是否结束本次PK", ""}, "取消", "确定", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int index) {
                    dialog.dismiss();

                    // Only option index 1 ends the PK, and only when a pkId is known. Any other
                    // choice just closes the sheet.
                    if (index == 1 && !TextUtils.isEmpty(pkId)) {
                        LinkMicReq req = new LinkMicReq();
                        req.setPkId(pkId);
                        LiveApi.endStudioPk(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                            @Override
                            protected void onSuccess(BoolResp data) {
                                restartPk.setVisibility(View.GONE);
                                pk_time.setIsChengFa(false);
                                pkview.setImageResource(R.mipmap.pk);
                                LoadingDialog.dismiss();
                                // The PK UI is reset on every successful reply, whatever its data
                                // value. When the server answers false for pkId, a second end
                                // request goes out for pkId2, if one is set, and its result is
                                // ignored. On error the UI is left as it was.
                                if (!data.getData()) {
                                    if (TextUtils.isEmpty(pkId2)) return;
                                    LinkMicReq req = new LinkMicReq();
                                    req.setPkId(pkId2);
                                    LiveApi.endStudioPk(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                        @Override
                                        protected void onSuccess(BaseResponse model) {

                                        }

                                        @Override
                                        protected void onError(ApiException e) {

                                        }
                                    });
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {

                            }
                        });
                    }
                }
            });
        }
    }


}

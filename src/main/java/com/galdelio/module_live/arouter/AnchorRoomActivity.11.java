package com.galdelio.module_live.arouter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LiveInfoDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.BottomDialog;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.fragment.AnchorRedCardFragment;
import com.galdelio.module_live.fragment.AnchorVoteCardFragment;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.widget.ViewAnimator;
import com.galdelio.module_live.widget.Livedialognew.anchor.AnchorLuckyBagDialog;
import com.galdelio.module_live.widget.Livedialognew.anchor.LivePKConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectAgreeDialog;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.galdelio.module_live.widget.linkmic.MicSeatView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 当前用户为房间主播界面
 * 可进行连麦操作
 */
@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {
    private TCHeartLayout heartLayout;
    @Autowired(name = "mode")
    String liveMode;
    @Autowired(name = "anchorId")
    String anchorId;
    @Autowired(name = "showId")
    String showId;
    @Autowired(name = "userId")
    int userId;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "studioCover")
    String studioCover;
    @BindView(8156)
    RelativeLayout luckyBag;
    @BindView(7622)
    ImageView img_bag;
    int cardDisplaySeconds;
    boolean liveStarted;
    private int anchorUserId;
    String coverUrl;
    private String coverUrl2;
    private String streamUrl;
    String roomId;
    private String liveMode2 = "10";
    TextView popularAllNum;
    TextView leftLabel;
    private com.luck.picture.lib.style.a pictureStyle;//图片选择style
    MLVBLiveRoom liveRoom;
    AnchorInfo anchorInfo;//主播信息
    private List<AnchorInfo> anchorList;
    @BindView(7922)
    FrameLayout linkmic;
    private MicSeatManager anchorViewManager;
    private boolean isConnecting = false;//是否正处在连麦中
    private boolean isPking = false;// 是否pk中
    private LiveSettingEntry liveSetting;
    @BindView(7933)
    EditText liveRoomTitle;
    @BindView(6410)
    ImageView anchorConnect;
    @BindView(8859)
    LinearLayout membersLayoutLeft;
    @BindView(8870)
    LinearLayout membersLayoutRight;
    @BindView(7950)
    ImageView live_coupon;//优惠卷
    @BindView(6478)
    RoundImageView avatar;
    private TransferUploadObject uploadObject;
    private LivePKConnectDialog pkConnectDialog;
    @BindView(9678)
    LinearLayout vote;
    @BindView(8157)
    RelativeLayout luckyBag2;
    private String defaultVote = "0";
    Bitmap avatarBitmap;
    @BindView(9198)
    SVGAImageView svgaImage;
    private BottomDialog bottomDialog;
    AnchorLuckyBagDialog luckyBagDialog;
    private LiveConnectAgreeDialog connectAgreeDialog;

    @BindView(8551)
    ClockView pk_time;
    @BindView(8550)
    ImageView pk_icon;
    @BindView(8553)
    ImageView pkview;
    private String pkUserId;
    private LivePkEntry pkEntry;

    /**
     * 让图片在文字行内垂直居中绘制
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // The middle of the text line is y plus the average of ascent (negative) and descent,
            // and half the drawable's height is subtracted from it. For example, with y=100,
            // ascent=-40, descent=10 and a bounds bottom of 30, the drawable is drawn at
            // (10+100+100-40)/2 - 15 = 70, so it spans 70 to 100 around a centre of 85. This
            // assumes the drawable's bounds start at 0.
            int transY = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * BannerImageLoader加载器
     */
    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    @OnClick(7525)
    public void haveFun(View view) {
        SheetUtils.showActionSheetRedPack(AnchorRoomActivity.this, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String mText) {
                // The red packet rain is matched exactly, while vote and lucky bag are matched by
                // substring. Only the rain is blocked during a PK.
                if (mText.equals("红包雨")) {
                    if (isPking){
                        ToastUtils.showToastCenter("pk过程中，禁发红包雨");
                        return;
                    }
                    AnchorRedCardFragment anchorRedCardFragment = new AnchorRedCardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowSubmit", true);
                    anchorRedCardFragment.setArguments(bundle);
                    anchorRedCardFragment.setStudioId(roomId);
                    FragmentTransaction ft = getSupportFragmentManager().j();
                    // Each card uses its own tag, so the two fragments can be found apart.
                    ft.add(anchorRedCardFragment, "dialog2");
                    ft.j();
                }
                else if (mText.contains("投票")) {
                    AnchorVoteCardFragment anchorVoteCardFragment = new AnchorVoteCardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowSubmit", true);
                    anchorVoteCardFragment.setArguments(bundle);
                    anchorVoteCardFragment.setStudioId(roomId);
                    FragmentTransaction ft = getSupportFragmentManager().j();
                    ft.add(anchorVoteCardFragment, "dialog1");
                    ft.j();
                } else if (mText.contains("福袋")) {
                    // One lucky bag dialog is reused across selections, and its studio id is
                    // refreshed each time.
                    if (luckyBagDialog == null) {
                        luckyBagDialog = new AnchorLuckyBagDialog();
                    }
                    luckyBagDialog.setStudioId(roomId);
                    luckyBagDialog.setOnSureClickListener(new AnchorLuckyBagDialog.OnSureClickListener() {
                    });
                    // An exception from show is only printed, and the sheet is still hidden
                    // afterwards.
                    try {
                        luckyBagDialog.show(getSupportFragmentManager(), "anchorLuckyBagDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every choice, including unmatched text, but not after the blocked red
                // packet rain returns early.
                SheetUtils.hiddenInfo();
            }

            @Override
            public void itemSelect(Dialog dialog, int where) {

            }

            @Override
            public void itemSelectForJoinGroup(String action, String data, String roomId) {

            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        //注入ARouter参数
        ARouter.getInstance().inject(this);
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated initViews calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册eventbus
        }
        //图片选择器初始化
        pictureStyle = new com.luck.picture.lib.style.a();
        //清空直播间密码
        SPUtils.get().remove(Constants.LIVEROOMPWD);
        initFlipperViews();
        setMissionClickListeners();
        uploadObject = new TransferUploadObject(this, "pictur");
        // Route parameters win when present; otherwise the plain intent extras are used. A missing
        // anchorId becomes -1. A non-numeric one throws from Integer.valueOf.
        if (liveMode != null) {
            liveMode2 = liveMode;
            anchorUserId = Integer.valueOf(anchorId == null ? "-1" : anchorId);
        } else {
            liveMode2 = getIntent().getStringExtra("mode");
            anchorUserId = getIntent().getIntExtra("anchorId", -1);
        }
        // The "showId" extra takes precedence, and the routed showId is only a fallback.
        coverUrl = getIntent().getStringExtra("showId");
        // defaultVote is overwritten even when the extra is absent, leaving it null.
        defaultVote = getIntent().getStringExtra("isFromPreview");
        if (coverUrl == null && showId != null) {
            coverUrl = showId;
        }
        // 0 means the router passed no userId, so the stored user's id is used.
        if (userId == 0) {
            userId = MMkvHelper.getInstance().getUserInfo().getUserId();
        }
        LiveInfoDB liveInfo = MMkvHelper.getInstance().getLiveInfo();
        if (liveInfo != null) {
            if (!TextUtils.isEmpty(liveInfo.LiveRoomTitle)) {
                liveRoomTitle.setText("" + liveInfo.LiveRoomTitle);
            }
            if (!TextUtils.isEmpty(liveInfo.LiveRoomCover)) {
                coverUrl2 = liveInfo.LiveRoomCover;
                Glide.with(AppManager.getAppManager().currentActivity())
                        .load(liveInfo.LiveRoomCover)
                        .override(AndroidUtil.dip2px(120f))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatar.setImageDrawable(resource);
                                avatar.setRadius(AndroidUtil.dip2px(6));
                                // The cast requires Glide to deliver a BitmapDrawable.
                                // avatarBitmap is only filled on this path, not by the studioCover
                                // load below.
                                BitmapDrawable bd = (BitmapDrawable) resource;
                                avatarBitmap = FileUtils.compressImageSize(bd.getBitmap(), 1024);
                            }
                        });
            }
        }
        // The routed title is applied after the saved one, so it replaces it.
        if (!TextUtils.isEmpty(title)) {
            liveRoomTitle.setText("" + title);
        }
        // Both cover loads target the same avatar view, so whichever finishes last is shown.
        if (!TextUtils.isEmpty(studioCover)) {
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(studioCover)
                    .override(AndroidUtil.dip2px(120f))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatar.setImageDrawable(resource);
                            avatar.setRadius(AndroidUtil.dip2px(6));
                        }
                    });
        }

        checkLimitBeforeLive();
        heartLayout = findViewById(R.id.heart_layout);
        anchorList = new ArrayList<>();

        LinearLayout checkinLayout = findViewById(R.id.goodsview);

        ImageView goodsIcon = findViewById(R.id.img3);
        liveMode2.equals("20");

        //主播连麦弹框
        if (connectAgreeDialog == null) {
            // The agree dialog is built once and kept for later link requests.
            connectAgreeDialog = new LiveConnectAgreeDialog();
        }
        //连麦view管理
        anchorViewManager = new MicSeatManager(this, new MicSeatView.SeatClickListener() {
            @Override
            public void onKickOut(final String userId) {
                // A null id is ignored. Otherwise the matching entry is stopped through
                // onAnchorExit before the room is told to kick that user.
                if (null == userId) return;
                for (final AnchorInfo anchorInfo : anchorList) {
                    if (userId.equalsIgnoreCase(anchorInfo.userID)) {
                        onAnchorExit(anchorInfo);
                        break;
                    }
                }
                isConnecting = false;
                liveRoom.kickoutJoinAnchor(userId);
            }
        });
        bottomDialog = new BottomDialog(this, svgaImage);
        initViews3();
        // Every activity widget starts hidden.
        membersLayoutLeft.setVisibility(View.GONE);
        membersLayoutRight.setVisibility(View.GONE);
        vote.setVisibility(View.GONE);
        luckyBag.setVisibility(View.GONE);
        live_coupon.setVisibility(View.GONE);
        luckyBag2.setVisibility(View.GONE);
        img_bag.setVisibility(View.GONE);
        loadReplayList();
        //pk
        initClockListeners();
        resetLiveStatus();
        loadPopularTask();
        loadWishTask();
    }

    //pk
    public void startPk(String userId) {
        // Linking and PK exclude each other. Each early return dismisses the loading dialog
        // itself, because no callback will run to do it.
        if (isConnecting) {
            ToastUtils.showToastCenter("当前在连麦状态。请先停止连麦，再进行PK");
            LoadingDialog.dismiss();
            return;
        }
        if (isPking) {
            ToastUtils.showToastCenter("当前在pk状态。请先停止pk，再进行PK");
            LoadingDialog.dismiss();
            return;
        }
        // The target is remembered before the server has agreed, so it is set even when the PK is
        // refused.
        pkUserId = userId;
        // This needs liveSetting to be loaded and the Tencent pull list to hold at least 13
        // entries. Otherwise it throws before any request is made. The same URL goes to the server
        // here and to the room at the accept step.
        String s = liveSetting.getStreamUrls().getTencentPull().get(12).getUrl();
        LinkMicReq req = new LinkMicReq();
        req.setStudioId(roomId);
        req.setAccelerateURL(s);
        LiveApi.enterStudioPk(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(BoolResp data) {
                // A false result means the server does not allow a PK at this moment. The room
                // request is only sent on true.
                if (!data.getData()) {
                    ToastUtils.showToastCenter("当前时间不能向主播发起pk");
                } else {
                    liveRoom.setPullUrl2(s);
                    liveRoom.requestRoomPK(userId, new IMLVBLiveRoomListener.RequestRoomPKCallback() {
                        @Override
                        public void onAccept(AnchorInfo userInfo) {
                            LoadingDialog.dismiss();
                            LoggerUtil.i2(userInfo.toString());
                            // anchorInfo is replaced by the peer that accepted. Its roomID becomes
                            // the accept side, and this room is the initiate side.
                            anchorInfo = userInfo;
                            if (pkConnectDialog != null) {
                                pkConnectDialog.dismiss();
                            }
                            LinkMicReq req = new LinkMicReq();
                            req.setAccept(anchorInfo.roomID);
                            req.setInitiate(roomId);
                            LiveApi.startStudioPk(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    Log.e("studioStartPk", e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(BoolResp data) {
                                    LoggerUtil.i2(anchorInfo.toString());
                                }
                            });

                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            ToastUtils.showToastCenter("pk请求发生错误");
                        }

                        @Override
                        public void onReject(String reason) {
                            ToastUtils.showToastCenter(reason);
                        }

                        @Override
                        public void onTimeOut() {
                            ToastUtils.showToastCenter("主播暂未同意您的PK请求");
                        }
                    });
                }
            }
        });
    }

    public void initClockListeners() {
        pk_time.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {//时间到，pk结束
                stopPk();
                if (pkEntry != null) {
                    // Results are boxed, so the tie test uses equals(); == would compare
                    // references. The > comparison unboxes both values and throws if either is
                    // null. A higher accept result shows the win image.
                    if (pkEntry.getAcceptResult() > pkEntry.getInitiateResult()) {
                        pkview.setImageResource(R.mipmap.img_pk_win);
                        ViewAnimator.fadeAndScaleOut(pkview,false);
                    } else if (pkEntry.getAcceptResult().equals(pkEntry.getInitiateResult())){
                        pkview.setImageResource(R.mipmap.img_pk_draw);
                        ViewAnimator.fadeAndScaleOut(pkview,false);
                    }else {
                        pkview.setImageResource(R.mipmap.img_pk_fail);
                        ViewAnimator.fadeAndScaleOut(pkview,false);
                    }
                    // A draw clears the clock back to the linking text with no punishment. Any
                    // other result starts a 300 * 1000 = 300000 ms (5 minute) punishment
                    // countdown.
                    if (pkEntry.getAcceptResult().equals(pkEntry.getInitiateResult())) {
                        pk_time.setText("主播连线中...");
                        pk_time.setTicking(false);
                        pk_icon.setVisibility(View.GONE);
                    } else {
                        pk_icon.setVisibility(View.GONE);
                        pk_time.setChengFaText(1);//设置惩罚
                        pk_time.setEndTime(System.currentTimeMillis() + 300 * 1000);//惩罚5分钟
                        pk_time.setIsChengFa(true);//设置惩罚标志
                        pk_time.setTicking(true);
                    }
                }
            }

            @Override
            public void onWarning() {
            }
        });
        pk_time.setClockChengFaListener(new ClockView.PunishListener() {
            @Override
            public void onChengFaEnd() {//惩罚结束
                pk_icon.setVisibility(View.GONE);
                pk_time.setText("主播连线中...");
                ToastUtils.showToastCenter("惩罚时间结束");
                pk_time.setTicking(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 restarts the camera preview on return. Failures are printed only.
        if (requestCode == 1) {
            try {
                livePusher.stopCameraPreview(true);
                livePusher.startCameraPreview(previewView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnchorEnter(final AnchorInfo anchor) {
        if (null == anchor) return;
        if (null == anchor.userID) return;
        // A null seat means none was given, and the anchor is then neither listed nor played.
        final MicSeatView seat = anchorViewManager.occupy(anchor.userID);
        if (null == seat) return;

        if (null != anchorList) {
            // The list holds each userID once, compared case-insensitively.
            boolean isRepeat = false;
            for (AnchorInfo info : anchorList) {
                if (anchor.userID.equalsIgnoreCase(info.userID)) {
                    isRepeat = true;
                    break;
                }
            }
            if (!isRepeat) {
                anchorList.add(anchor);
            }
        }
        anchorConnect.setImageResource(R.mipmap.icon_anchor_no_connect);
        //主播连麦开始
        GlideUtil.getInstance().loadRoundImage(seat.avatarView, anchor.userAvatar, AndroidUtil.dip2px(25));
        seat.nameView.setText(anchor.userName);
        liveRoom.startRemoteView(anchor, seat.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {//成功
                LoggerUtil.i2("推流成功:" + anchor.toString());
                // Both the begin callback and any play event mark the activity as linking and stop
                // the seat's loading state.
                isConnecting = true;
                linkmic.setVisibility(View.VISIBLE);
                seat.finishLoading(false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LoggerUtil.i2();
                //回调错误
                isConnecting = false;
                seat.finishLoading(false);
                onAnchorExit(anchorList.get(0));
            }

            @Override
            public void onEvent(int event, Bundle param) {
                isConnecting = true;
                seat.finishLoading(false);
            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo anchor) {
        // Every anchor exit, including a kick from a seat, goes through stopLinkMic.
        stopLinkMic(anchor);
    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        LoggerUtil.i2(audience.toString());
        // Each entering audience member is shown as a join message, and exits are only logged.
        showJoinMessage(new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar));
    }

    @Override
    public void onAudienceExit(AudienceInfo audience) {
        LoggerUtil.i2(audience.toString());
    }


}

package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.Livedialognew.user.LiveChangeNameDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveShoppingDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserSetupDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LuckyBagDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import com.zhangyf.gift.RewardLayout;
import java.util.TimerTask;

import xyz.doikki.PIPManager;
import xyz.doikki.videoplayer.player.VideoView;

@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    private MLVBLiveRoom liveRoom;//直播SDK实例
    private PIPManager pipManager;// 画中画管理类
    public VideoView videoView2;
    @BindView(R2.id.giftview)
    ImageView giftview;
    LiveHeartbeat dialogHelper;
    @Autowired(name = "intent_url")
    String studioId;//直播间ID
    @Autowired(name = "intent_url2")
    String targetUserId;
    private LiveShoppingDialog shoppingDialog;
    @BindView(R2.id.shopping)
    ImageView shopping;
    LuckyBagDialog luckyBagDialog;

    private PrizeReq prizeReq;
    private boolean muted;//是否禁言
    protected long elapsedTicks = 0;
    protected long lastRefreshTime = 0;
    long speakEndTime;//结束  禁言
    long fallingEndTime;//结束 红包雨倒计时
    private LiveSettingEntry liveSetting;
    private LiveChangeNameDialog changeNameDialog;
    private int anchorId;
    private String anchorId2;
    Handler messageHandler;
    private MicSeatManager linkMicController;
    private String anchorName;
    private String anchorName2;
    @BindView(R2.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R2.id.mFallingLayout)
    FallingLayout mFallingLayout;
    @Override
    protected void onResume() {
        super.onResume();
        if (rewardLayout != null) {
            rewardLayout.q();
        }
        try {
            pipManager = PIPManager.getInstance();
            // Returning to the room closes any running picture-in-picture float window and resets
            // the manager. Any exception here is swallowed, so resuming always goes on.
            if (pipManager != null && pipManager.isStartFloatWindow()) {
                pipManager.stopFloatWindow();
                pipManager.reset();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        // Every join request from the SDK leads straight to requestConnect, with no check of the
        // reason.
        requestConnect();
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // Link-mic is stopped before the notice is shown. The activity itself stays open.
        stopLinkMic();
        ToastUtils.showToastCenter("直播已结束");
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.onPause();
    }

    //福袋弹窗
    public void showWinningUserDialog() {
        // No prize request means no dialog. prizeReq must be set before this is called.
        if (prizeReq == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("WinningUserReq", prizeReq);
        luckyBagDialog.setArguments(bundle);
        luckyBagDialog.setOnClickListener(new LuckyBagDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                LinkMicReq req = new LinkMicReq();
                req.setStudioId(studioId);
                LiveApi.enterLottery(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        ToastUtils.showToastCenter("发表评论吧 -已成功参与福袋");
                        prizeReq.setSatisfy(true);
                        luckyBagDialog.dismiss();
                        //接口调用成功
                        TextMessage obj = TextMessage.obtain(prizeReq.getEntryinfo());
                        obj.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());

                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = obj;
                        messageHandler.sendMessage(msg);

                        liveRoom.sendRoomTextMsg(prizeReq.getEntryinfo(), new SendRoomTextMsgCallback() {
                            @Override
                            public void onError(int i, String s) {
                                Log.d("VodRoom", "sendRoomTextMsg error:");
                            }

                            @Override
                            public void onSuccess() {
                                Log.d("VodRoom", "sendRoomTextMsg success:");
                            }
                        });


                        LinkeReq req1 = new LinkeReq();
                        // This assumes liveSetting and its studio are already loaded. Unlike
                        // shut4, nothing here checks for them.
                        req1.setAnchorUserId("" + liveSetting.getStudio().getUserId());
                        req1.setStudioId("" + liveSetting.getStudio().getId());
                        req1.setType("voice");
                        // The serialized request is stored in the static CommonUtils.req before
                        // the proxied actiondo runs.
                        CommonUtils.req = GsonUtils.objectToString(req1);
                        ((ActionInterface) LogProxy.getInstance(VodRoomActivity.this)).actiondo();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }
        });
        try {
            // The fragment tag "WinningUserReq" matches the argument key. The lookup decides
            // whether the dialog is added fresh or takes the other path.
            if (getSupportFragmentManager().findFragmentByTag("WinningUserReq") == null) {
                FragmentTransaction ft = getSupportFragmentManager().j();
                ft.add(luckyBagDialog, "WinningUserReq");
                ft.j();
            } else {
                FragmentTransaction l = getSupportFragmentManager().j();
                l.v(luckyBagDialog);
                l.j();
            }
            getSupportFragmentManager().a0();
        } catch (Exception e) {
            e.printStackTrace();
            // After any exception the same steps are tried once more. A second failure is only
            // logged.
            try {
                if (getSupportFragmentManager().findFragmentByTag("WinningUserReq") == null) {
                    FragmentTransaction ft = getSupportFragmentManager().j();
                    ft.add(luckyBagDialog, "WinningUserReq");
                    ft.j();
                } else {
                    FragmentTransaction l = getSupportFragmentManager().j();
                    l.v(luckyBagDialog);
                    l.j();
                }
                getSupportFragmentManager().a0();
            } catch (Exception e1) {
                e1.printStackTrace();
                LoggerUtil.i2(e1.getMessage());
            }
        }
    }

    //关闭
    @OnClick({R2.id.shut})
    public void shut(View view) {
        try {
            SheetUtils.commonActionSheet(VodRoomActivity.this, Gravity.CENTER, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog d, int position) {
                    // Only position 1 finishes the activity. Every choice, including that one,
                    // dismisses the sheet.
                    if (position == 1) {
                        VodRoomActivity.this.finish();

                    }
                    d.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //发言
    @OnClick({R2.id.shut2})
    public void shut2(View view) {
        initInputTextMsgDialog(view);

    }

    //更多
    @OnClick(R2.id.shut3)
    public void shut3(View view) {
        startActivity(new Intent(VodRoomActivity.this, LiveMoreActivity.class));
        // The room finishes right after opening LiveMoreActivity, so it does not stay on the back
        // stack.
        finish();
    }

    //直播间信息
    @OnClick(R2.id.shut4)
    public void shut4(View view) {
        // Nothing is shown until the room settings and their studio are loaded. Numeric ids are
        // turned into strings by prefixing "".
        if (liveSetting == null || liveSetting.getStudio() == null) return;
        LiveSettingBean liveSettingBean = new LiveSettingBean();
        liveSettingBean.setStudio(new LiveSettingBean.StudioDTO());
        liveSettingBean.getStudio().setAnchorId("" + liveSetting.getStudio().getAnchorId());
        liveSettingBean.getStudio().setAnchorImage(liveSetting.getStudio().getAnchorImage());
        liveSettingBean.getStudio().setUserId(liveSetting.getStudio().getUserId());
        liveSettingBean.getStudio().setStudioName(liveSetting.getStudio().getStudioName());
        liveSettingBean.getStudio().setAnchorName(liveSetting.getStudio().getAnchorName());
        liveSettingBean.getStudio().setChatroomId(liveSetting.getStudio().getChatroomId());
        liveSettingBean.getStudio().setTitle(liveSetting.getStudio().getTitle());
        SheetUtils.showActionSheetInfo(VodRoomActivity.this, false, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String content) {
                SheetUtils.hiddenInfo();
                // Every choice is toasted first. Only the exact strings "share_btn", "jubao" and
                // "关注" lead to further action.
                ToastUtils.showToastCenter(content);
                if (content.equals("share_btn")) {
                    showShareSheet();
                } else if (content.equals("jubao")) {
                    ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                } else if ("关注".equals(content)) {
                    followAndShare();
                }
            }

            @Override
            public void itemSelectForJoinGroup(String chatroomId, String content, String anchorImage) {

            }

            @Override
            public void itemSelect(Dialog d, int position) {

            }

        });
    }

    @OnClick({R2.id.giftview, R2.id.shopping, R2.id.More})
    public void shut5(View view) {
        if (view.getId() == R.id.giftview) {
            showGiftPanel();
        } else if (view.getId() == R.id.shopping) {
            // The ids and anchor name are captured only when the dialog is first created. Later
            // changes to those fields do not reach it.
            if (shoppingDialog == null) {
                shoppingDialog = new LiveShoppingDialog(anchorId, anchorId2, studioId, targetUserId, anchorName2);
            }
            // The listener is set again on every tap, whether or not the dialog is new.
            shoppingDialog.setOnClickListener(new LiveShoppingDialog.OnEnterListener() {
                @Override
                public void OnEnter() {

                }
            });
            try {
                shoppingDialog.show(getSupportFragmentManager(), "LiveShoppingDialog");

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (view.getId() == R.id.More) {
            try {
                LiveUserSetupDialog setupDialog = new LiveUserSetupDialog();
                setupDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {
                    @Override
                    public void itemSelect(String content) {
                        if ("分享".equals(content)) {
                            showShareSheet();

                        } else if ("清屏".equals(content)) {
                            ToastUtils.showToastCenter("已清屏！");
                        } else if ("设置".equals(content)) {

                        } else if ("清晰度".equals(content)) {
                        } else if ("举报".equals(content)) {
                            // Like the lottery path, this reads liveSetting without a null check,
                            // so the settings must already be loaded.
                            ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                            SheetUtils.hiddenInfo();

                        } else if ("不感兴趣".equals(content)) {
                            try {
                                SheetUtils.commonActionSheet(VodRoomActivity.this, Gravity.CENTER, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog d, int position) {
                                        if (position == 1) {
                                            VodRoomActivity.this.finish();
                                        }
                                        d.dismiss();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("新增地址".equals(content)) {
                            LoadingDialog.showDialog(VodRoomActivity.this, "请稍候...", false, null);
                            loadAddressList();
                        } else if ("修改个人资料".equals(content)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "name");
                            if (changeNameDialog == null) {
                                changeNameDialog = new LiveChangeNameDialog();
                            }
                            // New arguments are set on every choice, including when the dialog
                            // instance is reused.
                            changeNameDialog.setArguments(bundle);
                            try {
                                changeNameDialog.show(getSupportFragmentManager(), "liveChangeNameDialog");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
                FragmentTransaction l = getSupportFragmentManager().j();
                l.add(setupDialog, "LiveUserSetupDialog");
                l.j();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    //图片与文字垂直居中对齐
    public class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // The drawable's top is placed so its middle sits midway between the ascent and
            // descent lines around baseline y. With y = 100, ascent = -30, descent = 10 and a
            // drawable 20 high, (100 + 10 + 100 - 30) / 2 = 90 and 90 - 10 = 80, so the image
            // covers 80 to 100 and is centred on 90.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
            // Saving and restoring the canvas keeps this translation from shifting anything drawn
            // after the span.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    private class RainTimerTask extends TimerTask {

        @Override
        public void run() {
            elapsedTicks++;
            // The end test uses wall-clock milliseconds, not elapsedTicks, so a late or skipped
            // tick still ends the rain once fallingEndTime has passed.
            if (System.currentTimeMillis() >= fallingEndTime) {
                cancelTimer();
                mFallingLayout.stopRain();
                mFallingLayout.cancelRain();
                showCustomerDialog();

            }
        }
    }

    private class SpeakCooldownTask extends TimerTask {
        @Override
        public void run() {
            // Despite its name, this only counts ticks. Whether the user can speak again depends
            // only on speakEndTime.
            lastRefreshTime++;
            if (System.currentTimeMillis() >= speakEndTime) {
                cancelPendingTask();
                // This is the only place shown that clears the mute, and it runs only once
                // speakEndTime has passed.
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    @Override
    public void actiondo() {

    }

    public void onBlocked() {
        // An application context is used for the long toast because the activity finishes right
        // after.
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        finish();
    }

    public void closeRoom() {
        finish();
    }

    private class BannerImageLoader extends com.xw.banner.g.a {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path must be a String, or the cast throws. Images are loaded with a corner value of
            // 12.
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    //释放资源并退出直播间
    public void prepareSwitchRoom() {
        // Local effects, timers and the heartbeat are stopped first. Each step has its own null
        // guard, so these always run.
        if (rewardLayout != null) {
            rewardLayout.o();
        }
        if (mFallingLayout != null) {
            mFallingLayout.cancelRain();
        }
        cancelTimer();
        cancelPendingTask();
        if (dialogHelper != null) {
            dialogHelper.stop();
        }
        // Any exception in this block skips every later step in it, including the room exit.
        try {
            linkMicController.clear();
            linkMicController = null;
            stopLinkMic();
            if (liveRoom != null) {
                // The custom message is sent before exitRoom, while the client is still in the
                // room.
                liveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
                liveRoom.exitRoom(new ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {

                        ToastUtils.showToastCenter(errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        LoggerUtil.i2("退出成功");
                    }
                });
                // The listener is cleared as soon as exitRoom is called, without waiting for its
                // callback. The exit result still arrives through the callback object passed
                // above.
                liveRoom.setListener(null);
            }
        } catch (Exception e) {

        }
    }
}

package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.LiveChatUserInfoSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.CouponEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.event.TextMessageEvent;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.resp.bean.AddressTmpResp;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.Livedialognew.user.LiveChangeNameDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveShoppingDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserOnlineDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserSetupDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LuckyBagDialog;
import com.galdelio.module_live.widget.like.LikeCounter;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;

import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Route path that ARouter uses to open this activity.
 */
@Route(path = "/module_live/LiveRoom")

public class LiveRoomActivity extends LiveMainActivity  implements  IMLVBLiveRoomListener, ActionInterface {
    /**
     * ARouter injection needs these fields to be non-private. This value is used as the studio id,
     * live id and heartbeat URL.
     */
    @Autowired(name = "intent_url")
    String intentUrl;
    @Autowired(name = "intent_url2")
    String userId;
    LuckyBagDialog luckyBagDialog;


    @OnClick({R2.id.giftview, R2.id.shopping_layout, R2.id.More})
    public void shut5(View view) {
        // Independent ifs rather than else-if. The ids are distinct, so at most one branch runs.
        int id = view.getId();
        if (id == R.id.giftview) {
            showGiftPanel();
        }
        if (id == R.id.shopping_layout) {

            // Built only once, so the ids and text it was given on the first tap are kept.
            // Reassigning those fields later does not rebuild it.
            if (shoppingDialog == null) {
                shoppingDialog = new LiveShoppingDialog(anchorId, anchorId2, intentUrl, userId, pendingText);
            }
            shoppingDialog.setOnClickListener(new LiveShoppingDialog.OnEnterListener() {
                @Override
                public void OnEnter() {
                }
            });

            // Any exception from showing is printed and dropped, leaving the dialog unshown.
            try {

                shoppingDialog.show(getSupportFragmentManager(), "LiveShoppingDialog");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (id == R.id.More) {
            try {
                LiveUserSetupDialog setupDialog = new LiveUserSetupDialog();
                setupDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {

                    @Override
                    public void itemSelect(String name) {

                        // Item names are matched against these exact Chinese labels, so they must
                        // equal the text the setup dialog passes back.
                        if ("分享".equals(name)) {
                            showShareSheet2();

                        } else if ("清屏".equals(name)) {

                            // Hides the message and animation layers. Nothing in this class makes
                            // them visible again.
                            messageview.setVisibility(View.GONE);
                            animation_layout.setVisibility(View.GONE);
                            ToastUtils.showToastCenter("已清屏！");

                        } else if ("设置".equals(name)) {

                        } else if ("清晰度".equals(name)) {

                        } else if ("举报".equals(name)) {
                            // liveSetting and its studio must be loaded before reporting. The user
                            // id is passed as a string.
                            ARouter.getInstance().build("/module_home/Report")
                                    .withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                            SheetUtils.hiddenInfo();

                        } else if ("不感兴趣".equals(name)) {
                            try {
                                SheetUtils.commonActionSheet(LiveRoomActivity.this, Gravity.CENTER,
                                        new String[]{"操作退出", "是否退出直播间?"}, "取消",
                                        "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int index) {
                                                // Only index 1 finishes the activity. The dialog is
                                                // dismissed for every index.
                                                if (index == 1) {
                                                    finish();
                                                }
                                                dialog.dismiss();
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("新增地址".equals(name)) {

                            LoadingDialog.showDialog(LiveRoomActivity.this, "请稍候...", false, null);
                            loadMenuItems();

                        } else if ("修改个人资料".equals(name)) {
                            // The change-name dialog is reused. Its arguments are replaced on each
                            // open with type "name".
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "name");
                            if (changeNameDialog == null) {
                                changeNameDialog = new LiveChangeNameDialog();
                            }
                            changeNameDialog.setArguments(bundle);
                            // Closing the change-name dialog also closes the setup dialog that
                            // opened it.
                            changeNameDialog.setDismissCallback(new LiveChangeNameDialog.DismissCallback() {
                                @Override
                                public void run() {
                                    setupDialog.dismiss();
                                }
                            });
                            try {

                                changeNameDialog.show(getSupportFragmentManager(), "liveChangeNameDialog");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }
                });

                FragmentTransaction localFragmentTransaction = getSupportFragmentManager().j();
                localFragmentTransaction.e(setupDialog, "LiveUserSetupDialog");

                localFragmentTransaction.j();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    private PrizeReq prizeReq;


    /**
     * Does nothing until prizeReq is set. The prize request goes into the dialog's arguments under
     * "WinningUserReq", and the same string is the fragment tag used below. prizeReq is read again
     * when the user confirms, so it must still be set then.
     */
    public void showWinningUserDialog() {
        if (prizeReq == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("WinningUserReq", prizeReq);

        luckyBagDialog.setArguments(bundle);
        luckyBagDialog.setOnClickListener(new LuckyBagDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

                // Type "20" submits with no address check. Any other type first needs at least one
                // shipping address on file.
                if ("20".equals(prizeReq.getType())) {
                    submitPrizeEntry();

                } else {
                    LiveApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
                        @Override
                        protected void onSuccess(AddressTmpResp resp) {
                            List<AddressItem> mlist = resp.getData();
                            // With an address on file, entering the lottery for this studio must
                            // succeed before the prize is submitted. With an empty or null list,
                            // the address flow opens instead and nothing is submitted.
                            if (mlist != null && mlist.size() > 0) {

                                LinkMicReq linkMicReq = new LinkMicReq();
                                linkMicReq.setStudioId(intentUrl);
                                LiveApi.enterLottery(linkMicReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                    @Override
                                    protected void onSuccess(BaseResponse response) {

                                        submitPrizeEntry();

                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());

                                    }
                                });

                            } else {
                                LoadingDialog.showDialog(LiveRoomActivity.this, "请稍候...", false, null);
                                loadMenuItems();
                            }

                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                }

            }
        });
        try {

            if (getSupportFragmentManager().e0("WinningUserReq") == null) {
                FragmentTransaction localFragmentTransaction = getSupportFragmentManager().j();
                localFragmentTransaction.e(luckyBagDialog, "WinningUserReq");
                localFragmentTransaction.j();
            } else {
                FragmentTransaction localFragmentTransaction = getSupportFragmentManager().j();
                localFragmentTransaction.v(luckyBagDialog);
                localFragmentTransaction.j();
            }
            getSupportFragmentManager().a0();

        } catch (Exception e) {
            // If the first attempt throws, the same steps run once more. A second failure is only
            // printed and logged, and the dialog stays hidden.
            e.printStackTrace();
            try {
                if (getSupportFragmentManager().e0("WinningUserReq") == null) {
                    FragmentTransaction localFragmentTransaction = getSupportFragmentManager().j();
                    localFragmentTransaction.e(luckyBagDialog, "WinningUserReq");
                    localFragmentTransaction.j();
                } else {
                    FragmentTransaction localFragmentTransaction = getSupportFragmentManager().j();
                    localFragmentTransaction.v(luckyBagDialog);
                    localFragmentTransaction.j();
                }
                getSupportFragmentManager().a0();
            } catch (Exception ee) {
                ee.printStackTrace();
                LoggerUtil.i2(ee.getMessage());
            }


        }
    }


    private MLVBLiveRoom liveRoom;

    private boolean pkStarted;
    private boolean muted;
    private int anchorId;
    private String anchorId2;
    private String pendingText;

    LiveHeartbeat presenter;
    private LiveSettingEntry liveSetting;
    private LiveShoppingDialog shoppingDialog;
    private LiveUserManagerDialog userManagerDialog;
    private LiveChangeNameDialog changeNameDialog;
    private LiveUserOnlineDialog userOnlineDialog;

    private LikeCounter heartAnimator;
    private String anchorImage;
    private String anchorHeadUrl;
    private String onlineRoomId;


    @Override
    public void actiondo() {


    }

    /**
     * liveSetting and its studio must be non-null here, or the fallbacks below throw before the
     * catch is reached.
     */
    @Override
    public void initLiveRoom(){

        anchorHeadUrl = liveSetting.getStudio().getAnchorName();
        // Uses a fixed placeholder when the anchor name is empty.
        if (TextUtils.isEmpty(anchorHeadUrl)) {
            anchorHeadUrl = "123456";
        }
        anchorImage = liveSetting.getStudio().getAnchorImage();
        // Uses a fixed fallback image URL when the anchor image is empty.
        if (android.text.TextUtils.isEmpty(anchorImage)) {
            anchorImage = "https://s3-alpha-sig.figma.com/img/7d7e/dcc5/ea910739ff5519248f1e1f8003162bc4?Expires=1625443200&Signature=QyFblUKnjgRY-Tnjs3r5U6kkAjI5sVMVNKlpJUV91VzTwILCrsltplFogOqabE7zBo3pwaGiO-MQOgAo7GBYJbU3QcvjaNjZFx26nhShihbG358IFmzXMeRqlld5VBYYPoFsfx31alNHw-nCAlHiaV9-dgAzd23f5yWeZkd3smF18lq4rTmK-9GXPl6KPQNFBVHmo7EOkohHC8s0wXCGrW6~fLd-TTaM1JZTK-75-OPfBUt-oS7sQOv0EseqiJZB-s0Lexeg043033O8OTS7XTPtm-XlbN8YFnkQxyyRFdBSDSYPi90jO3MSZrwl1j41h1fHn1MBoMhBwh-AZg0LcQ__&Key-Pair-Id=APKAINTVSUGEWH5XD5UA";
        }

        mBgImageView.setVisibility(View.GONE);

        count.setText("0");


        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new online-user dialog is built on every tap. onlineRoomId may still be null
                // at this point.
                userOnlineDialog = new LiveUserOnlineDialog();
                userOnlineDialog.setLiveId(intentUrl);
                userOnlineDialog.onStatusChanged(1);
                userOnlineDialog.onNoticeReceived(liveSetting.getStudio().getStudioName());
                userOnlineDialog.setOnlineCount(onlineRoomId);
                try {

                    if (getSupportFragmentManager().e0("liveUserOnlineDialog") == null) {
                        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().j();
                        localFragmentTransaction.e(userOnlineDialog, "liveUserOnlineDialog");
                        localFragmentTransaction.j();
                    } else {
                        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().j();
                        localFragmentTransaction.v(userOnlineDialog);
                        localFragmentTransaction.j();
                    }
                    getSupportFragmentManager().a0();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The steps in this block run in order. If one throws, the rest are skipped, so a failing
        // heartbeat start also means the chat room is never entered.
        try {


            presenter = new LiveHeartbeat();
            presenter.setHeartbeatUrl(intentUrl);

            presenter.start();
            presenter.setCallback(new LiveHeartbeat.LikeCallback() {
                @Override
                public void onResult(LiveEndResultEntry result) {
                    // The callback may arrive off the main thread, so the view update is posted to
                    // the UI thread.
                    LiveRoomActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // getLikeNum must be a decimal integer string. Long.parseLong throws
                            // on null or other text, and this runnable is outside the try.
                            useridTxt.setText(NumberFormatUtils.formatNum(Long.parseLong(result.getLikeNum()), false) + "点赞");

                        }
                    });

                }
            });
            startEnergyTimer();
//初始化腾讯云回调直播间
            liveRoom.setListener(this);
            // The chat room id is turned into a string for the room SDK. Once entry succeeds, a
            // custom room message with command "2" and empty data is sent.
            liveRoom.enterRoom("" + liveSetting.getStudio().getChatroomId(), null, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onSuccess() {
                    liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                }

                @Override
                public void onError(int errCode, String errInfo) {

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // tabTag must be non-null. Only "gift" is handled, and it also closes the user-manager
        // dialog if one was made.
        if ((event.tabTag.equals("gift"))) {

            showGiftPanel();

            if (userManagerDialog != null) {
                userManagerDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CouponEvent event) {
        // Only the event is null-checked. coupon and its scheme must be non-null.
        if (event != null) {
            event.coupon.getCouponScheme().getType();
            SheetUtils.showCouponSuccessDialog(this, Gravity.CENTER, event.coupon.getCpnsName(), event.coupon.getCouponScheme().getDiscount(), event.coupon.getCouponScheme().getAmount(), event.coupon.getCouponScheme().getType(), event.coupon.getCouponScheme().getGoodsDetail(), event.coupon.getCouponScheme().getUseStartTime(), event.coupon.getCouponScheme().getUseEndTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TextMessageEvent event) {
        if (event != null) {
            SheetUtils.showChatUserInfo(this, event.message.getUserName(), event.message.getUserAvatar(), event.message.getUserId(), new LiveChatUserInfoSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void share() {
                    // Hides the user-info sheet before opening the share sheet.
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                }
            });
        }
    }

    @Override
    public void onAudienceExit(AudienceInfo arg0) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo arg0) {



    }

    @Override
    public void onRequestRoomPK(AnchorInfo arg0) {


    }



    @Override
    public void onWarning(int code, String message, Bundle bundle) {

    }

    /**
     * ButterKnife binding needs these fields to be non-private.
     */
    @BindView(R2.id.animation_layout)
    RelativeLayout animation_layout;
    @BindView(R2.id.mFallingLayout)
    FallingLayout mFallingLayout;

    @BindView(R2.id.mBgImageView)
    ImageView mBgImageView;
    @BindView(R2.id.messageview)
    RelativeLayout messageview;

    @BindView(R2.id.shopping_layout)
    RelativeLayout shopping_layout;




    @BindView(R2.id.count)
    TextView count;

    @BindView(R2.id.giftview)
    ImageView giftview;

    @BindView(R2.id.useridTxt)
    TextView useridTxt;



    public class CenteredImageSpan extends ImageSpan {

        /**
         * 实例化ImageSpan
         *
         * @param drawable drawable
         */
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        /**
         * Centers the drawable on the text's ascent/descent midpoint instead of the baseline. With
         * y=100, ascent=-40, descent=10 and bounds.bottom=30: (100+10+100-40)/2 = 85, and 85-15 =
         * 70, so the image spans 70..100 and is centered at 85. This assumes bounds.top is 0, and
         * integer division drops odd halves.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            //计算y方向的位移
            int transY = ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2)
                    - drawable.getBounds().bottom / 2;

            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Runs on the Timer thread. speakElapsed counts ticks, not milliseconds. Muting is lifted by
     * wall-clock time against speakEndTime.
     */
    private class SpeakCooldownTask extends TimerTask {
        @Override
        public void run() {
            speakElapsed = speakElapsed + 1;
            long time = System.currentTimeMillis();
            if (time >= speakEndTime) {
                stopSpeakTimer();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }

    }

    /**
     * Once rainEndTime passes, spawning is paused before the layout is released, and then the
     * customer dialog is shown.
     */
    private class FallingExpiryTask extends TimerTask {
        @Override
        public void run() {
            rainElapsed = rainElapsed + 1;
            long time = System.currentTimeMillis();
            if (time >= rainEndTime) {
                cancelTimer();
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
                showCustomerDialog();
            }
        }

    }

    private com.galdelio.library_widget.dialog.LoadingPopup loadingDialog;
    /**
     * Absolute times in System.currentTimeMillis() terms, not durations.
     */
    long rainEndTime;
    long speakEndTime;
    protected long rainElapsed;
    protected long speakElapsed;


    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path must be a String, or the cast throws ClassCastException. Images get a corner
            // radius of 12.
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }


    }
}

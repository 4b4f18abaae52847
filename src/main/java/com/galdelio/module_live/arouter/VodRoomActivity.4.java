package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.dialog.GoodsInfo;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AddressReq;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.resp.bean.AddressTmpResp;
import com.galdelio.module_live.http.resp.bean.GroupTmpResp;
import com.galdelio.module_live.message.GiftMessage;
import com.galdelio.module_live.message.InfoMessage;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.messageView.GiftMsgView;
import com.galdelio.module_live.messageView.InfoMsgView;
import com.galdelio.module_live.messageView.RoomInfoMsgView;
import com.galdelio.module_live.messageView.TextMsgView;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.Livedialognew.user.LiveAddressDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {

    /**
     * ARouter fills this from the extra named intent_url.
     */
    @Autowired(name = "intent_url")
    String studioId;
    TextView nicknameText;
    TextView textButton;
    ShadowImageView headerImage;
    private MLVBLiveRoom liveRoom;
    private String anchorId2;
    private int anchorId;
    private List<AnchorInfo> anchors = new ArrayList<>();
    LiveHeartbeat dialogHelper;
    private boolean connecting;
    protected Handler mainHandler;
    /**
     * 添加收货地址的弹窗
     */
    LiveAddressDialog addressDialog;
    private LiveConnectDialog connectDialog;
    @BindView(R2.id.progressview)
    ProgressView progressview;
    private LiveSettingEntry liveSetting;
    private boolean isLiveStarted;//活动开始
    private TextView timeText;
    private TextView priceText;
    @BindView(R2.id.goods_card)
    FrameLayout goods_card;
    private LinearLayout voteLayout;
    private ClockView voteClock;
    /**
     * 礼物面板对话框
     */
    private LiveGiftPanelNewDialog giftPanelDialog;
    private GoodsDetails currentGoods;
    private MicSeatManager linkMicController;
    private GiftBean gift;
    @BindView(R2.id.linkmic)
    FrameLayout linkmic;
    @BindView(R2.id.lianmai)
    ImageView lianmai;
    private boolean goodsCardShowing;
    private String streamName;

    /**
     * 禁言时间段
     */
    private SpeakCooldownTask cooldownTask;

    private class SpeakCooldownTask extends TimerTask {

        @Override
        public void run() {
            // The counter advances on every tick, even after the end time has passed and before
            // the task is cancelled.
            lastRefreshTime++;
            long nowMillis = System.currentTimeMillis();
            // The check uses the absolute end timestamp, not the tick count. An end time already
            // in the past ends on the first tick, and a wall-clock change moves the end.
            if (nowMillis >= speakEndTime) {
                cancelPendingTask();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }

        }
    }

    /**
     * 活动的倒计时
     */
    private RainTimerTask fallingTask;

    private class RainTimerTask extends TimerTask {

        @Override
        public void run() {
            elapsedTicks++;
            long nowMillis = System.currentTimeMillis();
            // Falling is stopped and cleared before the dialog is shown, so the dialog does not
            // appear over running animation.
            if (nowMillis >= fallingEndTime) {
                cancelTimer();
                mFallingLayout.stopFalling();
                mFallingLayout.clearFalling();
                showCustomerDialog();
            }

        }
    }

    /**
     * 活动结束时间戳
     */
    long fallingEndTime;
    /**
     * 禁言取消时间戳
     */
    long speakEndTime;

    private void showGoodsCard(GoodsInfo goodsInfo) {
        goods_card.setVisibility(View.VISIBLE);
        // Every new card restarts the countdown from 15.
        countdownSeconds = 15;
        // currentGoods is reused across cards. Fields not set on this call, such as groupNo and
        // group outside the group branch, keep the values from the previously shown card.
        if (currentGoods == null) {
            currentGoods = new GoodsDetails();
        }

        this.goodsCardShowing = true;
        // Posted instead of called, so startCountdown runs in a later message on mainHandler's
        // thread, after this method has finished filling currentGoods.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                startCountdown();
            }
        });

        currentGoods.setPrice(goodsInfo.getPrice() + "");
        currentGoods.setGoodsId(goodsInfo.getId() + "");
        currentGoods.setProductId(goodsInfo.getId() + "");
        currentGoods.setStudioId(studioId);
        // Fresh WRAP_CONTENT params are installed on every call, because the branches below add
        // rules to the params they get back. Without the reset, CENTER_IN_PARENT and
        // ALIGN_PARENT_LEFT from earlier cards would pile up on the same view.
        RelativeLayout.LayoutParams rlplayGifts = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nicknameText.setLayoutParams(rlplayGifts);//想调整的控件对应到这个params上
        // 首位留一个空格，用来放平台图标
        SpannableString spannableString = new SpannableString(" " + goodsInfo.getName());
// 通过ImageSpan将图标插入到文本的指定位置
        Drawable drawable = getResources().getDrawable(R.mipmap.taobao);
        // ImageSpan sizes and draws by the drawable's bounds, so they must be set before the span
        // is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textButton.setText(spannableString);
        nicknameText.setText("￥" + goodsInfo.getPrice());
        // The icon and price set above are defaults that the branches override per platform code.
        // A null platform code throws here. A code matching no branch keeps the default icon.
        if (goodsInfo.getThirdPlateCode().equals("self")) {
            textButton.setText(goodsInfo.getName());
            if (goodsInfo.getType().equals("group")) {
                currentGoods.setProductId(goodsInfo.getId() + "");
                currentGoods.setGoodsId(goodsInfo.getId() + "");
                currentGoods.setOldPrice(goodsInfo.getPrice() + "");
                currentGoods.setPrice(goodsInfo.getPrice() + "");
                currentGoods.setGroupNo(goodsInfo.getGroupNo());
                currentGoods.setGroup("gogroup");
                // This replaces the productId set from getId() just above. Group goods carry a
                // separate product id.
                currentGoods.setProductId(goodsInfo.getProductId());
            } else if (goodsInfo.getThirdPlateCode().equals("localact")) {
                Drawable drawable2 = getResources().getDrawable(R.mipmap.act);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textButton.setText(spannableString);
                RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
                rlplayGifts1.addRule(RelativeLayout.CENTER_IN_PARENT);
                nicknameText.setText("抢名额");
            }

        } else if (goodsInfo.getThirdPlateCode().equals("tmall")) {//天猫
            Drawable drawable2 = getResources().getDrawable(R.mipmap.tianmao);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textButton.setText(spannableString);
            RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
            rlplayGifts1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("taobao")) {//淘宝
            Drawable drawable2 = getResources().getDrawable(R.mipmap.taobao);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textButton.setText(spannableString);
            RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
            rlplayGifts1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("jd")) {//京东
            Drawable drawable2 = getResources().getDrawable(R.mipmap.jingdong);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textButton.setText(spannableString);
            RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
            rlplayGifts1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (goodsInfo.getThirdPlateCode().equals("pdd")) {//拼多多
            Drawable drawable2 = getResources().getDrawable(R.mipmap.pdd);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            spannableString.setSpan(new CenteredImageSpan(drawable2), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textButton.setText(spannableString);
            RelativeLayout.LayoutParams rlplayGifts1 = (RelativeLayout.LayoutParams) nicknameText.getLayoutParams();
            rlplayGifts1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }

        Glide.with(this).load(goodsInfo.getImageUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                headerImage.setImageDrawable(resource);
            }
        });

        // liveSetting and its studio must already be loaded before any card is shown, or this
        // throws.
        currentGoods.setUserId(liveSetting.getStudio().getUserId() + "");
        currentGoods.setAnchorId(liveSetting.getStudio().getAnchorId() + "");

        currentGoods.setThirdPlateCode(goodsInfo.getThirdPlateCode());
        currentGoods.setGoodsType(goodsInfo.getType());
    }

    private void bindGoodsClicks() {
        findViewById(R.id.colosView).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() != R.id.main) {
                    goodsCardShowing = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        });
        findViewById(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (currentGoods != null) {
                    // The string comparisons are written constant-first, so a null goods type
                    // falls through to the generic jump without throwing.
                    if ("cutAknife".equals(currentGoods.getGoodsType())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("goodsId", currentGoods.getGoodsId())
                                .withString("studioId", currentGoods.getStudioId())
                                .withBoolean("fromLiveRoom", true)
                                .withString("specid", currentGoods.getProductId())
                                .withString("id", currentGoods.getGoodsId())
                                .withString("boostPrice", currentGoods.getPrice())
                                .withString("goodsId", currentGoods.getGoodsId())
                                .withString("goodsType", "helpGoods")
                                .navigation();
                    } else if ("group".equals(currentGoods.getGoodsType())) {
                        openGroupGoods(currentGoods.getGroupNo(), currentGoods);
                    } else if ("citycoupon".equals(currentGoods.getGoodsType())) {
                        ARouter.getInstance().build("/module_pay_order/couponDetail")
                                .withString("couponId", currentGoods.getGoodsId())
                                .navigation();
                    } else {
                        GoodsDetailsJumpUtils.Jump(currentGoods, new GoodsDetailsJumpUtils.OnClickListener() {
                            @Override
                            public void OnEnter() {

                            }
                        });
                    }
                }
            }
        });
        headerImage = findViewById(R.id.iv_header);
        textButton = findViewById(R.id.textBtn);
        nicknameText = findViewById(R.id.price);
    }

    private void openGroupGoods(String code, GoodsDetails currentEvent) {
        AnchorIdReq data = new AnchorIdReq();
        data.setGroupNo(code);
        LiveApi.getSpellGroupList(data).subscribe(new ISubscriber<GroupTmpResp>(GroupTmpResp.class) {
            @Override
            protected void onSuccess(GroupTmpResp resp) {
                // Only when getOwnJoin() is true does the user go to the group page for this
                // groupNo. Otherwise the generic details jump is used.
                if (resp.getData().getOwnJoin()) {
                    ARouter.getInstance().build("/module_mall/groupGoods").withString("productId", currentEvent.getProductId())
                            .withString("groupNo", code)
                            .withString("goodsType", "group")
                            .navigation();
                } else {
                    GoodsDetailsJumpUtils.Jump(currentEvent, new GoodsDetailsJumpUtils.OnClickListener() {
                        @Override
                        public void OnEnter() {
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void sendWelcomeMessages() {

        // 1 注册需要显示的消息类型
        ChatListView.registerMessageView(TextMessage.class, TextMsgView.class);
        ChatListView.registerMessageView(GiftMessage.class, GiftMsgView.class);
        ChatListView.registerMessageView(InfoMessage.class, InfoMsgView.class);
        ChatListView.registerMessageView(RoomInfoMessage.class, RoomInfoMsgView.class);

        // 2 发送直播间公告
        InfoMessage infoMessage = new InfoMessage();
        infoMessage.setContent("直播提倡绿色直播，严禁涉政，涉恐，涉黄、聚众闹事、返现等内容，网警24小时巡查。请勿参与直播间非官方奖励活动、游戏，切勿私下交易，以防受骗。");
        Message msg = Message.obtain();
        msg.obj = infoMessage;
        // what = 0 is the code messageHandler receives for chat messages.
        msg.what = 0;
        messageHandler.sendMessage(msg);

        // 3 直播主题信息
        RoomInfoMessage roomInfoMessage = new RoomInfoMessage();
        roomInfoMessage.setContent("本场直播主题是【" + liveSetting.getStudio().getTitle() + "】,欢迎。");
        Message msg2 = Message.obtain();
        msg2.obj = roomInfoMessage;
        msg2.what = 0;
    }

    private void initVoteView() {
        isLiveStarted = true;
        // Both sides start at 1, so the bar opens evenly split and never divides by zero. The
        // labels still show the percentage for 0.
        progressview.setProgressA(1);
        progressview.setProgressB(1);
        progressview.refresh();
        voteClock = (ClockView) findViewById(R.id.vote_time);
        voteLayout = (LinearLayout) findViewById(R.id.vote);
        voteLayout.setVisibility(View.INVISIBLE);
        timeText = (TextView) findViewById(R.id.voteA);
        priceText = (TextView) findViewById(R.id.voteB);

        timeText.setText("A:" + ProgressView.percent(0) + "%");
        priceText.setText("B:" + ProgressView.percent(0) + "%");
        voteClock.setVisibility(View.VISIBLE);
        //倒计时5s
        long nowTime = 5000;
        voteClock.setEndTime(TimeUitls.getByTime(nowTime));
        voteClock.setTicking(true);
        voteClock.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                // After the clock finishes, a tap on the vote layout resets the vote instead of
                // showing the vote card.
                VodRoomActivity.this.isLiveStarted = false;
                voteClock.setText("活动结束");
            }

            @Override
            public void onWarning() {

            }
        });
        voteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLiveStarted) {
                    showVoteCard();
                } else {
                    resetVote();
                }
            }
        });
    }

    private void createLiveRoom() {
        liveRoom.setPullUrl(null, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errorCode, final String errorMessage) {
                // On failure the button is re-enabled and connecting is cleared, so the user can
                // try to link again.
                stopLinkMic();
                lianmai.setEnabled(true);
                connecting = false;
                ToastUtils.showToastCenter("连麦失败:" + errorMessage);

                // The dialog is dismissed only when it exists and is showing.
                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String pullUrl) {
                // A fresh BeautyParams supplies the default style and levels applied to the live
                // room.
                BeautyParams param = new BeautyParams();
                liveRoom.getBeautyManager().setBeautyStyle(param.mBeautyStyle);
                liveRoom.getBeautyManager().setBeautyLevel(param.mBeautyLevel);
                liveRoom.getBeautyManager().setWhitenessLevel(param.mWhiteLevel);
                liveRoom.getBeautyManager().setRuddyLevel(param.mRuddyLevel);

                lianmai.setEnabled(true);
            }
        });
    }


    /**
     * 倒计时
     */
    int countdownSeconds;
    /**
     * 聊天消息的handler
     */
    Handler messageHandler;

    private class BannerImageLoader extends com.xw.banner.g.a {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    private void loadAddressList() {
        LiveApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
            @Override
            protected void onSuccess(AddressTmpResp data) {
                // The cast requires getData() to return an ArrayList. A type-0 item is appended
                // after the addresses. When the list is null, no sheet is shown.
                ArrayList<AddressItem> mList = (ArrayList<AddressItem>) data.getData();
                AddressItem addressItem = new AddressItem();
                addressItem.setType(0);
                if (mList != null) {
                    mList.add(addressItem);
                    showAddressSheet(mList);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 收货地址选择
     *
     * @param mList
     */
    private void showAddressSheet(final ArrayList<AddressItem> mList) {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<AddressItem>(this, new ArrayList<AddressItem>());
        multiTypeAdapter.setData(mList);
        SheetUtils.showSelectAddress2(this, "选择地址", multiTypeAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String name) {
                SheetUtils.hidden();
                if (name.contains("add")) {
                    if (addressDialog == null) {
                        addressDialog = new LiveAddressDialog();
                    }
                    // show can throw once the activity's state has been saved. The exception is
                    // logged and the dialog is not shown.
                    try {
                        addressDialog.show(getSupportFragmentManager(), "liveAddressDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    if (name.contains("confirm")) {
                        // animIndex is a field that outlives the sheet. If no row was tapped, its
                        // current value is used, which is 0 for the first sheet. The bounds check
                        // stops it from pointing past a shorter list.
                        if (animIndex < multiTypeAdapter.getData().size()) {

                            AddressItem addressItem = (AddressItem) multiTypeAdapter.getData().get(animIndex);
                            if (addressItem == null) return;

                            AddressReq req = new AddressReq();
                            req.setId(addressItem.getId() + "");
                            // The confirmed address is submitted as the default address.
                            req.setIsDefault("1");
                            submitAddress(req, null);
                            SheetUtils.hidden();
                        }
                    }
                }
            }

            @Override
            public void itemSelect(Dialog adil, int id) {

            }
        });
        LoadingDialog.dismiss();

        multiTypeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The selection is stored in the activity, so a later confirm reads it.
                animIndex = position;
                multiTypeAdapter.setSelectedPosition(position);
                multiTypeAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 与文字垂直居中绘制的图片
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // The baseline is y and ascent is negative, so (2y + descent + ascent) / 2 is the
            // vertical middle of the text. Subtracting half the drawable's height centres the icon
            // on it. For example, with y = 100, ascent = -40, descent = 10 and a bounds bottom of
            // 30: (200 + 10 - 40) / 2 - 15 = 70, so the icon spans 70 to 100 and its middle sits
            // at 85, the middle of the 60 to 110 text box.
            int yPos = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
            // Save and restore keep the translate from shifting whatever is drawn on this canvas
            // after the span.
            canvas.save();
            canvas.translate(x, yPos);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 设置禁言结束时间并开始计时
     */
    private void scheduleUnmute(Long endTime) {
        // endTime is unboxed, so a null value throws before the timer starts.
        speakEndTime = endTime;
        startCooldownTimer();
    }

    /**
     * 设置活动结束时间并开始计时
     */
    private void scheduleRain(Long endTime) {
        // endTime is unboxed, so a null value throws before the timer starts.
        fallingEndTime = endTime;
        startTimer();
    }

    /**
     * 移除主持人和嘉宾的连麦
     *
     * @param anchor
     */
    private void removeLinkAnchor(AnchorInfo anchor) {
        if (anchors != null) {
            for (Iterator<AnchorInfo> iterator = anchors.iterator(); iterator.hasNext(); ) {
                AnchorInfo anchorInfo = iterator.next();
                // User IDs are matched case-insensitively, and only the first matching entry is
                // removed.
                if (anchor.userID.equalsIgnoreCase(anchorInfo.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }


        // These steps run whether or not a match was found. The link view is hidden, the remote
        // view stopped and the seat released for this user.
        connecting = false;

        linkmic.setVisibility(View.GONE);
        liveRoom.stopRemoteView(anchor);
        linkMicController.release(anchor.userID);
    }

    int animIndex;

}

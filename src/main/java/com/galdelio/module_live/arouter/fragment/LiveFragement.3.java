package com.galdelio.module_live.arouter.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.energyview.DetailType;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.progress.ProgressUtils;
import com.galdelio.library_widget.shadow.ShadowImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.AddressTmpResp;
import com.galdelio.module_live.http.resp.bean.StreamTmpResp;
import com.galdelio.module_live.message.GiftMessage;
import com.galdelio.module_live.message.InfoMessage;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.messageView.GiftMsgView;
import com.galdelio.module_live.messageView.InfoMsgView;
import com.galdelio.module_live.messageView.RoomInfoMsgView;
import com.galdelio.module_live.messageView.TextMsgView;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.Livedialognew.user.LiveChangeNameDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import java.util.ArrayList;
import java.util.List;
import xyz.doikki.videocontroller.StandardVideoController;

public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {

    long lastPkTime;
    long firstRankId;
    @Autowired(name = "intent_url")
    String studioId;
    private MLVBLiveRoom liveRoom;
    private LiveSettingEntry liveSetting;
    View popularGiftView;
    View wishGiftView;
    ShadowImageView goodsImage;
    TextView goodsName;
    @BindView(7261)
    ImageView fans;
    @BindView(7264)
    TextView fansSub;
    @BindView(7431)
    FrameLayout goods_card;
    @BindView(7917)
    LinearLayout linear_renqi;
    @BindView(9679)
    TextView voteA;
    @BindView(9680)
    TextView voteB;
    @BindView(8614)
    com.galdelio.module_live.widget.ProgressView2 progressview;
    @BindView(9681)
    ClockView voteTime;
    @BindView(9198)
    SVGAImageView svgaImage;
    @Autowired(name = "intent_url2")
    String intentUrl2;
    @BindView(7875)
    LedouTimer ledouTimer;
    private StandardVideoController videoController;
    private boolean isLoading;
    private boolean isConnecting;
    private List<VoteSendReq.VotesDTO> votes;
    @BindView(7901)
    ImageView lianmai;
    TextView popularNowText;
    TextView popularMaxText;
    TextView wishNowText;
    TextView wishMaxText;
    private LoadingDialog svgaController;
    private boolean goodsCardShowing;
    private LiveUserManagerDialog userManagerDialog;
    private LiveConnectDialog connectDialog;
    private LiveChangeNameDialog changeNameDialog;
    private GoodsDetails goodsDetails;
    private String roomId;
    private String roomName;
    LinearLayout giftBar;
    LinearLayout bottomBar;
    @BindView(8364)
    TextView no_live_focus;
    boolean followed;
    @BindView(7964)
    RelativeLayout live_paiHang;
    private int pageIndex;
    RelativeLayout bottomPanel;
    TextView priceText;

    /**
     * Needs liveSetting and its studio to be non-null, because the studio's user id becomes
     * likedId.
     */
    private void unFollow() {
        AddFollowReq req = new AddFollowReq();
        req.setIfSpecialAttention("1");
        req.setLikedId(liveSetting.getStudio().getUserId()+"");
        req.setType("user");
        LiveApi.unFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                // followed is cleared only after the server confirms.
                followed = false;
                fans.setImageResource(R.drawable.live_unfocus_animation_list);
                fans.setImageResource(R.drawable.live_unfocus_animation_list);
                // The cast requires the drawable to be an animation list. One-shot plays it once
                // and stops on the last frame.
                AnimationDrawable anim1 = (AnimationDrawable) fans.getDrawable();
                anim1.setOneShot(true);
                anim1.start();
            }

            @Override
            protected void onError(ApiException e) {
                // A failure leaves followed and the icon unchanged.
                ToastUtils.showToastCenter(e.getDisplayMessage());
                Log.e("unFollow",e.getDisplayMessage().toString());
            }
        });
    }

    Handler handler;

    /**
     * 发送公告消息
     */
    private void sendWelcomeMessages() {
        //注册消息view
        ChatListView.registerMessageView(TextMessage.class, TextMsgView.class);
        ChatListView.registerMessageView(GiftMessage.class, GiftMsgView.class);
        ChatListView.registerMessageView(InfoMessage.class, InfoMsgView.class);
        ChatListView.registerMessageView(RoomInfoMessage.class, RoomInfoMsgView.class);

        InfoMessage infoMessage = new InfoMessage();
        infoMessage.setContent("本平台提倡绿色健康直播，严禁在平台内外出现诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒等不当行为，若有违反，平台有权对您采取包括暂停支付收益、冻结或封禁账号等措施，同时向相关部门依法追究您的法律责任。如因此给平台造成损失，有权向您全额追偿。");
        Message message = Message.obtain();
        message.obj = infoMessage;
        message.what = 0;
        // handler must be set before this runs. Messages are sent with what = 0.
        handler.sendMessage(message);

        RoomInfoMessage roomInfoMessage = new RoomInfoMessage();
        roomInfoMessage.setContent("本场直播主题是【" + liveSetting.getStudio().getTitle() + "】,欢迎。");
        Message message2 = Message.obtain();
        message2.obj = roomInfoMessage;
        message2.what = 0;
    }


    /**
     * The timer key is the DETAIL_LIVE_VIEW value turned into a string.
     */
    private void startEnergyTimer() {
        ledouTimer.startTimer(DetailType.DETAIL_LIVE_VIEW.getVal()+"");
    }

    /**
     * 绑定商品卡片的视图与点击事件
     */
    private void bindViews() {
        // Tapping outside the product card hides it and clears goodsCardShowing.
        view.findViewById(R.id.colosView).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() != R.id.main) {
                    goodsCardShowing = false;
                    goods_card.setVisibility(View.GONE);
                }
            }
        });

        view.findViewById(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no goods details loaded, a tap does nothing. Otherwise the target depends
                // on the goods type, and any unmatched type goes through GoodsDetailsJumpUtils.
                if (goodsDetails != null) {
                    if ("cutAknife".equals(goodsDetails.getGoodsType())) {
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("goodsId", goodsDetails.getGoodsId())
                                .withString("studioId", goodsDetails.getStudioId())
                                .withBoolean("fromLiveRoom", true)
                                .withString("specid", goodsDetails.getProductId())
                                .withString("id", goodsDetails.getGoodsId())
                                .withString("boostPrice", goodsDetails.getPrice())
                                .withString("goodsId", goodsDetails.getGoodsId())
                                .withString("goodsType", "helpGoods")
                                .navigation();
                    } else if ("group".equals(goodsDetails.getGoodsType())) {
                        jumpGroupGoods(goodsDetails.getGroupNo(), goodsDetails);
                    } else if ("citycoupon".equals(goodsDetails.getGoodsType())) {
                        ARouter.getInstance().build("/module_pay_order/couponDetail")
                                .withString("couponId", goodsDetails.getGoodsId()).navigation();
                    } else {
                        GoodsDetailsJumpUtils.Jump(goodsDetails, new GoodsDetailsJumpUtils.OnClickListener() {
                            @Override
                            public void OnEnter() {
                            }
                        });
                    }
                }
            }
        });
        goodsImage = view.findViewById(R.id.iv_header);
        goodsName = view.findViewById(R.id.textBtn);
        priceText = view.findViewById(R.id.price);
        bottomPanel = view.findViewById(R.id.priceBtn);

    }

    /**
     * Despite the parameter names, startX and endX are translationY values. Motion is linear, and
     * startDelay is waited before it begins.
     */
    public static ObjectAnimator createTranslationAnimator(View view, float startX, float endX, long duration, long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", startX, endX);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * The flipper layouts are inflated without a parent. The text and bar fields below come from
     * these inflated views, so they are valid only after this runs.
     */
    private void initViewFlippers() {
        popularGiftView = View.inflate(getActivity(), R.layout.view_flipper_two_layout, null);
        wishGiftView = View.inflate(getActivity(), R.layout.view_flipper_three_layout, null);

        popularNowText = popularGiftView.findViewById(R.id.live_renqi_piao_now_num);
        popularMaxText = popularGiftView.findViewById(R.id.live_renqi_piao_all_num);
        wishNowText = wishGiftView.findViewById(R.id.live_xin_yuan_now_num);
        wishMaxText = wishGiftView.findViewById(R.id.live_xin_yuan_all_num);
        giftBar = popularGiftView.findViewById(R.id.live_renqi_piao_text);
        bottomBar = wishGiftView.findViewById(R.id.live_xin_yuan_text);

        // A new dialog is built on every tap with the current rank, PK time and gift data. The
        // "liveUserManagerDialog" tag is checked to see whether one is already attached. Any
        // exception is printed and swallowed.
        linear_renqi.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(studioId);
                // firstRankId is passed as the left countdown and lastPkTime as the right one.
                userManagerDialog.setLeftCountdown(firstRankId);
                userManagerDialog.setRightCountdown(lastPkTime);
                userManagerDialog.setAuthorId(liveSetting.getStudio().getUserId()+"");
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }
                try {
                    if (getParentFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getParentFragmentManager().j();
                        transaction.add(userManagerDialog, "liveUserManagerDialog");
                        transaction.j();
                    } else {
                        FragmentTransaction transaction = getParentFragmentManager().j();
                        transaction.v(userManagerDialog);
                        transaction.j();
                    }

                    getParentFragmentManager().a0();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same dialog and setup as the popularity bar, opened from the ranking area.
        live_paiHang.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(studioId);
                userManagerDialog.setLeftCountdown(firstRankId);
                userManagerDialog.setRightCountdown(lastPkTime);
                userManagerDialog.setAuthorId(liveSetting.getStudio().getUserId()+"");
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }

                try {
                    if (getParentFragmentManager().findFragmentByTag("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getParentFragmentManager().j();
                        transaction.add(userManagerDialog, "liveUserManagerDialog");
                        transaction.j();
                    } else {
                        FragmentTransaction transaction = getParentFragmentManager().j();
                        transaction.v(userManagerDialog);
                        transaction.j();
                    }

                    getParentFragmentManager().a0();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Both sides start at 1, an even split, and both labels start from percent(0). The vote
     * clock's end time is built from a 5000 ms span, and ticking starts at once.
     */
    private void startVote() {
        // isLoading stays true after this; nothing here clears it.
        isLoading = true;
        progressview.setProgressA(1);
        progressview.setProgressB(1);
        progressview.update();
        voteA.setText("A:" + ProgressView.percent(0) + "%");
        voteB.setText("B:" + ProgressView.percent(0) + "%");
        voteTime.setVisibility(View.VISIBLE);
        voteTime.setEndTime(TimeUitls.getByTime(5000L));
        voteTime.setTicking(true);
    }

    private void requestLinkMic(StreamTmpResp resp) {
        // Every failure outcome (error, reject, timeout) closes the connect dialog if it is
        // showing, clears isConnecting and re-enables the link-mic button. A new failure path
        // needs the same steps, or the user cannot ask again.
        liveRoom.requestJoinAnchor(liveSetting.getStudio().getUserId() + "", new RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {
                // The connect dialog is dismissed only when it exists and is not hidden.
                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
                // The stream list is read by position, so it must hold at least 15 entries. Index
                // 1 becomes the push URL and index 14 the second pull URL, so any change to the
                // order of the server list changes which streams are used.
                liveRoom.setPushUrl(((ArrayList<StreamUrl>) resp.getData()).get(1).getUrl());
                liveRoom.setPullUrl2(((ArrayList<StreamUrl>) resp.getData()).get(14).getUrl());
                // This is reached only after the anchor accepts. On failure the link is reset and
                // the button re-enabled. On success the default BeautyParams values are applied to
                // the beauty manager.
                liveRoom.setPullUrl(null, new IMLVBLiveRoomListener.CreateRoomCallback() {
                    @Override
                    public void onError(int id, String msg) {
                        resetLinkMic();
                        lianmai.setEnabled(true);
                        isConnecting = false;
                        ToastUtils.showToastCenter("连麦失败:" + msg);
                        if (connectDialog != null && !connectDialog.isHidden()) {
                            connectDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(String playUrl) {
                        BeautyParams params = new BeautyParams();
                        liveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
                        liveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
                        liveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
                        liveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
                        lianmai.setEnabled(true);
                    }
                });

            }

            @Override
            public void onError(int id, String msg) {
                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
                isConnecting = false;
                ToastUtils.showToastCenter("连麦请求发生错误");
                lianmai.setEnabled(true);
            }

            @Override
            public void onReject(String reason) {
                lianmai.setEnabled(true);
                ToastUtils.showToastCenter(reason);
                isConnecting = false;
                resetLinkMic();
                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
            }

            @Override
            public void onTimeOut() {
                // Exceptions thrown while resetting the link-mic state here are printed and
                // swallowed, so this callback never throws.
                try {
                    isConnecting = false;
                    lianmai.setEnabled(true);
                    resetLinkMic();
                    ToastUtils.showToastCenter("主播暂未同意您的连麦请求");
                    if (connectDialog != null && !connectDialog.isHidden()) {
                        connectDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    boolean isGiftPaused;
    private List<LiveRoom> giftQueue;

    /**
     * The view, loading dialog and isGiftPaused are set only when the animation view is not
     * already shown. The callback is replaced on every call, so only the latest index is removed
     * when playback finishes.
     */
    private void playGiftAnimation(String content, String url, int index) {
        if (!svgaImage.isShown()) {
            svgaImage.setVisibility(View.VISIBLE);
            svgaController.show();
            svgaController.setContent(url);
            isGiftPaused = true;
        }

        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Log.e("onFinished", "onFinished" + index);
                // Removes by position, and only when the queue is non-empty.
                if (giftQueue != null && giftQueue.size() > 0) {
                    giftQueue.remove(index);
                }
                if (svgaImage != null) {
                    svgaImage.v();
                    svgaImage.setVisibility(View.GONE);
                }
                isGiftPaused = false;
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    private void loadAddressList() {
        LiveApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
            @Override
            protected void onSuccess(AddressTmpResp resp) {
                // A null list shows nothing and gives no message. Otherwise one extra item of type
                // 0 is appended after the server items before the picker opens.
                ArrayList<AddressItem> list = (ArrayList<AddressItem>) resp.getData();
                if (list != null) {
                    AddressItem addressItem = new AddressItem();
                    addressItem.setType(0);
                    list.add(addressItem);
                    showAddressPicker(list);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // ProgressUtils is dismissed only on failure.
                ProgressUtils.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @SuppressLint("NewApi")
    private Handler handler2;

    private PopOrWishGiftBean.DataDTO popGiftData;
    private PopOrWishGiftBean.DataDTO wishGiftData;

    /**
     * The follow request runs on its own. The logging request below is built and sent right away,
     * without waiting for the follow result.
     */
    private void followAnchor(LinkeReq data) {

        HomeApiSimple.addFollow(data).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(LineResp resp) {
                        ToastUtils.showToastCenter("谢谢您的关注");
                        // The follow hint is hidden only after the follow succeeds.
                        fansSub.setVisibility(View.GONE);
                    }
                });

        LinkeReq req = new LinkeReq();
        req.setAnchorUserId(data.getUserId() + "");
        // The studio id is "10" followed by the user id, e.g. user 123 gives "10123".
        req.setStudioId("10" + data.getUserId());
        req.setType("follow");
        // CommonUtils.req is set before actiondo() is called through the proxy.
        CommonUtils.req = GsonUtils.objectToString(req);
        ((ActionInterface) LogProxy.getInstance(this)).actiondo();
    }

    /**
     * On success the label switches to the followed text, color and background. A failure is only
     * logged, so the button keeps its previous look.
     */
    private void followUser(String likeId) {
        AddFollowReq req = new AddFollowReq();
        req.setIfSpecialAttention("1");
        req.setLikedId(likeId);
        req.setType("user");

        LiveApi.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                no_live_focus.setText("已关注");
                no_live_focus.setTextColor(Color.parseColor("#100F1E"));
                no_live_focus.setBackgroundResource(R.drawable.no_live_already_focus_bg);
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
            }
        });
    }


}

package com.galdelio.module_live.arouter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.numbercount.TextAdmin;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.LuckyBagReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.ui.activity.MessageAdapter;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveLuckyBagFragment;
import com.galdelio.module_live.widget.Livedialognew.user.LiveRankingDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveShoppingDialog;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import com.xw.banner.Banner;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import org.greenrobot.eventbus.EventBus;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 拉流activity
 */
@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {

    @Autowired(name = "intent_url")
    String studioId;

    @Autowired(name = "intent_url2")
    String targetUserId;

    private MLVBLiveRoom liveRoom;

    // UI
    private LiveInputTextMsgDialog inputDialog;
    private TCHeartLayout heartLayout;

    // MessageList + Adapter
    private MessageAdapter messageAdapter;
    LRUCache messageCache = new LRUCache(2000);
    Handler messageHandler;

    private StandardVideoController videoController;

    public VideoView videoView2;

    private Timer timer;



    private LiveShoppingDialog shoppingDialog;

    private String myUserId;

    private LiveSettingEntry liveSetting;

    private PrizeReq prizeReq;

    private int pkStatus;

    boolean animating;

    private Button actionButton;

    private LiveRankingDialog rankingDialog;

    private boolean muted;
    private boolean isLiveStarted;

    private boolean forceFullScreen;

    boolean doubleTapped;
    boolean heartShown;

    @BindView(R2.id.fans)
    TextView fans;

    @BindView(R2.id.live_paihang)
    RelativeLayout live_paiHang;

    @BindView(R2.id.fans2)
    TextView fans2;

    @BindView(R2.id.text_anim_view)
    RelativeLayout textAnimView;

    @BindView(R2.id.lucky_bag)
    RelativeLayout luckyBag;


    @BindView(R2.id.doubleview)
    FrameLayout doubleview;

    long lastTapTime;

    private class BannerImageLoader extends com.xw.banner.g.a{
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    @BindView(R2.id.liveplayer_mLivePlayerBannerView)
    Banner mBannerView;

    int countdownSeconds;

    private GiftBean gift;


    @Override
    protected int getLayoutId() {
        return R.layout.liveplayer_activity_vod_player_main;
    }

    /**
     * Only one entry banner runs at a time. Calls made while one is animating are dropped, not
     * queued, and the flag is cleared only in endAnim's end callback.
     */
    public void showAnimText(String text){
        if (animating){
            return;
        }
        animating = true;
        TextAdmin textAni = new TextAdmin(this);
        FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        textAni.setVisibility(View.VISIBLE);
        textAni.setLayoutParams(layoutParams);
        textAni.setText(text);
        textAnimView.addView(textAni);
        AnimationSet animationSet = AnimationFactory.enterAnimation(this);
        // The listener gets the view it animates, so the exit step can remove this exact view
        // later.
        animationSet.setAnimationListener(new AnimationEndListener(this, textAni));
        textAni.startAnimation(animationSet);
    }


    /**
     * Fetches the first page of up to 150 gifts and keeps a single entry as the gift to send.
     */
    public void loadGiftInfo() {

        VoteGiftReq voteGiftReq = new VoteGiftReq();
        voteGiftReq.setCurrent("1");
        voteGiftReq.setSize("150");

        LiveApi.getGiftList(voteGiftReq)
                .subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
                    @Override
                    protected void onSuccess(VoteGiftTmpResp baseTmpResp) {
                        // Reads the record at index 1, the second in the page, so the response
                        // must hold at least two records.
                        List<VoteGiftEntry.VoteGiftEntryDto> giftEntries = baseTmpResp.getData().getRecords();
                        gift = new GiftBean();
                        gift.setId(giftEntries.get(1).getId());
                        gift.setValue(giftEntries.get(1).getBean());
                        gift.setUrl(UrlcodeUtil.urlEncode(giftEntries.get(1).getGiftUrl()));
                        gift.setDesc(giftEntries.get(1).getName());
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.showToastCenter(ex.getDisplayMessage());
                    }
                });
    }



    /**
     * 显示进场信息
     *
     * @param userInfo
     */
    protected void showEnterMessage(TCSimpleUserInfo userInfo) {
        RoomInfoMessage enterMessage = new RoomInfoMessage();
        // Falls back to the user id when the nickname is null or empty.
        if (TextUtils.isEmpty(userInfo.nickname))
            enterMessage.setContent(userInfo.userid + "加入直播");
        else
            enterMessage.setContent(userInfo.nickname + "加入直播");
        showAnimText(enterMessage.getContent());
    }

    /**
     * Plays the exit animation on a shown entry banner, then detaches it and lets the next one
     * start.
     */
    public void endAnim(View a) {
        AnimationSet animationSet = AnimationFactory.exitAnimation(this);
        // Keeps the view on its last exit frame until it is removed, so it does not flash back at
        // its start position.
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textAnimView.removeView(a);
                // Cleared only after removal, so the next banner never overlaps the one leaving.
                animating=false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        a.startAnimation(animationSet);
    }


    /**
     * 观众离场，人数减一
     *
     * @param userInfo
     */
    protected void decrementViewerCount(TCSimpleUserInfo userInfo) {
        // The count never drops below zero. Repeated leave events at zero are logged and ignored.
        if (pkStatus > 0) {
            pkStatus--;
        } else {
            Log.d("VodRoom", "接受多次退出请求，目前人数为负数");
        }
    }

    public void onRoomMessage(TCSimpleUserInfo sender, String message) {
        addMessage(sender, message);
    }

    /**
     * 展示点赞消息
     *
     * @param userInfo
     */
    public void showLikeMessage(TCSimpleUserInfo userInfo) {
        // The heart view is looked up in initViews and may still be null before that.
        if (heartLayout != null)
            heartLayout.addHeart();
        Message msg = Message.obtain();
        msg.what = 0;
        TextMessage message = TextMessage.create("点了个赞");
        message.setNickname(userInfo.nickname);
        msg.obj = message;
        // Unlike room text, a like goes to the handler at once as a single message with what 0,
        // not through the 1.5 s batch.
        messageHandler.sendMessage(msg);
    }


    /**
     * 合并消息，每1.5秒刷新一次
     *
     * @param sender
     * @param message
     */
    List<TextMessage> messages;
    boolean flushScheduled;

    /**
     * Synchronized so that concurrent senders do not interleave list appends or both schedule a
     * flush.
     */
    public synchronized void addMessage(TCSimpleUserInfo sender, String message) {
        TextMessage textMessage = TextMessage.create(message);
        textMessage.setNickname(sender.nickname);
        messages.add(textMessage);
        // Only the first message in a window schedules a flush. For example, messages at 0, 400
        // and 1400 ms go out together as one what 2 batch at 1500 ms, and one at 1600 ms opens a
        // new window.
        if (flushScheduled == false) {
            flushScheduled = true;
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = messages;
                    messageHandler.sendMessage(msg);
                    flushScheduled = false;
                    // The sent list is replaced, not cleared, so the handler keeps the batch it
                    // was given while new messages go to a fresh list.
                    messages = new ArrayList<>();
                }
            }, 1500);
        }
    }

    protected long elapsedTicks;
    protected long lastRefreshTime;


    public void initInputTextMsgDialog(View view) {
        // Any open input dialog is closed before the mute check, so a muted user is left with no
        // dialog.
        dismissInputDialog();
        if (muted){
            ToastUtils.showToastCenter("您已被禁言,暂时无法发言");
            return;
        }
        // The dialog is built once and reused on later opens.
        if (inputDialog == null) {
            inputDialog = new LiveInputTextMsgDialog(this, R.style.dialog_center);
            inputDialog.setmOnTextSendListener(new LiveInputTextMsgDialog.TextSendListener() {
                @Override
                public void onTextSend(String msg, List<String> userIdList) {
                    sendTextMessage(msg);
                }

                @Override
                public void dismiss() {
                }
            });
        }
        showInputDialog();
    }


    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().r(this);
        // Fills the @Autowired studioId and targetUserId from the route extras. The intent-extra
        // fallbacks below only apply when these stay null.
        ARouter.getInstance().inject(this);
        getIntent().getStringExtra("cover_pic");
        heartLayout = findViewById(R.id.heart_layout);

        BannerImageLoader loader = new BannerImageLoader();
        // The loader below casts each item to String, so the list given to the banner must hold
        // strings only.
        mBannerView.t(6);
        mBannerView.x(loader);
        mBannerView.s(com.xw.banner.d_2.a);
        mBannerView.w(2000);
        mBannerView.z(6);
        mBannerView.A(new com.xw.banner.f.b() {
            @Override
            public void a(int position) {

            }
        });
        List<String> goods = loadBeanList();

        LoggerUtil.i(goods.toString());
        mBannerView.y(goods);
        mBannerView.D();

        bindGoodsClicks();

        liveRoom = MLVBLiveRoom.sharedInstance(this);
        if (studioId==null){
            studioId = getIntent().getStringExtra("studioId");
        }
        showLoading2();
        // A studio id takes precedence. The user id is read only when no studio id exists, and
        // with neither, no settings request is made.
        if (studioId!=null){
            loadLiveSettings();
        }else {
            if (targetUserId==null){
                targetUserId= getIntent().getStringExtra("userId");
            }
            if (targetUserId!=null){
                loadLiveSettingsByUserId();
            }
        }
        fans.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (liveSetting!=null){
                    try {
                        UserIdReq userIdReq = new UserIdReq();
                        userIdReq.setUserId(liveSetting.getStudio().getUserId()+"");
                        // If the follow lookup fails, the user is sent down the same path as when
                        // not following.
                        LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp resp) {
                                if (resp.getData()){
                                    followAnchor();
                                }else {
                                    followAndShare();
                                }
                            }

                            @Override
                            protected void onError(ApiException ex) {

                                followAndShare();
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
            }
        });

        live_paiHang.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // One ranking dialog instance is reused. Its studio id is refreshed on every click
                // in case the id changed.
                if (rankingDialog == null){
                    rankingDialog = new LiveRankingDialog();
                }
                    rankingDialog.setStudioId(studioId);
                try {
                // The tag check keeps a second copy of the dialog from being added when one is
                // already attached.
                if (getSupportFragmentManager().findFragmentByTag("liveRankingDialog")==null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                    fragmentTransaction.add(rankingDialog, "liveRankingDialog");
                    fragmentTransaction.j();
                } else {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                    fragmentTransaction.v(rankingDialog);
                    fragmentTransaction.j();
                }
                getSupportFragmentManager().a0();
            }catch (Exception ignored){
                ignored.printStackTrace();
            }
            }
        });

        luckyBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a prize, or with one whose condition is not met, the winners dialog is
                // shown instead of the lucky bag.
                if (prizeReq==null||!prizeReq.isSatisfy()){
                    showWinningUserDialog();
                }else {
                    try {
                        final LiveLuckyBagFragment luckyBagFragment = new LiveLuckyBagFragment();
                        Bundle args = new Bundle();
                        String badgeText;
                        // The type codes only pick the badge text. 30 and any unknown type show
                        // the gift text, while 20 and 50 show a bean total with different unit
                        // words.
                        if ("30".equals(prizeReq.getType())){
                            getResources().getDrawable(R.mipmap.image_lucky_bag2);
                            badgeText = prizeReq.getGift();
                        }else if ("20".equals(prizeReq.getType())){
                            getResources().getDrawable(R.mipmap.icon_gold);
                            badgeText = "总" + prizeReq.getBeans() + "乐米";
                        }else if ("50".equals(prizeReq.getType())){
                            getResources().getDrawable(R.mipmap.icon_gold);
                            badgeText = "总" + prizeReq.getBeans() + "福豆";
                        }else {
                            getResources().getDrawable(R.mipmap.icon_gold);
                            badgeText = prizeReq.getGift();
                        }

                        LuckyBagReq luckyBagReq = new LuckyBagReq.Builder()
                                .luckyBagViewType(LuckyBagReq.type_customize)
                                .luckyBagTitle("1个福袋")
                                .luckyBagName(badgeText)
                                .luckyBagTime(Long.valueOf(prizeReq.getStartTime()) + Long.valueOf(prizeReq.getRainTime() * 1000))
                                .build(VodRoomActivity.this);
                        args.putSerializable("luckyBagReq", luckyBagReq);
                        luckyBagFragment.setArguments(args);
                        luckyBagFragment.setOnClickListener(new LiveLuckyBagFragment.LuckyBagActionListener() {
                            @Override
                            public void onDetailClick(String type, String giftBag, String amount, String activityName) {

                                luckyBagFragment.dismiss();

                            }

                            @Override
                            public void onConfirmClick(String type, String giftBag, String amount) {

                                luckyBagFragment.dismiss();
                            }
                        });
                        // The same tag guard as the ranking dialog, but a new fragment object is
                        // built on every click.
                        if (getSupportFragmentManager().findFragmentByTag("LiveLuckyBagFragment1")==null) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                            fragmentTransaction.add(luckyBagFragment, "LiveLuckyBagFragment1");
                            fragmentTransaction.j();
                        } else {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().j();
                            fragmentTransaction.v(luckyBagFragment);
                            fragmentTransaction.j();
                        }
                        getSupportFragmentManager().a0();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        fans2.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (liveSetting!=null){
                    try {
                        UserIdReq userIdReq = new UserIdReq();
                        userIdReq.setUserId(liveSetting.getStudio().getUserId()+"");
                        LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp resp) {
                                if (resp.getData()){
                                    followAnchor();
                                }else {
                                    followAndShare();
                                }
                            }

                            @Override
                            protected void onError(ApiException ex) {

                                followAndShare();
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
            }
        });



        // Read before the listener is set, because every ACTION_UP compares against it.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        doubleview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();

                        // Consuming the down event is what makes this view receive the matching up
                        // event.
                        return true;
                    case MotionEvent.ACTION_UP:
                        int distanceX = (int)event.getX();
                        int distanceY = (int)event.getY();
                        // Only counts as a tap when the finger moved less than the system touch
                        // slop on both axes. A drag never produces a like.
                        if (Math.abs(distanceX-downX)<touchSlop&&Math.abs(distanceY-downY)<touchSlop){
                            long tapTime = System.currentTimeMillis();
                            // Two taps less than 300 ms apart make a double tap. lastTapTime is
                            // updated on every tap, so taps at 0, 250 and 500 ms show two hearts.
                            if (tapTime-lastTapTime<300){
                                doubleTapped = true;
                            }
                            if (doubleTapped){
                                heartShown = false;
                                doubleTapped = false;
                                if (!heartShown){
                                    ImageView imageView  =  new ImageView(VodRoomActivity.this);
                                    FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT);
                                    // The heart is placed 70 dp left of and above the second tap
                                    // point.
                                    layoutParams.leftMargin = ((int)event.getX() - AndroidUtil.dip2px(70));
                                    layoutParams.topMargin = ((int)event.getY() - AndroidUtil.dip2px(70));
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setLayoutParams(layoutParams);
                                    showLikeAnimation(doubleview,imageView);
                                    heartShown = true;
                                }
                                doubleTapped = false;
                            }else{
                                messageHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!doubleTapped&&!heartShown){
                                            doubleTapped = false;
                                            heartShown = false;
                                        }
                                    }
                                },300);
                            }
                            lastTapTime = tapTime;
                        }

                        break;
                }
                // The up event is not consumed, so the view's own handling still runs.
                return false;
            }
        });
    }

    int downX;
    int downY;

    private int touchSlop;


}

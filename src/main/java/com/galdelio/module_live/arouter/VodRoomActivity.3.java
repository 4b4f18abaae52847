package com.galdelio.module_live.arouter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.animation.BounceAnimator;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.TestDataMessage;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.LiveSettingTmpResp;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveAddressDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveChangeNameDialog;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.PIPManager;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    /**
     * Studio id from routing. loadLiveSettings replaces it with the server's value.
     */
    @Autowired(name = "intent_url")
    String studioId;
    /**
     * Studio owner's user id from routing, replaced after joining by studio.
     */
    @Autowired(name = "intent_url2")
    String targetUserId;

    /**
     * Filled from the studio's anchor name in loadLiveSettings.
     */
    private String anchorId2;
    /**
     * Filled from the studio's user name in loadLiveSettings.
     */
    private String anchorName2;


    private int anchorId;
    private boolean flagH;
    private boolean stateFlag;
    private BeginLiveReq beginLiveReq;
    private UserIdReq userIdReq;

    @BindView(R2.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R2.id.linkmic)
    FrameLayout linkmic;
    @BindView(R2.id.lianmai)
    ImageView lianmai;
    @BindView(R2.id.fans)
    TextView fans;
    @BindView(R2.id.fans2)
    TextView fans2;
    @BindView(R2.id.count)
    TextView count;

    private LiveGiftPanelNewDialog giftPanelDialog;

    private String myUserId;
    private LiveSettingEntry liveSetting;

    private MLVBLiveRoom liveRoom;
    /**
     * True while a mic link is active. stopLinkMic resets it.
     */
    private boolean connecting = false;
    private MicSeatManager linkMicController;
    private Button actionButton;
    private Timer timer;


    private List<AnchorInfo> anchors = new ArrayList<>();

    LiveAddressDialog addressDialog;
    private LiveChangeNameDialog changeNameDialog;
    private LiveInputTextMsgDialog inputDialog;
    private boolean isBlocked;
    public VideoView videoView2;
    private PIPManager pipManager;
    private StandardVideoController videoController;
    /**
     * Sets up two players from the first Tencent pull URL: the shared "pip" view and this screen's
     * videoView. Failures in the pip block are swallowed so the main player still starts.
     */
    private void startPlayer() {
        try {
            pipManager = PIPManager.getInstance();
            videoView2= VideoViewManager.instance().get("pip");
            videoController  = new StandardVideoController(this);
            videoController.addDefaultControlComponent(liveSetting.getStudio().getTitle(), true);
            videoView2.setVideoController(videoController);

            // Picture-in-picture returns to this activity.
            pipManager.setActClass(VodRoomActivity.class);

            ImageView thumb = videoController.findViewById(R.id.thumb);
            Glide.with(this).load(liveSetting.getStudio().getStudioImage())
                    .placeholder(android.R.color.darker_gray)
                    .into(thumb);

            videoView2.setUrl(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
        } catch (Exception e) {

        }
        // Unlike the block above, this part is not guarded. It needs liveSetting with a studio and
        // at least one Tencent pull URL, or it throws.
        String coverUrl = liveSetting.getStudio().getStudioImage();
        StandardVideoController controller = new StandardVideoController(this);
        PrepareView prepareView = new PrepareView(this);
        ImageView thumb = prepareView.findViewById(R.id.thumb);
        Glide.with(this).load(coverUrl)
                .into(thumb);
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new GestureView(this));
        // Gestures on the player cannot change the playback position.
        controller.setCanChangePosition(false);
        videoView.setVideoController(controller);
        videoView.setScreenScaleType(3);
        String url = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
        videoView.setUrl(url);
        videoView.addOnStateChangeListener(playStateListener);

        // 随机起播位置
        videoView.skipPositionWhenPlay((int) (Math.random() * 10.0 + 10000.0));
        videoView.start();
    }


    private VideoView.OnStateChangeListener playStateListener;
    private ClockView voteClock;

    /**
     * Counts one per second of the rain timer, written from the Timer thread.
     */
    protected long elapsedTicks;
    protected long lastRefreshTime;

    /**
     * Guarded by timer == null, so repeated calls schedule at most one task. The timer is a
     * daemon, first fires after 1 s, then every 1 s.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer(true);
            fallingTask = new RainTimerTask();
            timer.schedule(fallingTask, 1 * 1000, 1 * 1000);
        }
    }

    /**
     * Runs on the Timer thread, not the UI thread.
     */
    private class RainTimerTask extends TimerTask {
        @Override
        public void run() {
            elapsedTicks++;

            // Once the wall clock reaches fallingEndTime, the task cancels itself and then runs
            // the end steps, all in this same tick.
            if (System.currentTimeMillis() >= fallingEndTime) {
                cancelTimer();
                mFallingLayout.e();
                mFallingLayout.g();
                showCustomerDialog();
            }
        }
    }

    private RainTimerTask fallingTask;
    private SpeakCooldownTask cooldownTask;
    private PrizeReq prizeReq;

    /**
     * Order matters. Local flags and UI are reset first, then the preview is stopped and the
     * anchor link quit, with any errors ignored. The server is told last, and only when a user is
     * stored.
     */
    private void stopLinkMic() {
        connecting = false;
        if (lianmai != null) {
            lianmai.setEnabled(true);
        }
        if (linkMicController != null) {
            linkMicController.release(myUserId);
            // Anchors are cleared only when a controller exists.
            anchors.clear();
        }
        if (actionButton != null) {
            actionButton.setVisibility(View.INVISIBLE);
        }
        linkmic.setVisibility(View.GONE);
        try {
            liveRoom.stopLocalPreview();
            liveRoom.quitJoinAnchor(new QuitAnchorCallback() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess() {

                }
            });
        } catch (Exception e) {

        }
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            LinkMicReq linkMicReq = new LinkMicReq();
            linkMicReq.setStudioId(studioId);
            linkMicReq.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
            LiveApi.exitDialogue(linkMicReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                @Override
                protected void onSuccess(BaseResponse t) {

                }

                @Override
                protected void onError(ApiException mApiException) {

                }
            });
        }
    }

    private void cancelPendingTask() {
        if (cooldownTask != null) {
            cooldownTask.cancel();
        }
    }

    /**
     * Cancels only the task, and the timer field stays non-null.
     */
    private void cancelTimer() {
        if (timer != null) {
            fallingTask.cancel();
        }
    }

    /**
     * Dismisses if shown, cancels, then drops the reference so the next open builds a fresh
     * dialog.
     */
    private void dismissInputDialog() {
        if (null != inputDialog) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    private String studioId2;

    /**
     * Joins by studioId. On success, targetUserId is replaced by the studio owner and studioId by
     * the server's id when that id's string is non-empty.
     */
    private void loadLiveSettings() {
        beginLiveReq.setId(studioId);
        LiveApi.joinStudio(beginLiveReq)
                .subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveSettingTmpResp t) {
                        liveSetting = t.getData();
                        targetUserId = liveSetting.getStudio().getUserId() + "";
                        try {
                            anchorId = liveSetting.getStudio().getAnchorId();
                            if (!TextUtils.isEmpty(liveSetting.getStudio().getId().toString())) {
                                studioId = liveSetting.getStudio().getId().toString();
                            }
                            anchorId2 = liveSetting.getStudio().getAnchorName();
                            anchorName2 = liveSetting.getStudio().getUserName();
                            String playUrl = null;
                            if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                                playUrl = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                            }
                            if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                                liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                            }
                            // Needs stored user info. If it is absent, the exception is caught
                            // below and none of the UI steps run.
                            myUserId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                            liveSetting.getFans().booleanValue();
                            PlayerUrlHolder.playUrl = liveSetting.getRace();
                            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
                            String finalPlayUrl = playUrl;
                            // All view work is posted to the main thread. startPlayer runs before
                            // initRoom, and the menu and gifts load last.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    checkNotEmpty(finalPlayUrl);
                                    hideLoading();
                                    //主线程中做的事件
                                    startPlayer();
                                    initRoom();
                                    showMenu();
                                    loadGiftInfo();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onError(ApiException mApiException) {
                        // The blocked case is recognised only by this text in the display message.
                        // Any other error shows a toast and closes the screen.
                        if (mApiException.getDisplayMessage().contains("被阻止进入直播间")) {
                            isBlocked = true;
                            onBlocked();
                        } else {
                            ToastUtils.showToastCenter(mApiException.getDisplayMessage());
                            finish();
                        }
                    }
                });
    }

    /**
     * Moves the view vertically at constant speed from start to end after the given delay.
     */
    public static ObjectAnimator createTranslationAnimator(View target, float start, float end, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    private void loadLiveSettingsByUserId() {
        // Falls back to the "userId" intent extra when routing did not supply intent_url2.
        if (targetUserId == null) {
            targetUserId = getIntent().getStringExtra("userId");
        }

        userIdReq.setUserId(targetUserId);
        LiveApi.joinAnchorStudio(userIdReq)
                .subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveSettingTmpResp t) {
                        liveSetting = t.getData();
                        try {
                            anchorId = liveSetting.getStudio().getAnchorId();
                            // Always overwritten here. A null id becomes the string "null".
                            studioId = liveSetting.getStudio().getId() + "";
                            String playUrl = null;
                            if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                                playUrl = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                            }
                            if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                                liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                            }
                            liveSetting.getFans().booleanValue();
                            PlayerUrlHolder.playUrl = liveSetting.getRace();
                            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
                            String finalPlayUrl = playUrl;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    checkNotEmpty(finalPlayUrl);
                                    // On an emulator the room is set up without a player.
                                    // Otherwise only startPlayer runs, and hideLoading and
                                    // initRoom are not called on this path.
                                    if (ConfigInit.isEmulator) {
                                        hideLoading();
                                        initRoom();
                                    } else {
                                        startPlayer();
                                    }
                                    showMenu();
                                    loadGiftInfo();
                                }
                            });


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onError(ApiException mApiException) {
                        if (mApiException.getDisplayMessage().contains("被阻止进入直播间")) {
                            isBlocked = true;
                            onBlocked();
                        } else {
                            ToastUtils.showToastCenter(mApiException.getDisplayMessage());
                            finish();
                        }
                    }
                });
    }

    /**
     * Sends an unfollow for the studio owner and, on success, restores the not-followed labels.
     */
    private void followAnchor() {
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(liveSetting.getStudio().getUserId() + "");
        addFollowReq.setType("user");

        LiveApi.unFollow(addFollowReq)
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp t) {
                        fans2.setText("+");
                        fans.setText("关注");
                    }

                    @Override
                    protected void onError(ApiException mApiException) {
                        LoggerUtil.i(mApiException.getDisplayMessage());
                    }
                });
    }

    /**
     * Follows the studio owner and, on success, shows check marks. The follow event below is built
     * and dispatched right away, without waiting for the follow result.
     */
    private void followAndShare() {
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(liveSetting.getStudio().getUserId() + "");
        addFollowReq.setType("user");

        LiveApi.addFollow(addFollowReq)
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp t) {
                        fans2.setText("√");
                        fans.setText("√");
                    }

                    @Override
                    protected void onError(ApiException mApiException) {
                        LoggerUtil.i(mApiException.getDisplayMessage());
                    }
                });

        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
        linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
        linkeReq.setType("follow");
        // The request is passed through a static field that actiondo reads through the proxy.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        // Calls actiondo through LogProxy instead of directly on this instance.
        ActionInterface obj = (ActionInterface) LogProxy.getInstance(this);
        obj.actiondo();
    }


    /**
     * Slides the view in from 1500 px to the right while fading it in. Each index waits 600 ms
     * more: index 2 starts at 1200 ms and ends at 2100 ms.
     */
    private AnimatorSet createEntranceAnimation(View view, int index) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 1500, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1)
        );

        animatorSet.setDuration(900);
        animatorSet.setStartDelay(index * 600);
        return animatorSet;
    }


    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Centres the drawable on the text's vertical midpoint instead of its baseline. With
            // baseline y=100, ascent=-20 and descent=5, the midpoint is (105 + 80) / 2 = 92. A
            // drawable whose bounds bottom is 24 gives 92 - 12 = 80, so it spans 80 to 104.
            int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Reads and parses beanList.json from assets on the calling thread.
     */
    private List<String> loadBeanList() {
        String json = AssetsUtil.getFromAssets(this, "beanList.json");
        TestDataMessage testDataMessageDto = GsonUtils.stringToObject(json, TestDataMessage.class);
        return testDataMessageDto.getList();
    }


    private void initGiftReward() {
        // Maps the reward layout's callbacks onto the typed helpers below. Every gift passed in is
        // cast to LiveRoom, so any other type fails here.
        rewardLayout.setGiftAdapter(new RewardLayout.i_2() {
            @Override
            public View a(View concealGiftView, com.zhangyf.gift.a.a concealOld, com.zhangyf.gift.a.a concealNew) {
                return updateGiftCount(concealGiftView, (LiveRoom) concealOld, (LiveRoom) concealNew);
            }

            @Override
            public AnimationSet b() {
                return AnimationFactory.createSetAnimation(VodRoomActivity.this);
            }

            @Override
            public View c(View exitingGiftView, com.zhangyf.gift.a.a exitingGift) {
                return bindGiftView(exitingGiftView, (LiveRoom) exitingGift);
            }

            @Override
            public boolean d(com.zhangyf.gift.a.a exitingGift, com.zhangyf.gift.a.a endGift) {
                return isSameGift((LiveRoom) exitingGift, (LiveRoom) endGift);
            }

            @Override
            public void e(com.zhangyf.gift.a.a exitedGiftKey) {
                onKickEnd((LiveRoom) exitedGiftKey);

            }

            @Override
            public void f(View giftView) {
                // The count label stays hidden while the icon animates, then reappears with a
                // bounce when that animation ends.
                final TextView numEnd = (TextView) giftView.findViewById(R.id.count);
                ImageView giftImageView = (ImageView) giftView.findViewById(R.id.gift);
                Animation outAnim = AnimationFactory.createAnimation(VodRoomActivity.this);
                Animation imgAnim = AnimationFactory.createAnimation(VodRoomActivity.this);
                final BounceAnimator bounceAnim = new BounceAnimator();
                imgAnim.setStartTime(500);
                imgAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        numEnd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        numEnd.setVisibility(View.VISIBLE);
                        bounceAnim.bounce(numEnd);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                giftView.startAnimation(outAnim);
                giftImageView.startAnimation(imgAnim);
            }

            @Override
            public void g(com.zhangyf.gift.a.a endGift) {
                onGiftDone((LiveRoom) endGift);
            }


            @Override
            public com.zhangyf.gift.a.a h(com.zhangyf.gift.a.a endGift) {
                return cloneGift((LiveRoom) endGift);
            }

            public boolean isSameGift(LiveRoom exitingGift, LiveRoom endGift) {
                // Two gifts merge into one on-screen entry only when both the gift id and the sort
                // key match.
                return exitingGift.getGiftId() == endGift.getGiftId() && exitingGift.getSortKey() == endGift.getSortKey();
            }

            // Returns null when the gift does not support clone, and the exception is only
            // printed.
            public LiveRoom cloneGift(LiveRoom gift) {
                LiveRoom object = null;
                try {
                    object = (LiveRoom) gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return object;
            }

            public View bindGiftView(View giftView, LiveRoom gift) {
                ImageView iconView = (ImageView) giftView.findViewById(R.id.gift);
                TextView countView = (TextView) giftView.findViewById(R.id.count);
                TextView giftName = (TextView) giftView.findViewById(R.id.name);
                ImageView img = (ImageView) giftView.findViewById(R.id.img);
                countView.setText("x" + gift.getCount());
                // Seeds the running total with the first count so updateGiftCount has something to
                // add to.
                gift.setOrder(gift.getCount());
                GlideUtil.getInstance().loadImage(iconView, UrlcodeUtil.urlEncode(gift.getCoverUrl()));
                // The title doubles as an avatar URL and is loaded only when it contains "http".
                if (gift.getTitle().contains("http")) {
                    GlideUtil.getInstance().loadRoundImage(img, gift.getTitle(), AndroidUtil.dip2px(14));
                }
                giftName.setText(gift.getTag());
                return giftView;
            }

            public void onKickEnd(LiveRoom endGift) {
                Log.e("GiftReward", "onKickEnd:" + endGift.getGiftId() + "," + endGift.getSummary() + "," + endGift.getTag() + "," + endGift.getOrder());
            }

            public View updateGiftCount(View giftView, LiveRoom oldGift, LiveRoom newGift) {
                ImageView iconView = (ImageView) giftView.findViewById(R.id.gift);
                TextView countView = (TextView) giftView.findViewById(R.id.count);
                // The order field holds the running total shown so far, and each repeat of the
                // same gift adds its count to it. Bound with count 2, order starts at 2, and the
                // next repeat shows x4 and stores 4.
                int count = Integer.valueOf(oldGift.getOrder()) + oldGift.getCount();
                countView.setText("x" + count);
                GlideUtil.getInstance().loadImage(iconView, UrlcodeUtil.urlEncode(oldGift.getCoverUrl()));
                new BounceAnimator().bounce(countView);
                oldGift.setOrder(count);
                return giftView;
            }

            public void onGiftDone(LiveRoom endGift) {
            }
        });
    }

}

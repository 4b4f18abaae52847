package com.galdelio.module_live.arouter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.CommonDialog;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.LiveSettingTmpResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.galdelio.module_live.ui.activity.MessageAdapter;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.like.LikeCounter;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.zhangyf.gift.RewardLayout;
import java.util.TimerTask;

@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    @Autowired(name = "intent_url")
    String intentUrl;
    @Autowired(name = "intent_url2")
    String userId;
    private String currentUserId;
    private int anchorId;
    private String anchorId2;

    private BeginLiveReq beginLiveReq;
    private UserIdReq userIdReq;
    private LiveSettingEntry liveSetting;
    private CommonDialog commonDialog;

    /**
     * Joins the room by the studio id in intentUrl. On success it shows the live layout and sets
     * up the player on the UI thread. On failure it shows the empty layout, unless the server
     * reports that the user is blocked.
     */
    private void loadLiveSettingByStudioId() {
        beginLiveReq.setId(intentUrl);

        LiveApi.joinStudio(beginLiveReq).subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
            @Override
            protected void onSuccess(LiveSettingTmpResp liveSettingResp) {
                empty_layout.setVisibility(View.GONE);
                live_fragment_layout.setVisibility(View.VISIBLE);
                liveSetting = liveSettingResp.getData();

                // The anchor's user id from the server replaces the injected userId, so later
                // lookups use the studio's owner.
                userId= liveSetting.getStudio().getUserId()+"";
                try {
                    anchorId =liveSetting.getStudio().getAnchorId();
                    // intentUrl is replaced by the server's studio id. Sharing and the room id
                    // label then use the id the server returned.
                    if (!TextUtils.isEmpty(liveSetting.getStudio().getId().toString())) {
                        intentUrl = liveSetting.getStudio().getId().toString();
                    }
                    anchorId2 = liveSetting.getStudio().getAnchorName();
                    pendingText = liveSetting.getStudio().getUserName();

                    String tencentPull = null;
                    // Only the first pull URL is used. The value stays null when the list is
                    // missing or empty.
                    if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                        tencentPull = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                    }

                    String aliyunPull = null;
                    if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                        aliyunPull = liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                    }
                    currentUserId = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
                    boolean isFans = liveSetting.getFans();

                    PlayerUrlHolder.playUrl = liveSetting.getRace();

                    LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());

                    String finalTencentPull = tencentPull;
                    // Player and view setup touch views, so they are posted to the UI thread. The
                    // lambda needs an effectively final copy of tencentPull.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPlayUrl(finalTencentPull);
                            // Emulator builds use a separate player and also call initLiveRoom().
                            // Real devices only call initPlayer().
                            if (ConfigInit.isEmulator) {
                                initEmulatorPlayer();
                                initLiveRoom();
                            } else {
                                initPlayer();

                            }
                            initViews4();
                            loadVoteGifts();

                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            protected void onError(ApiException ex) {

                // A blocked user is handled only by onKicked(). The early return keeps the empty
                // layout and the toast from showing on top of it.
                if (ex.getDisplayMessage().contains("被阻止进入直播间")) {
                    blocked = true;
                    onKicked();
                    return;
                }

                empty_layout.setVisibility(View.VISIBLE);
                live_fragment_layout.setVisibility(View.GONE);
                loadStudioAndRoute(true);
                if (!TextUtils.isEmpty(ex.getDisplayMessage())) {
                    desc_txt.setText(ex.getDisplayMessage());
                } else {
                    desc_txt.setText("直播已结束");
                }
                ToastUtils.showToastCenter(ex.getDisplayMessage());


            }
        });


    }

    /**
     * Joins the room by the anchor's user id instead of a studio id. If the join fails, the
     * anchor's homepage details are loaded so the empty layout can still show who the anchor is.
     */
    private void loadLiveSettingByUserId() {
        // Used when ARouter did not inject intent_url2. The plain "userId" extra is the fallback.
        if (userId == null) {
            userId = getIntent().getStringExtra("userId");
        }

        userIdReq.setUserId(userId);

        LiveApi.joinAnchorStudio(userIdReq).subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
            @Override
            protected void onSuccess(LiveSettingTmpResp liveSettingResp) {
                empty_layout.setVisibility(View.GONE);
                live_fragment_layout.setVisibility(View.VISIBLE);
                liveSetting = liveSettingResp.getData();
                try {

                    anchorId =liveSetting.getStudio().getAnchorId();
                    // The studio id from the response becomes intentUrl and is shown as the room
                    // ID. Shares and reports then refer to this studio.
                    intentUrl = "" + liveSetting.getStudio().getId();
                    rommId.setText("ID：" + intentUrl);

                    String tencentPull = null;
                    if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                        tencentPull = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                    }

                    String aliyunPull = null;
                    if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                        aliyunPull = liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                    }
                    boolean isFans = liveSetting.getFans();

                    PlayerUrlHolder.playUrl = liveSetting.getRace();

                    LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
                    String finalTencentPull = tencentPull;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPlayUrl(finalTencentPull);
                            if (ConfigInit.isEmulator) {
                                initEmulatorPlayer();
                                initLiveRoom();
                            } else {
                                initPlayer();

                            }
                            initViews4();

                            loadVoteGifts();

                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onError(ApiException ex) {

                if (ex.getDisplayMessage().contains("被阻止进入直播间")) {
                    blocked = true;
                    onKicked();
                    return;
                }

                empty_layout.setVisibility(View.VISIBLE);
                live_fragment_layout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(ex.getDisplayMessage())) {
                    desc_txt.setText(ex.getDisplayMessage());
                } else {
                    desc_txt.setText("直播已结束");
                }
                ToastUtils.showToastCenter(ex.getDisplayMessage());

                // The empty layout stays visible here. This request fills it with the anchor's
                // avatar, name and follow button.
                loadNoLiveHomepage(userId);


            }
        });


    }


    private void showShareSheet2() {

        SheetUtils.showActionSheetCoursePart(this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String type) {
                if (type.equals("wx")) {
                    // The recent note id is fetched only once and then reused from lastPkTip. A
                    // failed or empty response leaves it null, so the next share tap asks again.
                    if (lastPkTip == null) {
                        LoadingDialog.showDialog(LiveRoomActivity.this, "生成分享信息中...", false, null);
                        LiveRoomReq liveRoomReq = new LiveRoomReq();
                        liveRoomReq.setStudioId(intentUrl);
                        LiveApi.getRecentNote(liveRoomReq).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
                            @Override
                            protected void onSuccess(RecentNoteTmpResp resp) {
                                LoadingDialog.dismiss();
                                if (resp != null&&resp.getData()!=null) {
                                    lastPkTip = resp.getData().getId();
                                }

                                // Sharing goes ahead whether or not a note id was found. The error
                                // branch does the same.
                                shareLiveStream();

                            }

                            @Override
                            protected void onError(ApiException ex) {
                                LoadingDialog.dismiss();
                                shareLiveStream();
                            }
                        });
                    } else {
                        shareLiveStream();
                    }


                } else if (type.equals("jubao")) {
                    // Reporting opens the report screen for the studio's owner and then finishes
                    // this activity.
                    ARouter.getInstance().build("/module_home/Report")
                            .withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                    finish();
                }
                // Runs for every item type, including the ones handled above.
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog actionSheet, int index) {

            }
        });


    }

    /**
     * Follows the studio owner as a special attention. When the follow succeeds, it plays the
     * join-group animation and loads the fans group one second later.
     */
    private void followAnchor() {
        AddFollowReq addFollowReq = new AddFollowReq();
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId("" + liveSetting.getStudio().getUserId());
        addFollowReq.setType("user");

        LiveApi.addFollow(addFollowReq).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp addFollowResp) {
                alreadyJoinedGroup = true;
                fans.setImageResource(R.drawable.live_fragment_join_group_animation_list);
                AnimationDrawable animationDrawable = (AnimationDrawable) fans.getDrawable();
                // One-shot, so the join animation plays once and stops on its last frame.
                animationDrawable.setOneShot(true);
                animationDrawable.start();

                Handler handler = new Handler();
                // The 1000 ms delay lets the animation play before loadFansGroup() runs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFansGroup();

                    }
                }, 1000);


            }

            @Override
            protected void onError(ApiException ex) {
                LoggerUtil.i(ex.getDisplayMessage());
            }
        });

        LinkeReq reqB = new LinkeReq();
        reqB.setAnchorUserId("" + liveSetting.getStudio().getUserId());
        reqB.setStudioId("" + liveSetting.getStudio().getId());
        reqB.setType("follow");
        // The serialized request is picked up by actiondo() through the logging proxy
        CommonUtils.req = GsonUtils.objectToString(reqB);

        // The proxy call reads CommonUtils.req. That shared static must be assigned just before,
        // or actiondo() would send whatever request was stored last.
        ActionInterface actionProxy = (ActionInterface) LogProxy.getInstance(this);

        actionProxy.actiondo();
    }

    @BindView(7261)
    ImageView fans;
    private boolean alreadyJoinedGroup;

    @SuppressLint("ResourceType")
    private void setupChatLayout() {
        LoggerUtil.i2("showChat");
        // The reward layouts are removed here and added back after the chat list. Children added
        // later draw on top, so gift rewards stay above chat messages.
        messageview.removeView(rewardLayout);
        messageview.removeView(rewardLayoutForHeart);
        chatListView = new ChatListView(this);
        // Always-scroll keeps the newest message in view as the adapter grows.
        chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        chatListView.setDividerHeight(AndroidUtil.dip2px(2));
        chatAdapter = new MessageAdapter();
        chatListView.setAdapter(chatAdapter);
        // A transparent cache hint stops the list from painting a solid background while it
        // scrolls over the video.
        chatListView.setCacheColorHint(Color.parseColor("#00000000"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = AndroidUtil.dip2px(360);
        layoutParams.leftMargin = AndroidUtil.dip2px(12);
        layoutParams.rightMargin = AndroidUtil.dip2px(12);

        chatListView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(180));
        // The heart reward band is 180 dp tall starting at 300 dp, so it overlaps the top of the
        // chat list, which starts at 360 dp.
        layoutParams3.topMargin = AndroidUtil.dip2px(300);
        layoutParams3.leftMargin = AndroidUtil.dip2px(12);
        layoutParams3.rightMargin = AndroidUtil.dip2px(12);

        rewardLayoutForHeart.setLayoutParams(layoutParams3);

        layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtil.getDeviceHeight() / 2 + AndroidUtil.dip2px(120));
        layoutParams.bottomMargin = AndroidUtil.dip2px(80);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        messageview.setLayoutParams(layoutParams);

        layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AndroidUtil.dip2px(340);
        layoutParams.leftMargin = AndroidUtil.dip2px(12);

        textAnimView.setLayoutParams(layoutParams);


        messageview.addView(chatListView);
        messageview.addView(rewardLayout);
        messageview.addView(rewardLayoutForHeart);

    }

    // Counts elapsed ticks and ends the falling effect once its end time is reached
    private class FallingExpiryTask extends TimerTask {
        @Override
        public void run() {
            rainElapsed++;
            long currentTimeMillis = System.currentTimeMillis();

            // The end is checked against the wall clock, not against rainElapsed, so late ticks
            // cannot stretch the effect. The timer is cancelled first so no further ticks run
            // after clearing.
            if (currentTimeMillis >= rainEndTime) {
                cancelTimer();
                mFallingLayout.stopFalling();
                mFallingLayout.clearFalling();
                showCustomerDialog();


                return;
            }
        }
    }

    @BindView(7616)
    HeadWithHonorFrameLayout headWithHonorFrameLayout;

    @BindView(8215)
    RelativeLayout messageview;

    @BindView(7080)
    TextView desc_txt;
    @BindView(7952)
    RelativeLayout live_fragment_layout;

    @BindView(7167)
    RelativeLayout empty_layout;
    @BindView(8362)
    TextView no_live_anchro_name;
    @BindView(8363)
    ImageView no_live_back;
    @BindView(8364)
    TextView no_live_focus;
    @BindView(8365)
    ImageView no_live_head_image;
    @BindView(8366)
    TextView no_live_more_room;
    @BindView(8367)
    TextView no_live_select_main;
    @BindView(9587)
    LevelImageTextView usernameTxt;

    /**
     * Fills the no-live panel with the anchor's avatar, medal, name and follow state. Click
     * listeners are bound again on each success, so they always use the latest response.
     */
    private void loadNoLiveHomepage(String userId) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(userId);


        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());


            }

            @Override
            protected void onSuccess(LineResp resp) {
                Log.e("1111", "11111");
                GlideUtil.getInstance().loadCircleImage(no_live_head_image, resp.getData().getAvatar());
                usernameTxt.setImageUrl(resp.getData().getMedalUrl());

                usernameTxt.setText(resp.getData().getUserName(), 12, Color.parseColor("#ffffff"));

                no_live_anchro_name.setText(resp.getData().getUserName());

                // The follow button's label stores the follow state. The click handler below reads
                // that label back.
                if (resp.getData().isIfFollow()) {
                    no_live_focus.setText("已关注");
                    no_live_focus.setTextColor(Color.parseColor("#100F1E"));
                    no_live_focus.setBackgroundResource(R.drawable.no_live_already_focus_bg);
                } else {
                    no_live_focus.setText("关注");
                    no_live_focus.setTextColor(Color.parseColor("#ffffff"));
                    no_live_focus.setBackgroundResource(R.drawable.no_live_focus_bg);
                }

                no_live_focus.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // This compares against the exact label set above. If the wording changes
                        // in one place, it must change in both, or every tap will follow.
                        if ("已关注".equals(no_live_focus.getText().toString().trim())) {
                            unfollowUser(resp.getData().getUserId());
                        } else {
                            followUser(resp.getData().getUserId());
                        }
                    }
                });

                no_live_select_main.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ARouter.getInstance().build("/module_mine/homepage2")
                                .withString("authorId", resp.getData().getUserId()).navigation();
                    }
                });

                no_live_more_room.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ARouter.getInstance().build("/module_live/LiveMore").navigation();
                    }
                });

                no_live_back.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });


            }
        });

    }

    /**
     * Loads the same homepage details as loadNoLiveHomepage. It also sizes the avatar frame
     * depending on whether the user has a medal.
     */
    private void loadHeadWithHonor(String userId) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(userId);


        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());


            }

            @Override
            protected void onSuccess(LineResp resp) {
                Log.e("1111", "11111");
                GlideUtil.getInstance().loadCircleImage(no_live_head_image, resp.getData().getAvatar());
                usernameTxt.setImageUrl(resp.getData().getMedalUrl());
                usernameTxt.setText(resp.getData().getUserName(), 12, Color.parseColor("#ffffff"));

                // With no medal, the honor image is hidden and the avatar takes 30x30. With a
                // medal, the 40x40 honor frame wraps a 21x21 avatar.
                if(TextUtils.isEmpty(resp.getData().getMedalUrl())){
                    headWithHonorFrameLayout.setmHonorImageVisible(0);
                    headWithHonorFrameLayout.setRoundImageSize(30,30);
                }else{
                    headWithHonorFrameLayout.setmHonorImageVisible(1);
                    headWithHonorFrameLayout.setHonorImageViewUrl(resp.getData().getMedalUrl());
                    headWithHonorFrameLayout.setHonorImageSize(40,40);
                    headWithHonorFrameLayout.setRoundImageSize(21,21);
                }

                headWithHonorFrameLayout.setRoundImageViewUrl(resp.getData().getAvatar());

                // refresh() is called after every setter so the frame applies the sizes and URLs
                // together.
                headWithHonorFrameLayout.refresh();



            }
        });

    }

    private MessageAdapter chatAdapter;
    ChatListView chatListView;
    @BindView(9256)
    RelativeLayout textAnimView;
    @BindView(8109)
    RewardLayout rewardLayout;
    @BindView(8110)
    RewardLayout rewardLayoutForHeart;
    @BindView(7973)
    TextView rommId;
    private boolean blocked;
    private int lotteryRoundIndex;
    private String pendingText;

    LRUCache cache = new LRUCache<>(2000);
    int ledouValueA;
    boolean roomFlag;
    private String lastPkTip;

    private TCHeartLayout heartLayout;
    private LikeCounter heartAnimator;
}

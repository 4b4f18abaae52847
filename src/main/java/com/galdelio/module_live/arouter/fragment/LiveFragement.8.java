package com.galdelio.module_live.arouter.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.v;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.q.h_2;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.arouter.LiveRoomScrollActivity;
import com.galdelio.module_live.fragment.VoteCardFragment;
import com.galdelio.module_live.fragment.VoteResultFragment;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.util.LiveHeartbeat;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.PIPManager;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {

    @BindView(R2.id.useridTxt)
    TextView useridTxt;
    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.mBgImageView)
    ImageView mBgImageView;
    @BindView(R2.id.membersLayout)
    LinearLayout membersLayout;
    @BindView(R2.id.membersLayoutLeft)
    LinearLayout membersLayoutLeft;
    @BindView(R2.id.membersLayoutRight)
    LinearLayout membersLayoutRight;

    private TCHeartLayout heartLayout;
    @BindView(R2.id.lianmai)
    ImageView lianmai;
    @BindView(R2.id.shopping_layout)
    RelativeLayout shopping_layout;
    @BindView(R2.id.shopping)
    ImageView shopping;
    @Autowired(name = "intent_url2")
    String intentUrl2;
    @Autowired(name = "intent_url")
    String studioId;
    private int pageIndex;
    @BindView(R2.id.progressview)
    ProgressView2 progressview;
    private String anchorName2;
    private String anchorImageUrl;
    private LiveConnectDialog connectDialog;
    private boolean isFollowing;
    private LiveSettingEntry liveSetting;
    private MLVBLiveRoom liveRoom;
    private int liveMode;//直播间模式
    private String recordId;
    private List<AnchorInfo> anchorList = new ArrayList<>();
    private MicSeatManager anchorPanel;
    private Button actionButton;
    LiveHeartbeat livePresenter;
    public VideoView pipVideoView;
    private StandardVideoController videoController;
    private PIPManager pipManager;
    Handler handler;


    /**
     * Fills the left PK row. Existing children are reused by position i, and only missing
     * positions get a new view. A null list changes nothing, including visibility.
     */
    private void showPkLeftMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));

        if (audiences != null) {
            ImageView imgView = null;
            for (int i = 0; i < audiences.size(); i++) {
                imgView = (ImageView) membersLayoutLeft.getChildAt(i);
                if (imgView != null) {
                    textParams.rightMargin = 12;
                    final ImageView avatarView = imgView ;

                    RequestBuilder<Drawable> requestBuilder =   Glide.with(this).load(audiences.get(i).getAvatar())
                            .transform(new CornerRadiusTransformation(getActivity(), AndroidUtil.dip2px(14)));
                    // The avatar is set as the background, which leaves the image source free for
                    // the rank badge set below.
                    requestBuilder.apply(glideOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatarView.setBackground(resource);
                        }
                    });

                } else {
                    imgView = new ImageView(getActivity());
                    textParams.rightMargin = 12;
                    //使用Glide解码图片并显示圆形
                    final ImageView avatarView = imgView ;

                    RequestBuilder<Drawable> requestBuilder =   Glide.with(this).load(audiences.get(i).getAvatar())
                            .transform(new CornerRadiusTransformation(getActivity(), AndroidUtil.dip2px(14)));
                    requestBuilder.apply(glideOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatarView.setBackground(resource);
                        }
                    });

                    imgView.setAlpha(0f);
                    // New views go in at index 0, at the front of the row, while reuse above looks
                    // children up by position i.
                    membersLayoutLeft.addView(imgView, 0, textParams); // <-- 添加到第一位

                    // Every new view appends its animator to the shared list, and the whole list
                    // is replayed together. exitAnimators and exitAnimatorSet must already exist
                    // when this runs.
                    exitAnimators.add(createSlideInAnimator(imgView, i));
                    exitAnimatorSet.playTogether(exitAnimators);
                    exitAnimatorSet.start();
                }
                // Only positions 0, 1 and 2 get a badge drawn over the avatar. Position 3 and
                // beyond show the avatar alone.
                if (i == 0) {
                    imgView.setImageResource(R.mipmap.icon_touxiang01);
                } else if (i == 1) {
                    imgView.setImageResource(R.mipmap.icon_touxiang02);
                } else if (i == 2) {
                    imgView.setImageResource(R.mipmap.icon_touxiang03);
                }
            }
            membersLayoutLeft.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Mirrors the left row, but new views are appended at the end with a left margin and animated
     * through the heart animator set.
     */
    private void showPkRightMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));

        if (audiences != null) {
            ImageView imgView = null;
            for (int i = 0; i < audiences.size(); i++) {
                imgView = (ImageView) membersLayoutRight.getChildAt(i);
                if (imgView != null) {
                    // textParams is shared by every add in this call, so the margin only reaches
                    // views added with it. Reused children keep their own params.
                    textParams.leftMargin = 12;
                    final ImageView avatarView = imgView ;
                    RequestBuilder<Drawable> requestBuilder =   Glide.with(this).load(audiences.get(i).getAvatar())
                            .transform(new CornerRadiusTransformation(getActivity(), AndroidUtil.dip2px(14)));
                    requestBuilder.apply(glideOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatarView.setBackground(resource);
                        }
                    });
                } else {
                    imgView = new ImageView(getActivity());
                    textParams.leftMargin = 12;
                    //使用Glide解码图片并显示圆形
                    final ImageView avatarView = imgView ;

                    RequestBuilder<Drawable> requestBuilder =   Glide.with(this).load(audiences.get(i).getAvatar())
                            .transform(new CornerRadiusTransformation(getActivity(), AndroidUtil.dip2px(14)));
                    requestBuilder.apply(glideOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatarView.setBackground(resource);
                        }
                    });

                    imgView.setAlpha(0f);

                    membersLayoutRight.addView(imgView, textParams);

                    heartAnimators.add(createSlideInAnimator(imgView, i));
                    heartAnimatorSet.playTogether(heartAnimators);
                    heartAnimatorSet.start();
                }
                if (i == 0) {
                    imgView.setImageResource(R.mipmap.icon_touxiang01);
                } else if (i == 1) {
                    imgView.setImageResource(R.mipmap.icon_touxiang02);
                } else if (i == 2) {
                    imgView.setImageResource(R.mipmap.icon_touxiang03);
                }
            }
            membersLayoutRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示观众
     */
    private void showAudienceAvatars() {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));

        if (liveSetting.getAudiences() != null) {
            ImageView imgView = null;
            for (int i = 0; i < liveSetting.getAudiences().size(); i++) {
                imgView = (ImageView) membersLayout.getChildAt(i);
                if (imgView != null) {
                    textParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imgView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
                } else {
                    imgView = new ImageView(getActivity());
                    textParams.rightMargin = 12;
                    //使用Glide解码图片并显示圆形
                    GlideUtil.getInstance().loadRoundImage(imgView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
                    imgView.setAlpha(0f);
                    // The view id equals its position in the row, starting at 0.
                    imgView.setId(i);
                    imgView.setAlpha(0f);
                    audienceViews.add(imgView);

                    membersLayout.addView(imgView, textParams);

                    audienceAnimators.add(createSlideInAnimator(imgView, i));
                    audienceAnimatorSet.playTogether(audienceAnimators);
                    audienceAnimatorSet.start();
                }
            }

            // An index past the end of the audience list is caught here, so binding stops at that
            // point. The row is still made visible afterwards.
            try {
                for (int j = 0; j < audienceViews.size(); j++) {
                    final LiveSettingEntry.AudiencesDTO audience = liveSetting.getAudiences().get(j);
                    // 设置监听器逻辑
                    audienceViews.get(j).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LiveSettingBean bean = new LiveSettingBean();
                            LiveSettingBean.StudioDTO dto = new LiveSettingBean.StudioDTO();
                            // intValue narrows the Long user id to the int the sheet DTO takes.
                            dto.setUserId(audience.getUserId().intValue());
                            dto.setUserName(audience.getUsername());
                            bean.setStudio(dto);

                            // All selection callbacks are empty, so the sheet only displays user
                            // info here.
                            SheetUtils.showActionRoomUserInfo(AppManager.getAppManager().getCurrentActivity(),
                                    bean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog actionSheet, int index) {

                                        }

                                        @Override
                                        public void itemSelect(String index) {

                                        }

                                        @Override
                                        public void itemSelectForJoinGroup(String index, String groudID, String groupName) {
                                        }
                                    });
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }
            membersLayout.setVisibility(View.VISIBLE);
        }

    }

    private long elapsedTime = 0;


    /**
     * Stores the latest note id in recordId. A null response or null data leaves recordId
     * unchanged. The loading dialog is dismissed only on success.
     */
    private void loadRecentNoteId() {
        LiveRoomReq req = new LiveRoomReq();
        req.setStudioId(studioId);
        LiveApi.getRecentNote(req)
                .subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
                    @Override
                    protected void onSuccess(RecentNoteTmpResp tmpResp) {
                        LoadingDialog.dismiss();
                        if (tmpResp != null && tmpResp.getData() != null) {
                            recordId = tmpResp.getData().getId();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                });
    }


    /**
     * Runs 2000 ms later on a Handler bound to the calling thread's looper, so it must be called
     * from a looper thread. Request errors are ignored and leave the entry as it is.
     */
    private void checkShoppingEntry() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UserIdReq req = new UserIdReq();
                // Concatenating with an empty string turns a null intentUrl2 into the text "null".
                req.setUserId(intentUrl2 + "");

                LiveApi.isOpenLocalGroup(req)
                        .subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
                            @Override
                            protected void onSuccess(IsOpenLocalGroupResp resp) {
                                if(resp.getData() == null){
                                    updateShoppingVisibility();
                                }else if(!com.blankj.utilcode.util.e_2.a(resp.getData().getIndate())){
                                    try {
                                        // indate is read as epoch milliseconds. The entry shows
                                        // only while that time lies in the future. A non-numeric
                                        // value is caught and leaves visibility unchanged.
                                        if (Long.parseLong(resp.getData().getIndate()) > System.currentTimeMillis()) {
                                            shopping_layout.setVisibility(View.VISIBLE);
                                            Glide.with(getActivity()).asGif()
                                                    .load(R.drawable.icon_shopping_car_anim)
                                                    .into(shopping);

                                        }else {
                                            updateShoppingVisibility();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                }else {
                                    updateShoppingVisibility();
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                            }

                        });

            }
        }, 2000);
    }


    private void showVoteCardDialog() {
        VoteCardFragment fragment = new VoteCardFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowSubmit", true);
        // The cast requires the list to be a Serializable implementation. Otherwise it throws
        // here, before the dialog is shown.
        args.putSerializable("data", (Serializable) votes);
        fragment.setArguments(args);
        fragment.setStudioId(studioId);

        v transaction = getParentFragmentManager().j();
        transaction.e(fragment, "dialog1");
        transaction.j();
    }


    /**
     * Shows a result only while isShowingGift is true, and clears the flag first, so one result is
     * shown per round. If progressview is null, the defaults "" and "0%" are sent.
     */
    private void showVoteResultDialog() {
        VoteResultFragment dialog = new VoteResultFragment();
        Bundle args = new Bundle();
        args.putString("isShowSubmit", "true");
        args.putString("result", "");
        args.putString("resultrate", "0%");
        try {

            if (isShowingGift) {
                isShowingGift = false;
                if (progressview != null) {
                    // The higher side names the result from votes index 0 or 1, so votes needs two
                    // entries. On a tie, A's percent is shown with the draw text. Any exception
                    // here is swallowed after the flag has already been cleared.
                    if (progressview.getProgressA() > progressview.getProgressB()) {
                        args.putString("resultrate", ProgressView.percent(progressview.getProgressA()) + "%");
                        args.putString("result", votes.get(0).getVoteName());
                    } else if (progressview.getProgressA() < progressview.getProgressB()) {
                        args.putString("resultrate", ProgressView.percent(progressview.getProgressB()) + "%");
                        args.putString("result", votes.get(1).getVoteName());
                    } else {
                        args.putString("resultrate", ProgressView.percent(progressview.getProgressA()) + "%");
                        args.putString("result", "平局");
                    }
                }
                dialog.setArguments(args);

                v transaction = getParentFragmentManager().j();
                transaction.e(dialog, "dialog2");
                transaction.j();
            }
        } catch (Exception e) {
        }
    }


    private List<VoteSendReq.VotesDTO> votes;
    private boolean isLoading;
    boolean isShowingGift;

    boolean followed;



    /**
     * Keeps pageIndex at zero or above. Extra leave events are only logged.
     */
    protected void decreaseMemberCount(TCSimpleUserInfo identifier) {
        if (pageIndex > 0) {
            pageIndex--;
        } else {
            Log.d("dev", "接受多次退出请求，目前人数为负数");
        }
    }

    /**
     * Batches chat lines to limit UI work. The first message starts a 1500 ms timer, and later
     * ones join the same list until it fires. For example, messages at 0, 400 and 1200 ms go out
     * together at 1500 ms, and one at 1600 ms starts a new batch due at 3100 ms. The method is
     * synchronized so the add and the flag check happen as one step for callers.
     */
    public synchronized void queueChatMessage(TCSimpleUserInfo info, String msg) {
        TextMessage message = TextMessage.obtain(msg);
        message.setNickName(info.nickname);
        message.setUserId(info.userid);
        message.setStudioTitle(liveSetting.getStudio().getTitle());
        message.setMsgType("0");
        //直播间消息使用队列更新，做流量控制。 防止短时间大量消息导致卡顿现象
        pendingMessages.add(message);
        if (!isMessageFlushScheduled) {
            // The flag is set before posting, so only one flush is pending at a time. The runnable
            // clears it again after sending.
            isMessageFlushScheduled = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    // The whole list is handed over as what = 2. A fresh list is then assigned, so
                    // the list already sent is never added to again.
                    msg.obj = pendingMessages;
                    handler.sendMessage(msg);
                    isMessageFlushScheduled = false;
                    pendingMessages = new ArrayList<>();
                }
            }, 1500);
        }
    }

    public void sendChatMessage(TCSimpleUserInfo info, String msg) {

        queueChatMessage(info, msg);

    }

    /**
     * Likes skip the batching queue and go out at once as a single what = 0 message. The heart
     * animation only plays once heartLayout has been set.
     */
    public void sendLikeMessage(TCSimpleUserInfo info) {
        if (heartLayout != null) {
            heartLayout.addHeart();
        }
        Message message = Message.obtain();
        message.what = 0;
        TextMessage textMessage = TextMessage.obtain("点了个赞");
        textMessage.setNickName(info.nickname);
        textMessage.setUserId(info.userid);
        textMessage.setStudioTitle(liveSetting.getStudio().getTitle());
        textMessage.setMsgType("0");
        message.obj = textMessage;
        handler.sendMessage(message);
    }

    List<TextMessage> pendingMessages;
    boolean isMessageFlushScheduled;

    long firstRankId;
    long lastPkTime;
    @SuppressLint("NewApi")
    private Handler handler2;
    @SuppressLint("NewApi")
    private Handler animationHandler;

    public void updateLeftMemberCount(long roomId) {
        firstRankId = roomId;
        if (firstRankId > 0) {
            // Removing pending what = 0 messages before sending collapses rapid calls into one
            // refresh. Ids of zero or below only update the field and trigger nothing.
            handler2.removeMessages(0);
            handler2.sendEmptyMessage(0);

        }
    }


    public void updateRightMemberCount(long roomId) {
        lastPkTime = roomId;
        if (lastPkTime > 0) {
            // Same collapse as the left side, on animationHandler. Non-positive ids are stored but
            // trigger no message.
            animationHandler.removeMessages(0);
            animationHandler.sendEmptyMessage(0);

        }
    }

    h_2 glideOptions;

    /**
     * Fills in the anchor name and image when they are empty, then starts the heartbeat and enters
     * the chat room. Anything thrown during setup is only printed.
     */
    @Override
    public void onPlayerReady() {
        anchorImageUrl = liveSetting.getStudio().getAnchorImage();
        anchorName2 = liveSetting.getStudio().getAnchorName();
        if (TextUtils.isEmpty(anchorName2)) {
            anchorName2 = "123456";
        }
        if (TextUtils.isEmpty(anchorImageUrl)) {
            anchorImageUrl = "https://s3-alpha-sig.figma.com/img/7d7e/dcc5/ea910739ff5519248f1e1f8003162bc4?Expires=1625443200&Signature=YOUR_SIGNATURE&Key-Pair-Id=YOUR_KEY_PAIR_ID";
        }

        mBgImageView.setVisibility(View.GONE);
        count.setText(0 + "");
        try {
            livePresenter = new LiveHeartbeat();
            livePresenter.setHeartbeatUrl(studioId);
            livePresenter.start();
            livePresenter.setCallback(new LiveHeartbeat.LikeCallback() {
                @Override
                public void onResult(final LiveEndResultEntry entry) {
                    // Heartbeat results arrive off the UI thread, so the text update is posted
                    // through the current activity.
                    AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            useridTxt.setText(NumberFormatUtils.formatNum(Long.parseLong(entry.getLikeNum()), false) + "本场点赞");

                        }
                    });

                }
            });
            startEnergyTimer();
            // The listener is set before enterRoom, so room events raised during entry reach this
            // fragment.
            liveRoom.setListener(this);
            liveRoom.enterRoom(liveSetting.getStudio().getChatroomId() + "", null, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onError(int errorCode, String errorInfo) {
                    // A failed entry only shows a toast. The heartbeat and the energy timer
                    // started above keep running.
                    ToastUtils.showToastCenter("加入房间失败，请退出app检查网络并重新进入");
                }

                @Override
                public void onSuccess() {
                    liveRoom.sendRoomCustomMsg(2 + "", "", null);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    AnimatorSet exitAnimatorSet;
    AnimatorSet heartAnimatorSet;
    AnimatorSet audienceAnimatorSet;

    List<Animator> exitAnimators;
    List<Animator> heartAnimators;
    List<Animator> audienceAnimators;
    List<ImageView> audienceViews;


    /**
     * A failed follow query falls through to followAnchor(). On success, followed takes the
     * returned value.
     */
    public void initLiveRoom() {
        //查询是否关注该 主播
        UserIdReq req = new UserIdReq();
        req.setUserId(liveSetting.getStudio().getUserId() + "");

        LiveApi.queryIfFollow(req)
                .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                    @Override
                    protected void onSuccess(BooleanTmpResp resp) {
                        followed = resp.getData();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        followAnchor();
                    }
                });


        liveMode = liveSetting.getStudio().getMode();

        anchorPanel = new MicSeatManager(getActivity(), null);
        // The connect dialog is created once and reused on later calls.
        if (connectDialog == null) {
            connectDialog = new LiveConnectDialog();
        }
        lianmai.setVisibility(View.VISIBLE);

        LoggerUtil.i2("initCostume");

        try {
            pipManager = PIPManager.getInstance();
            // The "pip" key fetches a player kept by VideoViewManager, so it is shared beyond this
            // fragment.
            pipVideoView = VideoViewManager.instance().get("pip");
            videoController = new StandardVideoController(getActivity());
            videoController.addDefaultControlComponent(liveSetting.getStudio().getTitle(), true);
            pipVideoView.setVideoController(videoController);
            pipManager.setActClass(LiveRoomScrollActivity.class);

            ImageView thumb = videoController.findViewById(R.id.thumb);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(liveSetting.getStudio().getStudioImage())
                    .placeholder(android.R.color.darker_gray)
            ;
            requestBuilder.into(thumb);

            // Only the first Tencent pull URL is used. A missing or empty list throws, and the
            // empty catch skips the rest of the player setup.
            pipVideoView.setUrl(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());//设置网络地址 Uri
            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());
        } catch (Exception e) {
        }

        LoggerUtil.i2("showMenu");
        showAudienceAvatars();

        setupChatLayout();
        sendWelcomeMessages();

        startVote();

        try {
            // If the online count does not parse as a long, count keeps its previous text.
            count.setText(NumberFormatUtils.formatNum(Long.valueOf(liveSetting.getStudio().getOnlineMemberNum()), false));
        } catch (Exception e) {

        }
        handleRecreations();
        refreshMatchActivityVisibility();

        // Guild and group lookups run only while the current activity is not finishing.
        if (!AppManager.getAppManager().currentActivity().isFinishing()) {
            getGuildIdWithLoginUserId();
            isCreateGroup();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);

    }


}

package com.galdelio.module_live.arouter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.CustomerDialogForLiveNew;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.fragment.VoteCardFragment;
import com.galdelio.module_live.fragment.VoteResultFragment;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.StreamTmpResp;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.tencent.liteav.demo.TCUtils;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import xyz.doikki.videoplayer.player.VideoView;

@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {


    /**
     * ARouter fills this from the "intent_url" extra; targetUserId comes from "intent_url2".
     */
    @Autowired(name = "intent_url")
    String studioId;
    @Autowired(name = "intent_url2")
    String targetUserId;
    @BindView(R2.id.fansSub)
    TextView fansSub;
    @BindView(R2.id.membersLayout)
    LinearLayout membersLayout;

    private LiveSettingEntry liveSetting;
    private long enterTime;
    private UserIdReq userIdReq;
    private boolean muted;
    long recordTime;
    /**
     * Needs liveSetting to be set. Existing children of membersLayout are reused for the first
     * audiences. New ImageViews are created only when there are more audiences than children, and
     * they start at alpha 0 so the entrance animation fades them in.
     */
    private void refreshTopThree() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28f), AndroidUtil.dip2px(28f));
        if (liveSetting.getAudiences() != null) {
            for (int i = 0; i < liveSetting.getAudiences().size(); i++) {
                ImageView imageView = (ImageView) membersLayout.getChildAt(i);
                if (imageView != null) {
                    // The margin is 12 raw pixels, unlike the dip-converted sizes.
                    layoutParams.rightMargin = 12;
                    // The 14dp corner radius is half of the 28dp view size, so each avatar is
                    // drawn as a circle.
                    GlideUtil.getInstance().loadRoundImage(imageView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14f));
                } else {
                    imageView = new ImageView(this);
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14f));
                    imageView.setAlpha(0);
                    imageView.setId(i + 0);
                    imageView.setAlpha(0f);
                    // audienceViews only receives views created here, so its index i lines up with
                    // audience i.
                    audienceViews.add(imageView);
                    membersLayout.addView(imageView, layoutParams);
                    audienceAnimators.add(createEntranceAnimation(imageView, i));
                    audienceAnimator.playTogether(audienceAnimators);
                    audienceAnimator.start();
                }
            }
            try {
                // Audiences are indexed by view position. A list shorter than audienceViews
                // throws, and that is caught and logged below.
                for (int i = 0; i < audienceViews.size(); i++) {
                    final LiveSettingEntry.AudiencesDTO audience = liveSetting.getAudiences().get(i);
                    audienceViews.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LiveSettingBean liveSettingBean = new LiveSettingBean();
                            LiveSettingBean.StudioDTO studio = new LiveSettingBean.StudioDTO();
                            // A null user id here throws when unboxed with intValue().
                            studio.setUserId(audience.getUserId().intValue());
                            studio.setUserName(audience.getUsername());
                            liveSettingBean.setStudio(studio);
                            SheetUtils.showActionRoomUserInfo(VodRoomActivity.this, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog,int position) {

                                }

                                @Override
                                public void itemSelect(String url) {

                                }

                                @Override
                                public void itemSelectForJoinGroup(String url, String AdminName, String AdminId) {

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

    @BindView(R2.id.membersLayoutLeft)
    LinearLayout membersLayoutLeft;

    /**
     * Same reuse-or-create pattern as refreshTopThree, but for membersLayoutLeft. New animators go
     * into giftAnimators, and the set is started again with the whole list.
     */
    private void showLeftMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28f), AndroidUtil.dip2px(28f));
        if (audiences != null) {
            for (int i = 0; i < audiences.size(); i++) {
                ImageView imageView = (ImageView) membersLayoutLeft.getChildAt(i);
                if (imageView != null) {
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, audiences.get(i).getAvatar(), AndroidUtil.dip2px(14f));
                } else {
                    imageView = new ImageView(this);
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, audiences.get(i).getAvatar(), AndroidUtil.dip2px(14f));
                    imageView.setAlpha(0);
                    membersLayoutLeft.addView(imageView, layoutParams);
                    giftAnimators.add(createEntranceAnimation(imageView, i));
                    giftAnimSet.playTogether(giftAnimators);
                    giftAnimSet.start();
                }
            }
            membersLayoutLeft.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R2.id.membersLayoutRight)
    LinearLayout membersLayoutRight;
    /**
     * Same pattern for membersLayoutRight, with the animators collected into bannerAnimators.
     */
    private void showRightMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28f), AndroidUtil.dip2px(28f));
        if (audiences != null) {
            for (int i = 0; i < audiences.size(); i++) {
                ImageView imageView = (ImageView) membersLayoutRight.getChildAt(i);
                if (imageView != null) {
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, audiences.get(i).getAvatar(), AndroidUtil.dip2px(14f));
                } else {
                    imageView = new ImageView(this);
                    layoutParams.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, audiences.get(i).getAvatar(), AndroidUtil.dip2px(14f));
                    imageView.setAlpha(0);
                    membersLayoutRight.addView(imageView, layoutParams);
                    bannerAnimators.add(createEntranceAnimation(imageView, i));
                    bannerAnimSet.playTogether(bannerAnimators);
                    bannerAnimSet.start();
                }
            }
            membersLayoutRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses a linear interpolator and waits startDelay before running. A duration of 300 with a
     * delay of 100 ends 400 ms after start().
     */
    public static ObjectAnimator createAlphaAnimator(View view, float startAlpha, float endAlpha, long duration, long startDelay) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setStartDelay(startDelay); // 设置延迟时间
        alphaAnimator.setDuration(duration); // 动画持续时间
        return alphaAnimator;
    }

    private List<VoteSendReq.VotesDTO> votes;
    @BindView(R2.id.messageview)
    RelativeLayout messageview;
    @BindView(R2.id.progressview)
    ProgressView progressview;

    CustomerDialogForLiveNew customerDialog;
    private MLVBLiveRoom liveRoom;
    private void showVoteCard() {
        VoteCardFragment voteCardFragment = new VoteCardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSubmit", true);
        // The cast needs the list to be Serializable at runtime; otherwise it throws
        // ClassCastException.
        bundle.putSerializable("data", (Serializable) votes);
        voteCardFragment.setArguments(bundle);
        voteCardFragment.setStudioId(studioId);
        FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
        // The fragment is added with no container, only the tag "dialog1".
        fragmentTransaction1.add(voteCardFragment, "dialog1");
        fragmentTransaction1.commit();
    }
    boolean isShopping;
    private void resetVote() {
        Fragment fragment = new VoteResultFragment();
        Bundle bundle = new Bundle();
        // "isShowSubmit" is put as a String here but as a boolean in showVoteCard, so each reader
        // must use the matching getter.
        bundle.putString("isShowSubmit", "true");
        bundle.putString("result", "");
        bundle.putString("resultrate", "0%");
        try {
            // The result is shown once per true state of isShopping, because the flag is flipped
            // before the dialog is built.
            if (isShopping) {
                isShopping = !isShopping;
                // With no progressview, the bundle keeps its defaults of an empty result and "0%".
                if (progressview != null) {
                    // A higher A picks votes[0], a higher B picks votes[1], and a tie reports A's
                    // percent. votes needs at least two entries.
                    if (progressview.getProgressA() > progressview.getProgressB()) {
                        bundle.putString("resultrate", ProgressView.percent(progressview.getProgressA()) + "%");
                        bundle.putString("result", votes.get(0).getVoteName());
                    } else if (progressview.getProgressA() < progressview.getProgressB()) {
                        bundle.putString("resultrate", ProgressView.percent(progressview.getProgressB()) + "%");
                        bundle.putString("result", votes.get(1).getVoteName());
                    } else {
                        bundle.putString("resultrate", ProgressView.percent(progressview.getProgressA()) + "%");
                        bundle.putString("result", "平局");
                    }
                }
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(fragment, "dialog2");
                fragmentTransaction.commit();
            }
        } catch (Exception e) {

        }
    }
    Handler messageHandler;
    int lastIndex;
    boolean dialogPending;
    /**
     * The synchronized lock only covers posting. dialogPending is read and cleared on the
     * handler's thread, so several posts show the dialog once until the flag is set again.
     */
    private synchronized void showCustomerDialog() {
        try {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!dialogPending)
                        return;
                    dialogPending = false;
                    if (customerDialog == null) {
                        customerDialog = new CustomerDialogForLiveNew();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("studioId", studioId);
                    bundle.putString("studioName", liveSetting.getStudio().getStudioName());
                    // The count is passed as a string. When it is 0, "isShow" is false.
                    bundle.putString("ledou", lastIndex + "");
                    bundle.putBoolean("isShow", !(lastIndex == 0));
                    customerDialog.setArguments(bundle);
                    customerDialog.show(getSupportFragmentManager(), "CustomerDialogForLiveNew");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VideoView videoView2;

    private void followUser(LinkeReq userIdReq) {
        HomeApiSimple.addFollow(userIdReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp data) {
                ToastUtils.showToastCenter("操作成功");
                fansSub.setVisibility(View.GONE);
            }
        });
        // This report is built right after subscribing, not in onSuccess, so it runs whether or
        // not the follow succeeds.
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId("" + userIdReq.getUserId());
        // The studio id is the user id with "10" in front, so user 25 gives "1025".
        linkeReq.setStudioId("10" + userIdReq.getUserId());
        linkeReq.setType("follow");
        // The serialized request is stored before actiondo() is called through the proxy.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ActionInterface actionInterface = (ActionInterface) LogProxy.getInstance(this);
        actionInterface.actiondo();
    }
    private boolean connecting;

    private LiveConnectDialog connectDialog;
    @BindView(R2.id.lianmai)
    ImageView lianmai;
    /**
     * Checks record permission before any UI work. connectDialog and liveSetting must already be
     * set, since both are used without a null check.
     */
    private void requestConnect() {
        if (!TCUtils.checkRecordPermission(this)) {
            ToastUtils.showToastCenter("请先打开摄像头与麦克风权限");
            return;
        }

        Bundle bundle1 = new Bundle();
        bundle1.putString("user", MMkvHelper.getInstance().getUserInfo().getAvatar());
        bundle1.putString("anchor", liveSetting.getStudio().getAnchorImage());
        connectDialog.setArguments(bundle1);

        connectDialog.setOnTextSendListener(new LiveConnectDialog.DismissListener() {
            @Override
            public void dismiss() {
                stopLinkMic();
            }
        });
        try {
            if (getSupportFragmentManager().findFragmentByTag("liveConnectDialog") == null) {
                FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction1.add(connectDialog, "liveConnectDialog");
                fragmentTransaction1.commit();
            } else {
                FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction1.v(connectDialog);
                fragmentTransaction1.commit();
            }
            // Runs the add now, so the next call finds the "liveConnectDialog" tag and takes the
            // other branch instead of adding the same fragment twice.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Throttle applies only while no request is in flight. With enterTime 10000, a tap at
        // 12500 is rejected; a tap at 13000 passes and moves enterTime to 13000.
        if (!connecting) {
            long currentTime = System.currentTimeMillis();
            if (currentTime < enterTime + 3000) {
                ToastUtils.showToastCenter("太频繁啦，休息一下！");
                return;
            }
            enterTime = currentTime;
        }

        if (connecting) {
            return;
        }
        try {
            // Every failure path below turns the button back on and clears connecting; the empty
            // catch below does neither.
            lianmai.setEnabled(false);
            liveRoom.startLocalPreview(true, null);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish);
            liveRoom.setCameraMuteImage(bitmap);
            LiveApi.getStreamUrl().subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                @Override
                protected void onSuccess(StreamTmpResp data) {
                    // The returned list is read at indexes 1 and 14, so it must hold at least 15
                    // entries or get() throws inside this callback.
                    liveRoom.setPushUrl(data.getData().get(1).getUrl());
                    liveRoom.setPullUrl2(data.getData().get(14).getUrl());
                    StreamUrl streamUrl = new StreamUrl();
                    streamUrl.setAccelerateURL(data.getData().get(14).getUrl());
                    streamUrl.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                    streamUrl.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                    streamUrl.setUserID("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                    LiveApi.applyDialogue(streamUrl).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            lianmai.setEnabled(true);
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                            connecting = false;
                            if (connectDialog != null && !connectDialog.isHidden()) {
                                connectDialog.dismiss();
                            }
                        }

                        @Override
                        protected void onSuccess(BoolResp data) {
                            if (!data.getData()) {
                                ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                            } else {
                                // The room is created before requestJoinAnchor is called on it.
                                createLiveRoom();
                                liveRoom.requestJoinAnchor("" + liveSetting.getStudio().getUserId(), new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
                                    @Override
                                    public void onAccept() {
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onReject(String reason) {
                                        lianmai.setEnabled(true);
                                        ToastUtils.showToastCenter(reason);
                                        connecting = false;
                                        stopLinkMic();
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onTimeOut() {
                                        connecting = false;
                                        lianmai.setEnabled(true);
                                        stopLinkMic();
                                        ToastUtils.showToastCenter("连麦请求超时，主播没有做出回应");
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(int errCode, String errInfo) {
                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                            connectDialog.dismiss();
                                        }
                                        connecting = false;
                                        ToastUtils.showToastCenter("连麦请求发生错误");
                                        lianmai.setEnabled(true);
                                    }
                                });
                            }
                        }
                    });
                }

                @Override
                protected void onError(ApiException e) {
                    lianmai.setEnabled(true);
                    connecting = false;
                    if (connectDialog != null && !connectDialog.isHidden()) {
                        connectDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    ChatListView chatListView;
    /**
     * The chat list is removed and added back so its new margins apply. go=true puts it 240dp from
     * the top; otherwise it goes to 320dp.
     */
    private void setChatLayout(boolean go) {
        FrameLayout frameLayout = findViewById(R.id.mlvb_fl_push);
        ConstraintLayout.LayoutParams constraintLayout = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        RelativeLayout.LayoutParams chatlayout = (RelativeLayout.LayoutParams) chatListView.getLayoutParams();

        if (go) {
            constraintLayout.h = 0;
            constraintLayout.l = 0;
            constraintLayout.e = 0;
            constraintLayout.h = 0;
            constraintLayout.i = 0;
            messageview.removeView(chatListView);
            chatlayout.topMargin = AndroidUtil.dip2px(240f);
            chatlayout.leftMargin = AndroidUtil.dip2px(12f);
            chatlayout.rightMargin = AndroidUtil.dip2px(12f);
            chatListView.setLayoutParams(chatlayout);
            messageview.addView(chatListView);
        } else {
            constraintLayout.i = R.id.mlvb_guideline_h2;
            constraintLayout.l = R.id.mlvb_guideline_h;
            constraintLayout.e = 0;
            constraintLayout.h = 0;
            messageview.removeView(chatListView);
            chatlayout.topMargin = AndroidUtil.dip2px(320f);
            chatlayout.leftMargin = AndroidUtil.dip2px(12f);
            chatlayout.rightMargin = AndroidUtil.dip2px(12f);
            chatListView.setLayoutParams(chatlayout);
            messageview.addView(chatListView);
        }
        // The frame's layout params are set again after editing so the changes are applied.
        frameLayout.setLayoutParams(constraintLayout);
    }
    private Timer timer2;
    private SpeakCooldownTask cooldownTask;
    AnimatorSet audienceAnimator;
    List<Animator> audienceAnimators;
    List<ImageView> audienceViews;

    AnimatorSet bannerAnimSet;

    List<Animator> bannerAnimators;

    AnimatorSet giftAnimSet;
    List<Animator> giftAnimators;

    private void startCooldownTimer() {
        // Only one timer and task exist at a time; a second call while cooldownTask is set does
        // nothing.
        if (cooldownTask == null) {
            // 创建新的 Timer 和 Task
            timer2 = new Timer(true);
            cooldownTask = new SpeakCooldownTask();
            // 每秒检查一次
            timer2.schedule(cooldownTask, 1000, 1000);
        }
    }

    /**
     * Runs on the Timer's thread, not the UI thread. lastRefreshTime goes up by 1 each run, about
     * once a second.
     */
    private class SpeakCooldownTask extends TimerTask {
        @Override
        public void run() {
            lastRefreshTime += 1;
            // 检查当前时间是否已经超过发言冷却结束时间
            if (System.currentTimeMillis() >= speakEndTime) {
                // 如果已经超过结束时间，解除禁言并提示用户可以发言
                cancelPendingTask();
                // muted is written from the timer thread.
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }
}

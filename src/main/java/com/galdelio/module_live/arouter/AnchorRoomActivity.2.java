package com.galdelio.module_live.arouter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.CountdownTextTimer;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.fragment.VoteResultFragment;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.TestDataMessage;
import com.galdelio.module_live.http.resp.bean.LiveSettingTmpResp;
import com.galdelio.module_live.util.EventReporter;
import com.galdelio.module_live.util.UserParams;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.galdelio.module_live.widget.ProgressView2;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import java.util.List;
import java.util.Map;

/**
 * This is the anchor's pre-live screen, opened by route with studioId and studioCover injected. It
 * starts or reserves a live session and shows the audience avatars.
 */
@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {
    @Autowired(name = "studioId")
    int studioId;
    @Autowired(name = "studioCover")
    String studioCover;
    String coverUrl;
    String roomId;
    private List<VoteSendReq.VotesDTO> votes;
    @BindView(R2.id.imgHeadHonorLayout)
    HeadWithHonorFrameLayout imgHeadHonorLayout;
    @BindView(R2.id.live_limit_time)
    TextView live_limit_time;
    @BindView(R2.id.live_limit_layout)
    LinearLayout live_limit_layout;
    @BindView(R2.id.numtxt2)
    TextView numtxt2;
    @BindView(R2.id.live_status)
    ImageView live_status;
    /**
     * This vote value is passed to checkLiveStatus on every start attempt.
     */
    private String defaultVote = "0";
    private String liveMode2 = "10";
    @BindView(R2.id.usernameTxt)
    LevelImageTextView usernameTxt;
    boolean isMuted;
    boolean liveStarted;
    private String coverUrl2;
    @BindView(R2.id.startLive)
    TextView startLive;
    @BindView(R2.id.icon_live_mission_popular)
    RelativeLayout icon_live_mission_popular;
    @BindView(R2.id.icon_live_mission_wish)
    RelativeLayout icon_live_mission_wish;
    @BindView(R2.id.membersLayout)
    LinearLayout membersLayout;

    View contentView;
    @BindView(R2.id.membersLayoutLeft)
    LinearLayout membersLayoutLeft;
    @BindView(R2.id.membersLayoutRight)
    LinearLayout membersLayoutRight;
    private BeginLiveReq beginLiveReq;

    @BindView(R2.id.progressview)
    ProgressView2 progressview;
    private LiveSettingEntry liveSetting;
    private String lastTitle;

    private LiveInputTextMsgDialog inputDialog;


    private void refreshRightMembers(List<LivePkEntry.AudiencesDTO> audiencesDTOS) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        if (audiencesDTOS == null) return;
        for (int i = 0; i < audiencesDTOS.size(); i++) {
            ImageView child = (ImageView) membersLayoutRight.getChildAt(i);
            if (child != null) {
                params.leftMargin = 12;
                final ImageView avatarView = child;
                // The loaded avatar is set as the background, so the foreground image slot stays
                // free for the picture set at the end of the loop.
                Glide.with(this).load(audiencesDTOS.get(i).getAvatar())
                        .transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                        .apply(avatarOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatarView.setBackground(resource);
                            }

                        });
            } else {
                child = new ImageView(this);
                params.leftMargin = 12;
                final ImageView avatarView = child;
                Glide.with(this).load(audiencesDTOS.get(i).getAvatar())
                        .transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                        .apply(avatarOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatarView.setBackground(resource);
                            }

                        });
                // Views start fully transparent so the entry animator's alpha step fades them in,
                // not pops them.
                child.setAlpha(0);
                membersLayoutRight.addView(child, params);

                // animsC keeps every animator ever added, and the whole set is started again each
                // time a new avatar view is appended.
                animsC.add(createEntryAnimator(child, i));
                animSetC.playTogether(animsC);
                animSetC.start();
            }
            // Only the first three slots get a foreground image. Views from index 3 on show just
            // the background avatar.
            if (i == 0) {
                child.setImageResource(R.mipmap.icon_touxiang01);
            } else if (i == 1) {
                child.setImageResource(R.mipmap.icon_touxiang02);
            } else if (i == 2) {
                child.setImageResource(R.mipmap.icon_touxiang03);
            }
        }
        membersLayoutRight.setVisibility(View.VISIBLE);
    }


    private void beginLive() {
        // liveMode2 must hold a numeric string. Integer.valueOf throws NumberFormatException
        // otherwise.
        beginLiveReq.setMode(Integer.valueOf(liveMode2));
        LiveApi.beginLive(beginLiveReq).subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
            @Override
            protected void onSuccess(LiveSettingTmpResp respBase) {
                Map map = UserParams.makeParams();
                // The tag joins its parts without separators, for example
                // "id=42time=...name=AnchorRoomActivity".
                map.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId() + "time="
                        + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss") + "name=" + "AnchorRoomActivity");
                EventReporter.reportEvent(AnchorRoomActivity.this, "begin_live", map);
                // The time-limit banner is shown only when lastTitle is non-empty and not "-1".
                if (!TextUtils.isEmpty(lastTitle) && !"-1".equals(lastTitle)) {
                    live_limit_layout.setVisibility(View.VISIBLE);
                    live_limit_time.setText(lastTitle);
                }
                // A 4000 ms countdown with 1000 ms ticks runs first. The live settings are applied
                // only in finish(), after the countdown and limit banner are hidden.
                new CountdownTextTimer(4000, 1000, numtxt2, live_limit_layout, new CountdownTextTimer.FinishListener() {
                    @Override
                    public void finish() {
                        numtxt2.setVisibility(View.GONE);
                        live_limit_layout.setVisibility(View.GONE);
                        onLiveSettingLoaded(respBase);
                    }
                }).start();
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                Log.e("beginLive", e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());
                // The start button is enabled again on failure so the anchor can retry.
                startLive.setEnabled(true);
            }
        });
    }

    private void reserveLive() {
        // The reservation request carries coverUrl as its show id.
        beginLiveReq.setShowId(coverUrl);
        LiveApi.startReserve(beginLiveReq).subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
            @Override
            protected void onSuccess(LiveSettingTmpResp respBase) {
                if (!TextUtils.isEmpty(lastTitle) && !"-1".equals(lastTitle)) {
                    live_limit_layout.setVisibility(View.VISIBLE);
                    live_limit_time.setText(lastTitle);
                }
                new CountdownTextTimer(4000, 1000, numtxt2, live_limit_layout, new CountdownTextTimer.FinishListener() {
                    @Override
                    public void finish() {
                        numtxt2.setVisibility(View.GONE);
                        live_limit_layout.setVisibility(View.GONE);
                        onLiveSettingLoaded(respBase);
                    }
                }).start();
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("startReserve", e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());
                startLive.setEnabled(true);
                LoadingDialog.dismiss();
            }
        });
    }

    private void loadAuthorInfo(String userId) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(userId);
        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("5053", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp respBase) {
                Log.e("1111", "11111");
                usernameTxt.setImageUrl(respBase.getData().getMedalUrl());
                usernameTxt.setNameText(respBase.getData().getUserName(), 12, Color.parseColor("#ffffff"));
                // With no medal, the honor image is hidden and the avatar is 30x30. With a medal,
                // a 40x40 medal frame surrounds a 21x21 avatar.
                if (TextUtils.isEmpty(respBase.getData().getMedalUrl())) {
                    imgHeadHonorLayout.setmHonorImageVisible(0);
                    imgHeadHonorLayout.setRoundImageSize(30, 30);
                } else {
                    imgHeadHonorLayout.setmHonorImageVisible(1);
                    imgHeadHonorLayout.setHonorImageViewUrl(respBase.getData().getMedalUrl());
                    //设置勋章图片宽高
                    imgHeadHonorLayout.setHonorImageSize((40), (40));
                    //设置头像的宽高
                    imgHeadHonorLayout.setRoundImageSize(21, 21);
                }
                imgHeadHonorLayout.setRoundImageViewUrl(respBase.getData().getAvatar());
                // refresh() comes after every size and URL setter so the layout redraws with all
                // of them applied.
                imgHeadHonorLayout.refresh();
            }
        });
    }

    /**
     * This local request shadows the beginLiveReq field, so that field is not touched.
     */
    private void loadLiveStatus(String studioId) {
        BeginLiveReq beginLiveReq = new BeginLiveReq();
        beginLiveReq.setId(studioId);
        LiveApi.getBaseStudio(beginLiveReq).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {

            @Override
            protected void onSuccess(BaseStudioResp respBase) {
                // Type "40" shows icon_live_siyuzhibo_logo, and every other type shows
                // icon_live_gongkaizhibo_logo. The badge is made visible either way.
                if ("40".equals(respBase.getData().getStudio().getType())) {
                    live_status.setVisibility(View.VISIBLE);
                    live_status.setImageResource(R.mipmap.icon_live_siyuzhibo_logo);
                } else {
                    live_status.setVisibility(View.VISIBLE);
                    live_status.setImageResource(R.mipmap.icon_live_gongkaizhibo_logo);
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getBaseStudio", e.getDisplayMessage());
            }
        });
    }

    /**
     * This reads the beanList.json asset and returns the list from its TestDataMessage.
     */
    private List<String> loadBeanList() {
        String json = AssetsUtil.getFromAssets(this, "beanList.json");
        return GsonUtils.stringToObject(json, TestDataMessage.class).getList();
    }


    /**
     * The loading dialog and disabled button come first, which blocks repeated taps while the
     * request runs. Both are undone on every early return.
     */
    private void tryStartLive() {
        LoadingDialog.showLoading(this);
        startLive.setEnabled(false);
        if (TextUtils.isEmpty(coverUrl2)) {
            ToastUtils.showToastCenter("请设置开播封面！");
            startLive.setEnabled(true);
            // Only the loading dialog shown by this activity is dismissed here.
            LoadingDialog.dismissIfOwnedBy(this);
            return;
        }
        // A positive studioId wins; otherwise roomId is used, and a null roomId is passed as the
        // text "null".
        if (studioId > 0) {
            checkLiveStatus(String.valueOf(studioId), defaultVote);
        } else {
            checkLiveStatus(String.valueOf(roomId), defaultVote);
        }
    }

    /**
     * The dialog is dismissed only if showing, then cancelled and dropped, so the next use builds
     * a fresh one.
     */
    private void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    private void refreshLeftMembers(List<LivePkEntry.AudiencesDTO> audiencesDTOS) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        if (audiencesDTOS == null) return;
        for (int i = 0; i < audiencesDTOS.size(); i++) {
            ImageView child = (ImageView) membersLayoutLeft.getChildAt(i);
            if (child != null) {
                params.rightMargin = 12;
                final ImageView avatarView = child;
                Glide.with(this).load(audiencesDTOS.get(i).getAvatar())
                        .transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                        .apply(avatarOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatarView.setBackground(resource);
                            }

                        });
            } else {
                child = new ImageView(this);
                params.rightMargin = 12;
                final ImageView avatarView = child;
                Glide.with(this).load(audiencesDTOS.get(i).getAvatar())
                        .transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                        .apply(avatarOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                avatarView.setBackground(resource);
                            }

                        });
                child.setAlpha(0);
                // New views go in at position 0, so this row grows toward the left. Later calls
                // still look children up by index from the left.
                membersLayoutLeft.addView(child, 0, params);

                animsB.add(createEntryAnimator(child, i));
                animSetB.playTogether(animsB);
                animSetB.start();
            }
            if (i == 0) {
                child.setImageResource(R.mipmap.icon_touxiang01);
            } else if (i == 1) {
                child.setImageResource(R.mipmap.icon_touxiang02);
            } else if (i == 2) {
                child.setImageResource(R.mipmap.icon_touxiang03);
            }
        }
        membersLayoutLeft.setVisibility(View.VISIBLE);
    }

    /**
     * avatarOptions, the animator sets and their lists are used without null checks by the refresh
     * methods, so they must exist before any refresh runs.
     */
    RequestOptions avatarOptions;
    AnimatorSet animSetC;
    List<Animator> animsC;
    List<ImageView> imageViews;
    AnimatorSet animSetA;
    List<Animator> animsA;
    /**
     * Precondition: liveSetting, imageViews, animsA and animSetA are used without null checks.
     * Only views created here are tracked in imageViews.
     */
    private void refreshMembers() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(28), AndroidUtil.dip2px(28));
        if (liveSetting.getAudiences() == null) return;
        for (int i = 0; i < liveSetting.getAudiences().size(); i++) {
            ImageView child = (ImageView) membersLayout.getChildAt(i);
            if (child != null) {
                params.rightMargin = 12;
                GlideUtil.getInstance().loadRoundImage(child, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
            } else {
                child = new ImageView(this);
                params.rightMargin = 12;
                GlideUtil.getInstance().loadRoundImage(child, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
                child.setAlpha(0);
                // The view id is simply the audience index, starting at 0.
                child.setId(0 + i);
                child.setAlpha(0);
                imageViews.add(child);
                membersLayout.addView(child, params);
                animsA.add(createEntryAnimator(child, i));
                animSetA.playTogether(animsA);
                animSetA.start();
            }
        }
        try {
            // Listeners are bound by index, pairing imageViews with the current audience list. If
            // that list is now shorter, get(i) throws, the catch logs it, and later views keep
            // their old listeners.
            for (int i = 0; i < imageViews.size(); i++) {
                LiveSettingEntry.AudiencesDTO audience = liveSetting.getAudiences().get(i);
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LiveSettingBean liveSettingBean = new LiveSettingBean();
                        LiveSettingBean.StudioDTO studioDTO = new LiveSettingBean.StudioDTO();
                        studioDTO.setUserId(audience.getUserId().intValue());
                        studioDTO.setUserName(audience.getUsername());
                        liveSettingBean.setStudio(studioDTO);
                        SheetUtils.showActionRoomUserInfo(AnchorRoomActivity.this, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(String type) {

                            }

                            @Override
                            public void itemSelectForJoinGroup(String type, String groupId, String toUserId) {

                            }

                            @Override
                            public void itemSelect(Dialog dialog, int position) {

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

    AnimatorSet animSetB;
    List<Animator> animsB;
    /**
     * Each avatar slides in from 1500 px to the right while fading from 0 to 1 over 900 ms. The
     * start delay is i * 600 ms, so index 2 starts at 1200 ms and lands at 2100 ms, and neighbours
     * overlap by 300 ms.
     */
    private AnimatorSet createEntryAnimator(View child, int i) {
        AnimatorSet entryAnimator = new AnimatorSet();
        ObjectAnimator translationX = ObjectAnimator.ofFloat(child, "translationX", 1500.0f,
                0.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(child, "alpha", 0.0f, 1.0f);
        entryAnimator.playTogether(translationX, alpha);
        entryAnimator.setDuration(900);
        entryAnimator.setStartDelay(i * 600);
        return entryAnimator;
    }

    private void checkGuildPermission() {
        FindProductReq findProductReq = new FindProductReq();
        LiveApi.getGuildByUserId().subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("getGuildByUserId", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp respBase) {
                if (respBase != null && respBase.getData() != null) {
                    // The current user id is turned into a string before comparing, for example 42
                    // becomes "42". Mission icons are checked only when the guild record belongs
                    // to this user and are hidden in every other case.
                    if (respBase.getData().getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                        checkMissionEntry();
                    } else {
                        icon_live_mission_popular.setVisibility(View.GONE);
                        icon_live_mission_wish.setVisibility(View.GONE);
                    }
                } else {
                    icon_live_mission_popular.setVisibility(View.GONE);
                    icon_live_mission_wish.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * This runs only while isMuted is true and clears it at once, so a second call shows nothing
     * until the flag is set again.
     */
    private void showVoteResultDialog() {
        VoteResultFragment dialog2 = new VoteResultFragment();
        Bundle bundle = new Bundle();
        // These values are defaults, kept only when progressview is null.
        bundle.putString("isShowSubmit", "true");
        bundle.putString("result", "龙虾");
        bundle.putString("resultrate", "80%");
        try {
            if (isMuted == true) {
                isMuted = false;
                if (progressview != null) {
                    // The side with the higher progress wins: A maps to votes[0] and B to
                    // votes[1]. A tie reports A's percentage with "平局".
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
                dialog2.setArguments(bundle);
                FragmentTransaction frg = getSupportFragmentManager().beginTransaction();
                frg.add(dialog2, "dialog2");
                frg.commit();
            }
        } catch (Exception e) {

        }
    }


}

package com.galdelio.module_live.arouter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.q.l.i_2;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.fragment.VoteCardFragment;
import com.galdelio.module_live.http.entries.LivePkEntry;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.TestDataMessage;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.tencent.http.HomeApi;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;

import java.io.Serializable;
import java.util.List;

@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    private LiveInputTextMsgDialog inputDialog;
    @Autowired(name = "intent_url")
    String intentUrl;
    @Autowired(name = "intent_url2")
    String userId;
    /*--------------------------下面是所有控件------------------------------*/
    @BindView(R2.id.fans)
    ImageView fans;//粉丝团
    @BindView(R2.id.shopping)
    ImageView shopping;//购物车
    @BindView(R2.id.shopping_layout)
    RelativeLayout shopping_layout;//购物车layout
    @BindView(R2.id.layout_audiences_a)
    LinearLayout membersLayout;//观众头像
    @BindView(R2.id.layout_audiences_b)
    LinearLayout membersLayoutLeft;//左侧观众头像
    @BindView(R2.id.layout_audiences_c)
    LinearLayout membersLayoutRight;//右侧观众头像

    /*
*   数据相关
* */
    private LiveSettingEntry liveSetting;
    private String pendingText;
    private boolean isGuild;

    private List<VoteSendReq.VotesDTO> voteList;

    private void updateShoppingLayout() {
        UserIdReq userIdReq = new UserIdReq();
        // Concatenation sends a null userId as the text "null".
        userIdReq.setUserId(userId + "");
        LiveApi.getPersonalByUserId(userIdReq).subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp userData) {
                // The cart shows only when the user type string contains "6". An error leaves the
                // layout in its previous state.
                if (userData.getData() == null)
                    shopping_layout.setVisibility(View.GONE);
                else if (userData.getData().getUserType().contains("6")) {
                    shopping_layout.setVisibility(View.VISIBLE);
                    Glide.with(LiveRoomActivity.this).asGif().load(R.drawable.icon_shopping_car_anim).into(shopping);
                } else shopping_layout.setVisibility(View.GONE);
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    private void showInputDialog() {
        // inputDialog must be assigned before this is called.
        inputDialog.show();
    }

    /*----------------------入场动画-----------------*/
    private AnimatorSet createEntryAnimation(View view, int index) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 1500, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        );
        animatorSet.setDuration(900); // 动画持续时间
        // Each avatar starts index × 600 ms after the set starts. Index 2 waits 1200 ms and ends
        // at 2100 ms, so neighbouring entries overlap by 300 ms.
        animatorSet.setStartDelay(index * 600); // 动画开始时间间隔
        return animatorSet;
    }

    /*
*   观众头像
* */
    AnimatorSet animatorSetA;
    List<Animator> animatorsA;
    List<ImageView> audienceViews;

    private void showAudienceAvatars() {
        // One params instance is shared by every view added in this pass, so changing it later
        // affects all of them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AndroidUtil.dip2px(28),
                AndroidUtil.dip2px(28)
        );
        ImageView imageView;
        if (liveSetting.getAudiences() != null) {
            for (int i = 0; i < liveSetting.getAudiences().size(); i++) {
                // Children are reused by position, so audience i always maps to child i. Only
                // entries beyond the current child count get a new view, an entry animation and a
                // click listener.
                imageView = (ImageView) (membersLayout.getChildAt(i));// 已有的头像控件直接复用
                if (imageView != null) {
                    // The margin is 12 raw pixels, while the avatar size is 28 dp converted to
                    // pixels.
                    params.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));

                } else {
                    imageView = new ImageView(this);
                    params.rightMargin = 12;
                    GlideUtil.getInstance().loadRoundImage(imageView, liveSetting.getAudiences().get(i).getAvatar(), AndroidUtil.dip2px(14));
                    imageView.setAlpha(0f);
                    imageView.setId(i + 0);
                    imageView.setAlpha(0);
                    audienceViews.add(imageView);
                    membersLayout.addView(imageView, params);
                    animatorsA.add(createEntryAnimation(imageView, i));
                    // The set gets the whole accumulated list and is started again for every newly
                    // created avatar, not once per batch.
                    animatorSetA.playTogether(animatorsA);
                    animatorSetA.start();
                }
            }
            try {
                // Listeners pair audienceViews with the audience list by index. If more views
                // exist than audiences, get(i) throws and the catch below stops binding the rest.
                for (int i = 0; i < audienceViews.size(); i++) {
                    // The entry is captured per iteration, so each avatar opens the user it was
                    // bound with.
                    LiveSettingEntry.AudiencesDTO finalUserInfo = liveSetting.getAudiences().get(i);

                    audienceViews.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            LiveSettingBean liveSettingBean = new LiveSettingBean();
                            LiveSettingBean.StudioDTO studioDTO = new LiveSettingBean.StudioDTO();

                            // The user id is narrowed to int for the sheet's studio bean.
                            studioDTO.setUserId(finalUserInfo.getUserId().intValue());
                            studioDTO.setUserName(finalUserInfo.getUsername());
                            liveSettingBean.setStudio(studioDTO);

                            // None of the sheet's selection callbacks do anything here; the sheet
                            // is only displayed.
                            SheetUtils.showActionRoomUserInfo(LiveRoomActivity.this, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {

                                }

                                @Override
                                public void itemSelect(String cameraLabel) {

                                }

                                @Override
                                public void itemSelectForJoinGroup(String userName, String avatar, String userId) {

                                }
                            });
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }


            // The layout is revealed only after views and listeners are bound. A null audience
            // list leaves its visibility unchanged.
            membersLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadStudioAndRoute(boolean isLoadStudio) {
        BeginLiveReq beginLiveReq = new BeginLiveReq();
        beginLiveReq.setId(intentUrl);
        LiveApi.getBaseStudio(beginLiveReq).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp baseStudioResp) {
                Log.e("onSuccess", "onSuccess'");
                if (isLoadStudio) {
                    // Both branches read the studio owner's id; isLoadStudio only picks which
                    // loader receives it.
                    String userId = baseStudioResp.getData().getStudio().getUserId();
                    loadNoLiveHomepage(userId);
                } else {
                    String userId = baseStudioResp.getData().getStudio().getUserId();
                    loadHeadWithHonor(userId);
                }

            }

            @Override
            protected void onError(ApiException e) {
                // On failure neither loader runs and only a toast is shown.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /*
 *   左侧观众头像
 * */
    AnimatorSet animatorSetB;
    List<Animator> animatorsB;

    private void showLeftMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AndroidUtil.dip2px(28),
                AndroidUtil.dip2px(28)
        );
        ImageView imageView;
        if (audiences != null) {
            for (int i = 0; i < audiences.size(); i++) {
                imageView = (ImageView) (membersLayoutLeft.getChildAt(i));
                if (imageView != null) {
                    params.rightMargin = 12;
                    ImageView finalImageView = imageView;
                    Glide.with(LiveRoomActivity.this).load(audiences.get(i).getAvatar()).
                            transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                            .apply(avatarOptions)
                            .into(new i_2<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // The loaded avatar becomes the background, so an image
                                    // resource set below draws over it.
                                    finalImageView.setBackground(resource);
                                }
                            });

                } else {
                    imageView = new ImageView(this);
                    params.rightMargin = 12;
                    ImageView finalImageView1 = imageView;
                    Glide.with(LiveRoomActivity.this).load(audiences.get(i).getAvatar()).
                            transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                            .apply(avatarOptions)
                            .into(new i_2<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    finalImageView1.setBackground(resource);
                                }
                            });
                    imageView.setAlpha(0);
                    // New views go in at index 0, so on screen they are stacked in the reverse of
                    // the list order. Reuse, though, counts children from the left.
                    membersLayoutLeft.addView(imageView, 0, params);
                    animatorsB.add(createEntryAnimation(imageView, i));
                    animatorSetB.playTogether(animatorsB);
                    animatorSetB.start();
                }
                // Only positions 0 to 2 get a fixed image resource over the avatar. Later
                // positions show just the background.
                if (i == 0) {
                    imageView.setImageResource(R.mipmap.icon_touxiang01);
                } else if (i == 1) {
                    imageView.setImageResource(R.mipmap.icon_touxiang02);
                } else if (i == 2) {
                    imageView.setImageResource(R.mipmap.icon_touxiang03);
                }
            }
            membersLayoutLeft.setVisibility(View.VISIBLE);
        }
    }

    private List<String> loadBeanList() {
        // The list is parsed again from the asset file on every call.
        TestDataMessage testDataMessage = GsonUtils.stringToObject(AssetsUtil.getFromAssets(this, "beanList.json"), TestDataMessage.class);
        return testDataMessage.getList();
    }


    /*
*   右侧观众头像
* */
    AnimatorSet animatorSetC;
    List<Animator> animatorsC;

    private void showRightMembers(List<LivePkEntry.AudiencesDTO> audiences) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AndroidUtil.dip2px(28),
                AndroidUtil.dip2px(28)
        );
        ImageView imageView;
        if (audiences != null) {
            for (int i = 0; i < audiences.size(); i++) {
                imageView = (ImageView) (membersLayoutRight.getChildAt(i));
                if (imageView != null) {
                    // The right column appends views at the end and spaces them with a left
                    // margin, mirroring the left column.
                    params.leftMargin = 12;
                    ImageView finalImageView = imageView;
                    Glide.with(LiveRoomActivity.this).load(audiences.get(i).getAvatar()).
                            transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                            .apply(avatarOptions)
                            .into(new i_2<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    finalImageView.setBackground(resource);
                                }
                            });

                } else {
                    imageView = new ImageView(this);
                    params.leftMargin = 12;
                    ImageView finalImageView1 = imageView;
                    Glide.with(LiveRoomActivity.this).load(audiences.get(i).getAvatar()).
                            transform(new CornerRadiusTransformation(this, AndroidUtil.dip2px(14)))
                            .apply(avatarOptions)
                            .into(new i_2<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    finalImageView1.setBackground(resource);
                                }
                            });
                    imageView.setAlpha(0);
                    membersLayoutRight.addView(imageView, params);
                    animatorsC.add(createEntryAnimation(imageView, i));
                    animatorSetC.playTogether(animatorsC);
                    animatorSetC.start();
                }
                if (i == 0) {
                    imageView.setImageResource(R.mipmap.icon_touxiang01);
                } else if (i == 1) {
                    imageView.setImageResource(R.mipmap.icon_touxiang02);
                } else if (i == 2) {
                    imageView.setImageResource(R.mipmap.icon_touxiang03);
                }
            }
            membersLayoutRight.setVisibility(View.VISIBLE);
        }
    }

    boolean alreadyJoinedGroup;
    RequestOptions avatarOptions;


    private void checkFansGroup() {
        FindProductReq findProductReq = new FindProductReq();
        // A null owner id is sent as the text "null".
        findProductReq.setUserId(liveSetting.getStudio().getUserId() + "");
        HomeApi.getGuildByUserIdWithParam(findProductReq)
                .subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(GuildByUserIdTmpResp guildByUserIdTmpResp) {
                        // With no guild data, the fans icon is made visible and its drawable
                        // follows alreadyJoinedGroup. With data, only isGuild changes and the icon
                        // is left untouched.
                        if (guildByUserIdTmpResp == null || guildByUserIdTmpResp.getData() == null) {
                            isGuild = false;
                            fans.setVisibility(View.VISIBLE);
                            if (alreadyJoinedGroup)
                                fans.setImageDrawable(getDrawable(R.drawable.live_fragment_join_fans_group_84));
                            else fans.setImageDrawable(getDrawable(R.drawable.live_fragment_join_fans_group_0));
                        } else {
                            // isGuild is true only when the guild's user id equals the id passed
                            // in through the route.
                            if (guildByUserIdTmpResp.getData().getUserId().equals(userId)) {
                                isGuild = true;
                            } else {
                                isGuild = false;
                            }
                        }
                    }
                });
    }


    private void showVoteCard() {
        VoteCardFragment voteCardFragment = new VoteCardFragment();
        Bundle bundle = new Bundle();
        // The fragment receives these keys exactly as written, so renaming them on one side breaks
        // the hand-off.
        bundle.putBoolean("isShowSubmit", true);
        // The runtime list must implement Serializable or this cast throws. A null list is passed
        // through as null.
        bundle.putSerializable("data", (Serializable) voteList);
        voteCardFragment.setArguments(bundle);
        voteCardFragment.setStudioId(intentUrl);
        FragmentTransaction transaction = getSupportFragmentManager().j();
        // The fragment is added without a container view, under the tag "dialog1".
        transaction.add(voteCardFragment, "dialog1");
        transaction.j();
    }

}

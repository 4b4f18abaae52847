package com.galdelio.module_live.arouter.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.HeadWithHonorFrameLayout;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.http.req.ShareRecordReq;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.arouter.MoreLiveDialog;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.TestDataMessage;
import com.galdelio.module_live.model.LiveGoods;
import com.galdelio.module_live.ui.activity.MessageAdapter;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Viewer-side live room screen. It handles room switching, sharing, the anchor header, the
 * shopping entry and the chat overlay.
 */
public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {
    @BindView(R2.id.rl_message)
    RelativeLayout messageview;
    /**
     * Injected by ARouter from "intent_url" and overwritten with the server's id on each room
     * switch.
     */
    @Autowired(name = "intent_url")
    String studioId;
    @BindView(R2.id.rl_text)
    RelativeLayout textAnimView;
    @BindView(R2.id.reward_layout_for_heart)
    RewardLayout rewardLayoutForHeart;
    @BindView(R2.id.reward_layout)
    RewardLayout rewardLayout;
    @BindView(R2.id.tv_username)
    LevelImageTextView usernameTxt;
    @BindView(R2.id.shopping)
    ImageView shopping;
    @BindView(R2.id.shopping_layout)
    RelativeLayout shopping_layout;
    private LiveInputTextMsgDialog inputDialog;
    private MoreLiveDialog moreDialog;
    /**
     * Injected from "intent_url2". Holds the anchor's user id and is overwritten on each room
     * switch.
     */
    @Autowired(name = "intent_url2")
    String intentUrl2;

    private List<AnchorInfo> anchorList = new ArrayList<>();
    private List<String> cachedMessages;
    ChatListView chatListView;

    private LiveSettingEntry liveSetting;

    private String recordId;

    @BindView(R2.id.no_live_more_room)
    TextView no_live_more_room;
    @BindView(R2.id.no_live_head_image)
    ImageView no_live_head_image;
    @BindView(R2.id.no_live_anchro_name)
    TextView no_live_anchro_name;
    @BindView(R2.id.no_live_focus)
    TextView no_live_focus;
    @BindView(R2.id.no_live_select_main)
    TextView no_live_select_main;
    @BindView(R2.id.no_live_back)
    ImageView no_live_back;

    @BindView(R2.id.headWithHonorFrameLayout)
    HeadWithHonorFrameLayout headWithHonorFrameLayout;


    private int liveMode; //直播模式
    Handler handler;
    /**
     * 聊天列表适配器
     */
    private MessageAdapter chatAdapter;

    private void showAuthorWithFocus(String authorId) {
        LinkeReq req = new LinkeReq();
        req.setAuthorId(authorId);

        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onSuccess(LineResp resp) {
                Log.e("1111", "11111");

                GlideUtil.getInstance().loadCircleImage(no_live_head_image, resp.getData().getAvatar());
                usernameTxt.setImageUrl(resp.getData().getMedalUrl());
                usernameTxt.setStyledText(resp.getData().getUserName(), 12, Color.parseColor("#ffffff"));
                no_live_anchro_name.setText(resp.getData().getUserName());
                if (resp.getData().isIfFollow()) {
                    no_live_focus.setText("已关注");
                    no_live_focus.setTextColor(Color.parseColor("#100F1E"));
                    no_live_focus.setBackgroundResource(R.drawable.no_live_already_focus_bg);
                } else {
                    no_live_focus.setText("关注");
                    no_live_focus.setTextColor(Color.parseColor("#ffffff"));
                    no_live_focus.setBackgroundResource(R.drawable.no_live_focus_bg);
                }

                // These listeners capture this response, so they act on the anchor from the most
                // recent successful load. A failed load keeps the previous bindings.
                no_live_focus.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The button's label is the follow state. "已关注" routes the click to
                        // followUser2, anything else to followUser. Code that changes the follow
                        // state must update this label too.
                        if ("已关注".equals(no_live_focus.getText().toString().trim())) {
                            followUser2(resp.getData().getUserId());
                        } else {
                            followUser(resp.getData().getUserId());
                        }
                    }
                });
                no_live_select_main.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ARouter.getInstance().build("/module_mine/homepage2").
                                withString("authorId", resp.getData().getUserId())
                                .navigation();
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
                        finishCurrentActivity();
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {

            }
        });

    }


    private void shareLive() {

        // The comparison equals liveMode == 20. Mode 20 shares with the course_live prefix and
        // type; every other mode uses daihuo_live.
        if (("" + liveMode).equals("20")) {
            // Built as "<anchorId>&room_id=<studioId>&userids=<viewerId>&recordid=<recordId>" and
            // appended to the Constants prefix. For example, 12, 34, 56 and 78 give
            // "12&room_id=34&userids=56&recordid=78".
            String url = "" + liveSetting.getStudio().getUserId();
            url = url + "&room_id=" + studioId;
            url = url + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            url = url + "&recordid=" + recordId;
            String finalUrl = url;
            Glide.with(AppManager.getAppManager().getCurrentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // shareMiniForLive takes a Bitmap, so the loaded cover image is used
                            // as a BitmapDrawable.
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                    // Prefers the freshly fetched user type. It falls back to the
                                    // cached MMKV user info when the response is empty or the
                                    // request fails, so the share still goes out.
                                    if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.course_live + finalUrl, MiniUtils.Type.course_live,
                                                liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), userInfoTmpResp.getData().getUserType());

                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.course_live + finalUrl, MiniUtils.Type.course_live,
                                                liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.course_live + finalUrl, MiniUtils.Type.course_live,
                                            liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });

                        }
                    });

        } else {
            // In this branch the anchor id is added only when the studio is present. The URL then
            // starts directly with "&room_id=".
            String url = "";
            if (liveSetting.getStudio() != null) {
                url = url + liveSetting.getStudio().getUserId();
            }
            url = url + "&room_id=" + studioId;
            url = url + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            url = url + "&recordid=" + recordId;
            String finalUrl = url;
            Glide.with(AppManager.getAppManager().getCurrentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                    if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.daihuo_live + finalUrl, MiniUtils.Type.daihuo_live,
                                                liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), userInfoTmpResp.getData().getUserType());

                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.daihuo_live + finalUrl, MiniUtils.Type.daihuo_live,
                                                liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().getCurrentActivity(), Constants.daihuo_live + finalUrl, MiniUtils.Type.daihuo_live,
                                            liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
        }
    }

    private void loadAuthorHeader(String authorId) {
        LinkeReq req = new LinkeReq();
        req.setAuthorId(authorId);

        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onSuccess(LineResp resp) {
                Log.e("1111", "11111");

                GlideUtil.getInstance().loadCircleImage(no_live_head_image, resp.getData().getAvatar());
                usernameTxt.setImageUrl(resp.getData().getMedalUrl());
                usernameTxt.setStyledText(resp.getData().getUserName(), 12, Color.parseColor("#ffffff"));
                // Without a medal, the avatar is drawn alone at 30x30. With one, a 40x40 honor
                // frame surrounds a 21x21 avatar.
                if (TextUtils.isEmpty(resp.getData().getMedalUrl())) {
                    headWithHonorFrameLayout.setmHonorImageVisible(0);
                    headWithHonorFrameLayout.setRoundImageSize(30, 30);

                } else {
                    headWithHonorFrameLayout.setmHonorImageVisible(1);
                    headWithHonorFrameLayout.setHonorImageViewUrl(resp.getData().getMedalUrl());
                    headWithHonorFrameLayout.setHonorImageSize(40, 40);
                    headWithHonorFrameLayout.setRoundImageSize(21, 21);
                }

                headWithHonorFrameLayout.setRoundImageViewUrl(resp.getData().getAvatar());
                // Runs after all size, visibility and URL setters so the images load with the
                // final configuration.
                headWithHonorFrameLayout.loadImages();

            }

            @Override
            protected void onError(ApiException e) {

            }
        });

    }

    private void updateShoppingVisibility() {
        UserIdReq req = new UserIdReq();
        // String concatenation turns a null intentUrl2 into the text "null" instead of passing
        // null.
        req.setUserId("" + intentUrl2);
        LiveApi.getPersonalByUserId(req).subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
            @Override
            protected void onSuccess(UserInfoTmpResp resp) {
                // No user data hides the cart. A failed request leaves its visibility unchanged.
                if (resp.getData() == null) {
                    shopping_layout.setVisibility(View.GONE);

                } else {
                    // The user type is matched as a substring: any type string containing "6"
                    // shows the shopping cart and starts its GIF.
                    if (resp.getData().getUserType().contains("6")) {
                        shopping_layout.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).asGif().load(R.drawable.icon_shopping_car_anim).into(shopping);
                    } else {
                        shopping_layout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    private void reportShareRecord(String recordId) {

        ShareRecordReq req = new ShareRecordReq();
        req.setId(recordId);
        req.setType("live");
        // Records the share under type "live". Failures are only logged and never shown to the
        // user.
        LiveApi.addShareRecord(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                Log.e("recordAdd", e.getDisplayMessage());

            }

            @Override
            protected void onSuccess(StringTmpResp liveDetailResp) {

            }
        });
    }

    /**
     * Slides the view in from 1500 px to the right while fading it from transparent to opaque over
     * 900 ms.
     */
    private AnimatorSet createSlideInAnimator(View view, int delay) {
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, "translationX", 1500, 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationAnimator, alphaAnimator);
        animatorSet.setDuration(900);
        // The delay is in steps of 600 ms, so a delay of 2 starts the animation after 1200 ms.
        // This staggers successive entries.
        animatorSet.setStartDelay(delay * 600);

        return animatorSet;
    }

    /**
     * 分享弹框
     */
    private void showShareSheet2() {
        SheetUtils.showActionSheetCoursePart(AppManager.getAppManager().getCurrentActivity(), false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String value) {
                // "wx" opens the share sheet. "jubao" opens the report page for the anchor and
                // closes this activity.
                if (value.equals("wx")) {
                    showShareSheet();
                } else if (value.equals("jubao")) {
                    ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                    finishCurrentActivity();

                }
                // Runs after every selection, including values not handled above.
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog dialog, int index) {
            }
        });
    }

    private void enterRoom(String studioId) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(studioId);
        LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");

                // A studio type of "40" is reported as the anchor having ended the broadcast. In
                // that case nothing is switched and the history is untouched.
                if ("40".equals(resp.getData().getStudio().getType())) {
                    ToastUtils.showToastCenter("主播已下播");
                } else {

                    // The first successful switch seeds the history with the room the fragment was
                    // opened with, so that room counts as already visited.
                    if (cachedMessages.size() == 0) {
                        cachedMessages.add(LiveFragement.this.studioId);
                    }

                    // From here on, studioId and intentUrl2 refer to the target room and its
                    // anchor. Anything that runs during exitRoom() sees the new values.
                    LiveFragement.this.studioId = resp.getData().getStudio().getId();

                    intentUrl2 = resp.getData().getStudio().getUserId();


                    // cachedMessages is the history of visited room ids, with the most recent
                    // last. A room seen for the first time is appended before leaving the current
                    // room.
                    if (!cachedMessages.contains(LiveFragement.this.studioId)) {
                        cachedMessages.add(LiveFragement.this.studioId);
                        exitRoom();

                    } else {

                        // A room already in the history is moved to the end. Each pass removes one
                        // occurrence, then a single copy is appended, so it becomes the most
                        // recent entry.
                        try {
                            for (int i = 0; i < cachedMessages.size(); i++) {

                                cachedMessages.remove(LiveFragement.this.studioId);
                            }
                            cachedMessages.add(LiveFragement.this.studioId);
                            exitRoom();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while reordering the history cancels the switch, and the
                            // user is told the room is already open.
                            ToastUtils.showToastCenter("当前直播间已经存在");
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @SuppressLint("ResourceType")
    private void setupChatLayout() {
        LoggerUtil.i2("showChat");

        // The three children are removed and re-added on every call, so a new chatListView
        // replaces the old one instead of stacking.
        messageview.removeView(rewardLayout);
        messageview.removeView(rewardLayoutForHeart);
        messageview.removeView(chatListView);

         chatListView = new ChatListView(getActivity());

        // Always-scroll keeps the newest chat message in view as items are appended.
        chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        chatListView.setDividerHeight(AndroidUtil.dip2px(2));
        chatAdapter = new MessageAdapter();
        chatListView.setAdapter(chatAdapter);
        // A transparent cache hint keeps the list background from flashing while it scrolls.
        chatListView.setCacheColorHint(Color.parseColor("#00000000"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // The chat list starts 360 dp down, below the text animation row at 340 dp and overlapping
        // the 180 dp heart reward area that starts at 300 dp.
        layoutParams.topMargin = AndroidUtil.dip2px(360);
        layoutParams.leftMargin = AndroidUtil.dip2px(12);
        layoutParams.rightMargin = AndroidUtil.dip2px(12);

        chatListView.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams layoutParamsRw = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                AndroidUtil.dip2px(180));

        layoutParamsRw.topMargin = AndroidUtil.dip2px(300);
        layoutParamsRw.leftMargin = AndroidUtil.dip2px(12);
        layoutParamsRw.rightMargin = AndroidUtil.dip2px(12);

        rewardLayoutForHeart.setLayoutParams(layoutParamsRw);
        // Height is half the device height plus dip2px(120). With a 1920 px screen that is 960 +
        // dip2px(120); integer division drops the half pixel on odd heights.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                AndroidUtil.getDeviceHeight() / 2 + AndroidUtil.dip2px(120)
        );

        lp.bottomMargin = AndroidUtil.dip2px(80);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        messageview.setLayoutParams(lp);


        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams1.topMargin = AndroidUtil.dip2px(340);
        layoutParams1.leftMargin = AndroidUtil.dip2px(12);
        textAnimView.setLayoutParams(layoutParams1);

        // Order matters: the chat list is added first, so both reward layouts are drawn above it.
        messageview.addView(chatListView);
        messageview.addView(rewardLayout);
        messageview.addView(rewardLayoutForHeart);

    }

    private void enterRoomFromList(List<LiveGoods> datas, int position, int oldPosition, int flag) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(datas.get(position).getId());
        LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");

                // A type of "40" stops the switch with the "broadcast ended" toast, as in
                // enterRoom.
                if ("40".equals(resp.getData().getStudio().getType())) {
                    ToastUtils.showToastCenter("主播已下播");
                } else {

                    if (cachedMessages.size() == 0) {
                        cachedMessages.add(LiveFragement.this.studioId);
                    }

                    LiveFragement.this.studioId = resp.getData().getStudio().getId();

                    intentUrl2 = resp.getData().getStudio().getUserId();
                    // Same history rules as enterRoom. Only the first-visit path dismisses
                    // moreDialog; a revisit leaves it to the caller.
                    if (!cachedMessages.contains(LiveFragement.this.studioId)) {
                        cachedMessages.add(LiveFragement.this.studioId);
                        exitRoom();
                        moreDialog.dismiss();

                    } else {

                        try {
                            for (int i = 0; i < cachedMessages.size(); i++) {

                                cachedMessages.remove(LiveFragement.this.studioId);
                            }
                            cachedMessages.add(LiveFragement.this.studioId);
                            exitRoom();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToastCenter("当前直播间已经存在");
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void loadAuthorInfo(boolean isFollowing) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(studioId);
        LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp resp) {
                Log.e("onSuccess", "onSuccess'");
                // Resolves the studio to its anchor's user id. It then loads either the no-live
                // panel with the follow button or only the header.
                if (isFollowing) {
                    showAuthorWithFocus(resp.getData().getStudio().getUserId());

                } else {
                    loadAuthorHeader(resp.getData().getStudio().getUserId());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Test data read from the asset beanList.json and parsed as TestDataMessage.
     */
    private List<String> readTestBeanList() {
        return GsonUtils.stringToObject(AssetsUtil.getFromAssets(this.getActivity(),
                "beanList.json"), TestDataMessage.class).getList();
    }

    private void showChatInputDialog() {
        // Shows the dialog only while the hosting activity is alive, because showing a dialog on a
        // finishing activity throws.
        if (getActivity() != null && !getActivity().isFinishing()) {
            inputDialog.show();
        }
    }
}

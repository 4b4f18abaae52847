package com.galdelio.module_live.arouter.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.arouter.PlayerUrlHolder;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.LiveSettingTmpResp;
import com.tencent.http.HomeApi;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {
    private String anchorName;
    private String userName;
    TextView infoText;
    RelativeLayout infoLayout;
    private List<AnchorInfo> anchorList;
    private boolean statusFlag;
    private Button actionButton;
    private String roomId2;
    private LiveSettingEntry liveSetting;
    private int mode = 2;
    private int anchorId;
    private int groupMemberCount;
    private int groupJoinState;
    private String groupName;
    private String groupId;
    @BindView(7952)
    RelativeLayout live_fragment_layout;
    @BindView(7167)
    RelativeLayout empty_layout;
    @BindView(7080)
    TextView desc_txt;
    @BindView(7973)
    TextView rommId;
    @Autowired(name = "intent_url")
    String studioId;
    private boolean blockedFromRoom = false;
    private BeginLiveReq beginLiveReq;
    private UserIdReq userIdReq;
    @BindView(7261)
    ImageView fans;
    @Autowired(name = "intent_url2")
    String intentUrl2;
    String lastMessage;
    boolean followed;
    /**
     * Camera, microphone and storage are all required before link-mic starts. The array is public
     * and mutable, so changes made elsewhere alter what is requested.
     */
    public static String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 查询主播的粉丝群并刷新入群按钮状态
     */
    private void isCreateGroup() {
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setUserId(liveSetting.getStudio().getUserId() + "");
        HomeApi.groupThresholdSorts(findProductReq).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
            @Override
            protected void onSuccess(GroupJoinTypeChoosedResp resp) {
                // Any exception while handling the response is swallowed, so a failure here leaves
                // the fans icon unchanged.
                try {
                    // No fan group for this anchor: the state resets to 0, and the icon shows the
                    // _20 frame if followed, or the _0 frame if not.
                    if (null == resp.getData() || resp.getData().size() <= 0) {
                        groupJoinState = 0;
                        fans.setVisibility(View.VISIBLE);
                        if (followed)
                            fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_20));
                        else {
                            fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                        }
                    } else {
                        List<String> groupList = new ArrayList<>();
                        for (int i = 0; i < resp.getData().size(); i++) {
                            groupList.add(resp.getData().get(i).getGroupId());
                        }
                        V2TIMManager.getGroupManager().getGroupsInfo(groupList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                                String selfId = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                                // The member count of the first result seeds groupMemberCount
                                // before the loop, so an empty result list throws here; the
                                // enclosing catch then drops it silently, leaving the icon as it
                                // was.
                                groupMemberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                    if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {
                                        // Each member list query is asynchronous. groupJoinState
                                        // becomes 2 only if the current user's ID appears in some
                                        // group's list. Answers that arrive after the 500 ms delay
                                        // below change the state but do not redraw the icon.
                                        V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                            @Override
                                            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupInfoResult) {
                                                for (int j = 0;
                                                     j < v2TIMGroupInfoResult.getMemberInfoList().size();
                                                     j++) {
                                                    if (selfId.equals(v2TIMGroupInfoResult.getMemberInfoList().get(j).getUserID())) {
                                                        groupJoinState = 2;
                                                        break;
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(int errorCode, String errorMsg) {
                                                Log.e("onError", errorMsg);
                                            }
                                        });
                                        // 人数不为 500 的群即选中并停止查找，500 人的群记下后继续查找
                                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() != 500) {
                                            if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > groupMemberCount) {
                                                groupMemberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                                break;
                                            } else {
                                                groupMemberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                                break;
                                            }
                                        } else {
                                            groupMemberCount = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                        }
                                    }

                                }
                                // The icon is redrawn after 500 ms so the member list callbacks
                                // above can set groupJoinState first. Joined and followed shows
                                // the already-joined icon, followed but not joined shows the _84
                                // frame, and not followed shows the _0 frame.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fans.setVisibility(View.VISIBLE);
                                        if (groupJoinState == 2) {
                                            if (followed) {
                                                fans.setImageResource(R.mipmap.icon_already_join_group);
                                            } else {
                                                fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                                            }
                                        } else {
                                            if (followed) {
                                                fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_84));
                                            } else {
                                                fans.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                                            }
                                        }
                                    }
                                }, 500);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                    }
                } catch (Exception e) {

                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * 通过直播间id获取直播信息
     */
    private void loadLiveSettingById() {
        // The request reuses the shared beginLiveReq and looks the studio up by studioId.
        beginLiveReq.setId(studioId);
        LiveApi.joinStudio(beginLiveReq)
                .subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveSettingTmpResp resp) {
                        empty_layout.setVisibility(View.GONE);
                        live_fragment_layout.setVisibility(View.VISIBLE);
                        showLoading3();
                        liveSetting = resp.getData();
                        // intentUrl2 is switched to the anchor's user ID, so later lookups keyed
                        // by user ID target this studio's anchor.
                        intentUrl2 = liveSetting.getStudio().getUserId() + "";
                        if (liveSetting != null && liveSetting.getRecreations() != null && liveSetting.getRecreations().size() > 0) {
                            for (int i = 0; i < liveSetting.getRecreations().size(); i++) {
                                if ("Dialogue".equals(liveSetting.getRecreations().get(i).getType())) {
                                }
                            }
                        }
                        try {
                            anchorId = liveSetting.getStudio().getAnchorId();
                            // The studio ID from the response replaces the one passed in, unless
                            // it is empty.
                            if (!TextUtils.isEmpty(liveSetting.getStudio().getId()
                                    .toString()))
                                studioId = liveSetting.getStudio().getId().toString();
                            anchorName = liveSetting.getStudio().getAnchorName();
                            userName = liveSetting.getStudio().getUserName();
                            if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                                lastMessage = liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                            }
                            if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                                liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                            }
                            // roomId2 holds the viewer's own user ID, not the studio ID.
                            roomId2 = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                            boolean aBoolean = liveSetting.getFans();
                            PlayerUrlHolder.playUrl = liveSetting.getRace();
                            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());

                            // The base URL gets "_720p" appended, e.g. "…/stream" becomes
                            // "…/stream_720p". It is the first Tencent pull URL, or the value
                            // lastMessage held before if the list is empty.
                            final String playUrlBase = lastMessage;
                            // Player setup runs on the current activity's UI thread. The stream
                            // URL is set before playback starts, and the live room and gift list
                            // are set up after it.
                            AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    setStreamUrl(playUrlBase + "_720p");
                                    // On an emulator, playback is never started: loading is hidden
                                    // and onPlayerReady is called directly.
                                    if (ConfigInit.isEmulator) {
                                        hideLoading();
                                        onPlayerReady();
                                    } else {
                                        startPlayback();
                                    }
                                    initLiveRoom();
                                    loadGiftList();
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onError(ApiException ex) {

                        try {
                            // Only a message containing "被阻止进入直播间" marks the viewer as blocked and
                            // takes the kicked-out path. Any other error shows the empty layout,
                            // with the server message or the default "直播已结束" text.
                            if (ex.getDisplayMessage().contains("被阻止进入直播间")) {
                                blockedFromRoom = true;
                                onKickedOut();
                            } else {
                                empty_layout.setVisibility(View.VISIBLE);
                                live_fragment_layout.setVisibility(View.GONE);
                                loadAuthorInfo(true);
                                if (!TextUtils.isEmpty(ex.getDisplayMessage())) {
                                    desc_txt.setText(ex.getDisplayMessage());
                                } else {
                                    desc_txt.setText("直播已结束");
                                }
                                ToastUtils.showToastCenter(ex.getDisplayMessage());

                                Log.e("fetchPusherURL", ex.getDisplayMessage().toString());
                            }
                        } catch (NullPointerException e) {
                            if (empty_layout != null)
                                empty_layout.setVisibility(View.VISIBLE);
                            if (live_fragment_layout != null)
                                live_fragment_layout.setVisibility(View.GONE);
                            loadAuthorInfo(true);
                        }

                    }
                });
    }

    /**
     * 通过userid获取主播信息
     */
    private void loadLiveSettingByUserId() {
        // This path looks the studio up by the anchor's user ID instead of the studio ID. It also
        // fills the room ID label, and on failure it shows the author with a follow option instead
        // of loadAuthorInfo.
        userIdReq.setUserId(intentUrl2);
        LiveApi.joinAnchorStudio(userIdReq)
                .subscribe(new ISubscriber<LiveSettingTmpResp>(LiveSettingTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveSettingTmpResp resp) {
                        empty_layout.setVisibility(View.GONE);
                        live_fragment_layout.setVisibility(View.VISIBLE);
                        showLoading3();
                        liveSetting = resp.getData();
                        try {
                            anchorId = liveSetting.getStudio().getAnchorId();
                            // studioId is always overwritten here, even if the response ID is
                            // null, which gives "null".
                            studioId = liveSetting.getStudio().getId() + "";
                            // The label reads "ID：" followed by the studio ID, e.g. "ID：1024".
                            rommId.setText("ID：" + studioId);
                            String auctionUrl= null;
                            if (liveSetting.getStreamUrls().getTencentPull() != null && liveSetting.getStreamUrls().getTencentPull().size() > 0) {
                                  auctionUrl=liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
                            }
                            if (liveSetting.getStreamUrls().getAliyunPull() != null && liveSetting.getStreamUrls().getAliyunPull().size() > 0) {
                                liveSetting.getStreamUrls().getAliyunPull().get(0).getUrl();
                            }
                            boolean aBoolean = liveSetting.getFans();
                            PlayerUrlHolder.playUrl = liveSetting.getRace();
                            LoggerUtil.i(liveSetting.getStreamUrls().getTencentPull().get(0).getUrl());

                            final String playUrlBase = auctionUrl;
                            AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    setStreamUrl(playUrlBase + "_720p");
                                    if (ConfigInit.isEmulator) {
                                        hideLoading();
                                        onPlayerReady();
                                    } else
                                        startPlayback();
                                    initLiveRoom();
                                    loadGiftList();
                                }
                            });


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        try {
                            if (ex.getDisplayMessage().contains("被阻止进入直播间")) {
                                blockedFromRoom = true;
                                onKickedOut();
                            } else {
                                empty_layout.setVisibility(View.VISIBLE);
                                live_fragment_layout.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(ex.getDisplayMessage())) {
                                    desc_txt.setText(ex.getDisplayMessage());
                                } else {
                                    desc_txt.setText("直播已结束");
                                }
                                ToastUtils.showToastCenter(ex.getDisplayMessage());

                                Log.e("被阻止进入直播间", ex.getDisplayMessage().toString());
                                showAuthorWithFocus(intentUrl2);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            if (empty_layout != null)
                                empty_layout.setVisibility(View.VISIBLE);
                            if (live_fragment_layout != null)
                                live_fragment_layout.setVisibility(View.GONE);
                            ToastUtils.showToastCenter(ex.getDisplayMessage());

                            Log.e("empty_layout != null", ex.getDisplayMessage().toString());
                            showAuthorWithFocus(intentUrl2);
                        }

                    }
                });
    }

    private void requestPermissions() {

        // Requests all of PERMISSIONS at once. Link-mic is requested only when every one is
        // granted.
        final g.d.a.i_2 request = g.d.a.i_2.e(getActivity());
        request.c(PERMISSIONS);
        request.d(new g.d.a.c() {

            @Override
            public void a(List<String> denied, boolean never) {
                if (never) {
                    // The denied permissions are listed by name in the sheet. Choosing item 1
                    // opens the notification settings, and any choice closes the sheet.
                    SheetUtils.permissionDialog(getActivity(), 17, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), denied),
                            new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    if (index == 1) {
                                        NotificationUtil.toDumpNotifySetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                } else {
                    SheetUtils.permissionDialog(getActivity(), 17, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), denied),
                            new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    if (index == 1) {
                                        NotificationUtil.toDumpNotifySetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                }
            }

            @Override
            public void b(List<String> granted, boolean allGranted) {
                if (allGranted)
                    requestLinkMic();
            }
        });
    }

    /**
     * Runs on every timer tick. rainTicks counts the ticks, and once the clock passes pkStartTime
     * the poll task is cancelled before the layout calls and the dialog.
     */
    private class FallingTimerTask extends TimerTask {
        @Override
        public void run() {
            rainTicks++;
            if (System.currentTimeMillis() >= pkStartTime) {
                cancelPollTask();
                mFallingLayout.e();
                mFallingLayout.g();
                showCustomerDialog();
            }
        }
    }

    /**
     * Once pkEndTime has passed, the countdown is cancelled and the viewer is unmuted. Until then
     * every tick only increments speakTicks.
     */
    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            speakTicks++;
            if (System.currentTimeMillis() >= pkEndTime) {
                cancelCountdown();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");

            }
        }
    }

    /**
     * The path must be a String, or the cast throws a ClassCastException. Images are drawn with a
     * corner radius of 12.
     */
    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }

    /**
     * Closes whichever activity is current in AppManager, which need not be the one hosting this
     * fragment.
     */
    private void finishCurrentActivity() {
        AppManager.getAppManager().getCurrentActivity().finish();
    }

    /**
     * Rotates the view through the given values, in degrees. The identity interpolator makes
     * progress linear, like LinearInterpolator.
     */
    public static ObjectAnimator buildObjectAnimator(View target, long peroid, long startDelay, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", values);
        animator.setDuration(peroid);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return animator;
    }

    /**
     * Animates any float property from startValue to endValue at a constant rate after startDelay
     * milliseconds.
     */
    public static ObjectAnimator createPropertyAnimator(View target, String propertyName, float startValue, float endValue, long peroid, long startDelay) {
        ObjectAnimator ojba = ObjectAnimator.ofFloat(target, propertyName, startValue, endValue);
        ojba.setInterpolator(new LinearInterpolator());
        ojba.setStartDelay(startDelay);
        ojba.setDuration(peroid);
        return ojba;
    }

    private void followAnchor() {
        AddFollowReq addFollowReq = new AddFollowReq();
        // The follow is sent as special attention ("1") of type "user", keyed by the anchor's user
        // ID.
        addFollowReq.setIfSpecialAttention("1");
        addFollowReq.setLikedId(liveSetting.getStudio().getUserId() + "");
        addFollowReq.setType("user");
        LiveApi.addFollow(addFollowReq)
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        followed = true;
                        if (groupJoinState == 0)
                            fans.setImageResource(R.drawable.live_focus_without_fans_animation_list);
                        else
                            fans.setImageResource(R.drawable.live_fragment_join_group_animation_list);
                        // The cast holds only because both drawables set above are animation
                        // lists. One-shot stops the animation on its last frame instead of
                        // looping.
                        AnimationDrawable animationDrawable = (AnimationDrawable) fans.getDrawable();
                        animationDrawable.setOneShot(true);
                        animationDrawable.start();
                        // One second after the follow succeeds, the group query runs again so the
                        // icon settles into its followed state.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isCreateGroup();
                            }
                        }, 1000);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i(e.getDisplayMessage());
                    }
                });

        // This action record is built and sent right away, outside the follow callback, so it goes
        // out whether or not the follow request succeeds.
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
        linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
        linkeReq.setType("follow");
        // CommonUtils.req must be filled before actiondo runs on the proxy.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((ActionInterface) LogProxy.getInstance(this)).actiondo();
    }

}

package com.galdelio.module_live.arouter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.energyview.EnergyViewType;
import com.galdelio.library_widget.energyview.LedouTimer;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.svga.SvgaLoader;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.resp.bean.AddressTmpResp;
import com.galdelio.module_live.message.GiftMessage;
import com.galdelio.module_live.message.InfoMessage;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.messageView.GiftMsgView;
import com.galdelio.module_live.messageView.InfoMsgView;
import com.galdelio.module_live.messageView.RoomInfoMsgView;
import com.galdelio.module_live.messageView.TextMsgView;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.ui.activity.ChatAdapter;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveShoppingDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserManagerDialog;
import com.galdelio.module_live.widget.ProgressView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.http.HomeApi;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import java.util.ArrayList;
import java.util.List;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Live room screen opened through this route path. It receives intent_url as the studio id and
 * listens to MLVBLiveRoom events.
 */
@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    @Autowired(name = "intent_url")
    String intentUrl;
    View wishGiftView;
    private long lastPraiseValue;
    TextView wishNowText;
    TextView wishMaxText;
    private PopOrWishGiftBean.DataDTO wishGiftData;
    View popularGiftView;
    TextView popularNowText;
    TextView popularMaxText;
    private PopOrWishGiftBean.DataDTO popGiftData;
    @BindView(R2.id.fans)
    ImageView fans;
    @BindView(R2.id.lianmai)
    ImageView lianmai;
    @BindView(R2.id.linear_renqi)
    LinearLayout linear_renqi;
    @BindView(R2.id.vote)
    LinearLayout vote;
    @BindView(R2.id.vote_a)
    TextView voteA;
    @BindView(R2.id.vote_b)
    TextView voteB;
    @BindView(R2.id.vote_time)
    ClockView voteTime;
    @BindView(R2.id.viewFliper)
    ViewFlipper viewFliper;
    @BindView(R2.id.svga_img)
    SVGAImageView svgaImage;
    @BindView(R2.id.ledou_timer)
    LedouTimer ledouTimer;
    /**
     * Doubles as the vote-in-progress flag set by startVote.
     */
    boolean isLoading;
    public VideoView videoView;
    private LiveConnectDialog connectDialog;
    private LiveUserManagerDialog userManagerDialog;
    private LiveShoppingDialog shoppingDialog;
    private LiveSettingEntry liveSetting;
    private MLVBLiveRoom liveRoom;
    private String currentUserId;
    private boolean connecting;
    Handler handler;
    private ChatAdapter chatAdapter;
    long anchorId3;
    private List<LiveRoom> giftBeanList;
    LinearLayout prize;
    LinearLayout ledouLayout;
    private SvgaLoader svgaLoader;
    /**
     * True from the start of a playSvga load until its onFinished callback runs.
     */
    boolean svgaPlaying;
    private long joinTime;
    /**
     * Id and name of the fans group picked from the server list in loadFansGroup.
     */
    private String groupId;
    private String groupName;
    /**
     * 0 when no fans-group membership is known, 2 once the current user is found in a group's
     * member list.
     */
    private int joinState;
    /**
     * Member count of the fans group last picked in loadFansGroup.
     */
    private int lastSlot;
    boolean alreadyJoinedGroup;

    private void showWelcomeMessages() {
        // Each message type is mapped to its view before anything is posted, so the chat list can
        // render the messages sent below.
        ChatListView.register(TextMessage.class, TextMsgView.class);
        ChatListView.register(GiftMessage.class, GiftMsgView.class);
        ChatListView.register(InfoMessage.class, InfoMsgView.class);
        ChatListView.register(RoomInfoMessage.class, RoomInfoMsgView.class);
        InfoMessage infoMessage = new InfoMessage();
        infoMessage.setContent("本平台提倡绿色健康直播，严禁在平台内外出现诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒等不当行为，若有违反，" +
                "平台有权对您采取包括暂停支付收益、冻结或封禁账号等措施，同时向相关部门依法追究您的法律责任。如因此给平台造成损失，有权向您全额追偿。");
        Message message = Message.obtain();
        message.obj = infoMessage;
        message.what = 0;
        // Message type 0 is posted to handler, which must already be created.
        handler.sendMessage(message);

        RoomInfoMessage roomInfoMessage = new RoomInfoMessage();
        roomInfoMessage.setContent("本场直播主题是【" + liveSetting.getStudio().getTitle() + "】,欢迎。");
        Message message1 = Message.obtain();
        message1.obj = roomInfoMessage;
        message1.what = 0;
    }

    private void startEnergyTimer() {
        // The award type is passed as the string form of the enum's value.
        ledouTimer.loadAward("" + EnergyViewType.DETAIL_LIVE_VIEW.getVal());
    }

    /**
     * Requires popGiftData and wishGiftData to be non-null, and the flipper pages to be built by
     * initFlipperViews first.
     */
    private void refreshFlipper() {
        popularNowText.setText("" + popGiftData.getNow());
        popularMaxText.setText("" + popGiftData.getMax());
        wishNowText.setText("" + wishGiftData.getNow());
        wishMaxText.setText("" + wishGiftData.getMax());
        // Both pages rotate only when both activities are "alive". A single "alive" page rotates
        // alone when the other is "stop" or "unstart". Any other combination stops flipping and
        // leaves the current pages in place.
        if ("alive".equals(popGiftData.getStatus()) && "alive".equals(wishGiftData.getStatus())) {
            // addView rejects a view that already has a parent, so each page is removed before
            // being added again; this lets refreshFlipper run repeatedly.
            if (popularGiftView != null) {
                viewFliper.removeView(popularGiftView);
            }
            if (wishGiftView != null) {
                viewFliper.removeView(wishGiftView);
            }
            viewFliper.addView(popularGiftView);
            viewFliper.addView(wishGiftView);
            viewFliper.startFlipping();
        } else if ("alive".equals(popGiftData.getStatus()) && ("stop".equals(wishGiftData.getStatus()) || "unstart".equals(wishGiftData.getStatus()))) {
            if (popularGiftView != null) {
                viewFliper.removeView(popularGiftView);
            }
            viewFliper.addView(popularGiftView);
            viewFliper.startFlipping();
        } else if ("alive".equals(wishGiftData.getStatus()) && ("stop".equals(popGiftData.getStatus()) || "unstart".equals(popGiftData.getStatus()))) {
            if (wishGiftView != null) {
                viewFliper.removeView(wishGiftView);
            }
            viewFliper.addView(wishGiftView);
            viewFliper.startFlipping();
        } else {
            viewFliper.stopFlipping();
        }
    }

    private void initFlipperViews() {
        // Inflated with no parent so refreshFlipper can add them to the flipper itself. prize and
        // ledouLayout live inside these pages, not in the activity layout.
        popularGiftView = View.inflate(this, R.layout.view_flipper_two_layout, null);
        wishGiftView = View.inflate(this, R.layout.view_flipper_three_layout, null);
        popularNowText = popularGiftView.findViewById(R.id.live_renqi_piao_now_num);
        popularMaxText = popularGiftView.findViewById(R.id.live_renqi_piao_all_num);
        wishNowText = wishGiftView.findViewById(R.id.live_xin_yuan_now_num);
        wishMaxText = wishGiftView.findViewById(R.id.live_xin_yuan_all_num);
        prize = popularGiftView.findViewById(R.id.live_renqi_piao_text);
        ledouLayout = wishGiftView.findViewById(R.id.live_xin_yuan_text);
        // The three click targets open the same dialog. A new instance is built on every click so
        // it carries the current counts, gift data and studio name. liveSetting must already be
        // loaded.
        linear_renqi.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(intentUrl);
                userManagerDialog.setLeftCountdown(anchorId3);
                userManagerDialog.setRightCountdown(lastPraiseValue);
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setAuthorId("" + liveSetting.getStudio().getUserId());
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }
                try {
                    // The tag lookup chooses between the two transactions. Any exception is only
                    // printed, so a failed transaction leaves the click without effect instead of
                    // crashing.
                    if (getSupportFragmentManager().e0("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.e(userManagerDialog, "liveUserManagerDialog");
                        transaction.j();
                    } else {
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.v(userManagerDialog);
                        transaction.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        prize.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(intentUrl);
                userManagerDialog.setLeftCountdown(anchorId3);
                userManagerDialog.setRightCountdown(lastPraiseValue);
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setAuthorId("" + liveSetting.getStudio().getUserId());
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }
                try {
                    if (getSupportFragmentManager().e0("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.e(userManagerDialog, "liveUserManagerDialog");
                        transaction.j();
                    } else {
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.v(userManagerDialog);
                        transaction.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ledouLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                userManagerDialog = new LiveUserManagerDialog();
                userManagerDialog.setDialogType(0);
                userManagerDialog.setStudioId(intentUrl);
                userManagerDialog.setLeftCountdown(anchorId3);
                userManagerDialog.setRightCountdown(lastPraiseValue);
                userManagerDialog.setXinyuanData(wishGiftData);
                userManagerDialog.setAuthorId("" + liveSetting.getStudio().getUserId());
                userManagerDialog.setRenqiData(popGiftData);
                if (liveSetting.getStudio() != null) {
                    userManagerDialog.setStudioName(liveSetting.getStudio().getStudioName());
                }
                try {
                    if (getSupportFragmentManager().e0("liveUserManagerDialog") == null) {
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.e(userManagerDialog, "liveUserManagerDialog");
                        transaction.j();
                    } else {
                        FragmentTransaction transaction = getSupportFragmentManager().j();
                        transaction.v(userManagerDialog);
                        transaction.j();
                    }
                    getSupportFragmentManager().a0();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void startVote() {
        // isLoading is true while the countdown runs. A click shows the vote card during that time
        // and the result after onFinish clears it.
        isLoading = true;
        // Both options start from ProgressView.percent(0) until votes arrive.
        voteA.setText("A:" + ProgressView.percent(0) + "%");
        voteB.setText("B:" + ProgressView.percent(0) + "%");
        voteTime.setVisibility(View.VISIBLE);
        // The clock's end time is derived from 5000 ms through TimeUitls.getByTime.
        voteTime.setEndTime(TimeUitls.getByTime(5000L));
        voteTime.setTicking(true);
        voteTime.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                isLoading = false;
                voteTime.setText("活动结束");
            }

            @Override
            public void onWarning() {

            }
        });
        vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoading) {
                    showVoteCard();
                } else {
                    showVoteResult();
                }
            }
        });
    }

    /**
     * Looks up the anchor's fans groups, picks one by member count, and sets the fans icon from
     * joinState and alreadyJoinedGroup.
     */
    private void loadFansGroup() {
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setUserId("" + liveSetting.getStudio().getUserId());
        HomeApi.groupThresholdSorts(findProductReq)
                .subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(GroupJoinTypeChoosedResp resp) {
                        // No fans group is configured: joinState is reset to 0 and the icon
                        // depends only on alreadyJoinedGroup.
                        if (resp.getData() == null || resp.getData().size() <= 0) {
                            joinState = 0;
                            fans.setVisibility(View.VISIBLE);
                            if (alreadyJoinedGroup) {
                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_84));
                            } else {
                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                            }
                            return;
                        }
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < resp.getData().size(); i++) {
                            list.add(resp.getData().get(i).getGroupId());
                        }
                        V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                                String uid = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
                                // lastSlot starts from the first result's member count even if
                                // that group failed. groupId and groupName stay unchanged when no
                                // result has code 0.
                                lastSlot = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                for (int i = 0; i < v2TIMGroupInfoResults.size(); i++) {
                                    // A result code of 0 marks a group whose info was fetched
                                    // successfully. Failed entries are skipped.
                                    if (v2TIMGroupInfoResults.get(i).getResultCode() == 0) {
                                        /***
                                         * 判断当前用户是否已经加入群聊
                                         */
                                        V2TIMManager.getGroupManager().getGroupMemberList(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), 0, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                            @Override
                                            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                                for (int j = 0; j < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); j++) {
                                                    if (uid.equals(v2TIMGroupMemberInfoResult.getMemberInfoList().get(j).getUserID())) {
                                                        joinState = 2;
                                                        break;
                                                    }
                                                }
                                            }


                                            @Override
                                            public void onError(int code, String desc) {

                                            }
                                        });


                                        // A group already at 500 members is recorded, but scanning
                                        // goes on. The first successful group below 500 members
                                        // replaces it and ends the loop, and the else branches
                                        // below pick it whether or not it is larger than lastSlot.
                                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() == 500) {
                                            lastSlot = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                            groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                            groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                        } else {
                                            if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() > lastSlot) {
                                                lastSlot = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            } else {
                                                lastSlot = v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount();
                                                groupName = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupName();
                                                groupId = v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID();
                                            }
                                            break;
                                        }

                                    }
                                }
                                // The icon is chosen 500 ms later, so it reflects joinState only
                                // as far as the member-list callbacks started above have returned
                                // by then; a later callback no longer changes the icon.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fans.setVisibility(View.VISIBLE);
                                        if (joinState == 2) {
                                            if (alreadyJoinedGroup) {
                                                fans.setImageResource(R.mipmap.icon_already_join_group);
                                            } else {
                                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                                            }
                                        } else {
                                            if (alreadyJoinedGroup) {
                                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_84));
                                            } else {
                                                fans.setImageDrawable(getResources().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                                            }
                                        }
                                    }
                                }, 500L);
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });

                    }
                });
    }

    private void createLiveRoom() {
        // Both callbacks re-enable the link-mic button. The error path also clears the connecting
        // flag, resets link-mic state and closes the connect dialog if it is showing.
        liveRoom.setPullUrl(null, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                resetLinkMic();
                lianmai.setEnabled(true);
                connecting = false;
                ToastUtils.showToastCenter("连麦失败:" + errInfo);
                if (connectDialog != null && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String roomID) {
                // A fresh BeautyParams supplies the default style and levels that are applied once
                // the room is created.
                BeautyParams params = new BeautyParams();
                liveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
                liveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
                liveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
                liveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
                lianmai.setEnabled(true);
            }

        });
    }

    /**
     * Starts an SVGA gift animation only when the player is idle; the finish callback hides the
     * player and drops the played gift from giftBeanList.
     */
    private void playSvga(String url, String icon, int index) {
        if (!svgaImage.k()) {// 只有 SVGA 播放器空闲时才开始播放
            svgaImage.setVisibility(View.VISIBLE);
            svgaLoader.reset();
            svgaLoader.load(icon);
            svgaPlaying = true;
        }
        // The callback is replaced even when the player is busy and nothing new was loaded, so the
        // running animation ends with the newest index.
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Log.e("onFinished", "onFinished");
                // index was captured when this callback was set, so it must still point at the
                // same entry when playback finishes. Removal happens only while svgaPlaying is
                // true, so a finish that arrives after the flag was cleared removes nothing.
                if (giftBeanList != null && giftBeanList.size() > 0 && svgaPlaying) {
                    giftBeanList.remove(index);
                }
                if (svgaImage != null) {
                    svgaImage.v();
                    svgaImage.setVisibility(View.GONE);
                }
                svgaPlaying = false;
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    private void loadMenuItems() {
        LiveApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
            @Override
            protected void onSuccess(AddressTmpResp resp) {

                // When the list is null, no picker is shown. Otherwise an AddressItem of type 0 is
                // appended as the last entry, after the real addresses.
                ArrayList<AddressItem> shoppingListBeans = (ArrayList) resp.getData();
                if (shoppingListBeans != null) {
                    AddressItem addShoppingTag = new AddressItem();
                    addShoppingTag.setType(0);
                    shoppingListBeans.add(addShoppingTag);

                    showAddressPicker(shoppingListBeans);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }
}

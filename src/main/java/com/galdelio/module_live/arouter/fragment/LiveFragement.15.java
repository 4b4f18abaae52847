package com.galdelio.module_live.arouter.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.model.LiveRoom;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveClarityDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveChangeNameDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveShoppingDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserSetupDialog;
import com.galdelio.module_live.widget.gift.LiveGiftPanelNewDialog;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.demo.livepusher.view.PusherVideoQualityFragment;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import com.tencent.tuicore.TUICore;
import java.util.List;
import java.util.Map;

/**
 * This is the viewer-side live player. It handles the studio info sheet, following, fan-group
 * joins, gifts, shopping and the settings menu. It also implements ActionInterface so LogProxy can
 * wrap it when a gift is sent.
 */
public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {
    @BindView(R2.id.giftview)
    ImageView giftview;

    @BindView(R2.id.shopping_layout)
    RelativeLayout shopping_layout;
    @BindView(R2.id.messageview)
    RelativeLayout messageview;
    @BindView(R2.id.animation_layout)
    RelativeLayout animation_layout;
    private LiveChangeNameDialog changeNameDialog;
    @Autowired(name = "intent_url")
    String studioId;
    @Autowired(name = "intent_url2")
    String intentUrl2;

    @OnClick({R2.id.studioInfoLayout, R2.id.studioAttentionLayout})
    public void shut4(View view) {
        // Nothing happens until live settings with a studio have loaded, because every branch
        // below reads liveSetting.getStudio().
        if (liveSetting == null || liveSetting.getStudio() == null) {
            return;
        }

        LiveSettingBean setting = new LiveSettingBean();
        LiveSettingBean.StudioDTO studioDTO = new LiveSettingBean.StudioDTO();
        // anchorId is turned into a string by concatenation, for example 15 becomes "15".
        studioDTO.setAnchorId(liveSetting.getStudio().getAnchorId() + "");
        studioDTO.setAnchorImage(liveSetting.getStudio().getAnchorImage());
        studioDTO.setUserId(liveSetting.getStudio().getUserId());
        studioDTO.setStudioName(liveSetting.getStudio().getStudioName());
        studioDTO.setAnchorName(liveSetting.getStudio().getAnchorName());
        studioDTO.setChatroomId(liveSetting.getStudio().getChatroomId());
        studioDTO.setTitle((liveSetting.getStudio().getTitle()));
        setting.setStudio(studioDTO);
        SheetUtils.showActionSheetInfo(AppManager.getAppManager().getCurrentActivity(), false, setting, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String name) {
                if (name.equals("share_btn")) {
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                } else if (name.equals("jubao")) {
                    // The report page receives the studio owner's userId as a string.
                    ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                    SheetUtils.hiddenInfo();
                } else if ("关注".equals(name)) {
                    UserIdReq userIdReq = new UserIdReq();
                    userIdReq.setUserId(liveSetting.getStudio().getUserId() + "");
                    // Following toggles. The current state is queried first: true unfollows and
                    // false follows. A failed query falls back to following.
                    LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                        @Override
                        protected void onError(ApiException t) {
                            followAnchor();
                        }

                        @Override
                        protected void onSuccess(BooleanTmpResp t) {
                            if (t.getData()) {
                                unFollow();
                            } else {
                                followAnchor();
                            }
                        }
                    });

                } else if ("主页".equals(name)) {
                    SheetUtils.hiddenInfo();
                    // Choosing "主页" closes the player's activity.
                    getActivity().finish();
                } else if ("主页".equals(name)) {
                }

            }

            @Override
            public void itemSelectForJoinGroup(String pos, String groupName, String groupId) {
                if ("加入粉丝团".equals(pos)) {
                    SheetUtils.joinGroupPopup(getActivity(), 80, liveSetting.getStudio().getUserId() + "", LiveFragement.this.groupId, new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {

                        @Override
                        public void itemSelect(String name, String amount) {
                            // Each join mode gates entry differently. "beanSort" asks for a
                            // payment password before the ticket check. "focusSort" only runs the
                            // ticket check. "noSort" joins the IM group directly.
                            switch (name) {
                                case "beanSort":
                                    ActionSheetManager.showPayPwdAt(getActivity(), 1, payInfo, "" + amount, new ActionSheetPwd.Builder.ItemSelectListener() {
                                        @Override
                                        public void itemSelect(String name) {

                                            // The password sheet reports "close" to dismiss every
                                            // sheet and "payPwd" to open the bean purchase page.
                                            // Any other name counts as a confirmed payment and
                                            // goes on to the ticket check.
                                            if (name.equals("close")) {
                                                ActionSheetManager.dismissAll();
                                            } else {
                                                if (name.equals("payPwd")) {
                                                    ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                                } else {
                                                    FindProductReq findProductReq = new FindProductReq();
                                                    findProductReq.setGroupId(LiveFragement.this.groupId);
                                                    LiveApi.getGroupTickets(findProductReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                        @Override
                                                        protected void onError(ApiException t) {
                                                            ToastUtils.showToastCenter(t.getDisplayMessage());
                                                        }

                                                        @Override
                                                        protected void onSuccess(BooleanTmpResp t) {
                                                            // A false result here leaves both sheets open and
                                                            // shows no message, unlike the focusSort path.
                                                            if (t.getData()) {
                                                                V2TIMManager.getInstance().joinGroup(LiveFragement.this.groupId, "", new V2TIMCallback() {
                                                                    @Override
                                                                    public void onSuccess() {

                                                                        getGuildIdWithLoginUserId();
                                                                        isCreateGroup();
                                                                        // The no-argument Handler binds to the looper of the
                                                                        // thread running this callback. startGroupChat and
                                                                        // finishing the activity wait 500 ms after
                                                                        // getGuildIdWithLoginUserId and isCreateGroup are
                                                                        // started.
                                                                        Handler handler = new Handler();
                                                                        handler.postDelayed(new Runnable() {
                                                                            public void run() {
                                                                                startGroupChat();

                                                                                getActivity().finish();
                                                                            }
                                                                        }, 500);
                                                                    }

                                                                    @Override
                                                                    public void onError(int code, String msg) {
                                                                        ToastUtils.showToastCenter("申请加入粉丝团失败：" + msg);
                                                                    }
                                                                });
                                                                // The sheets are hidden as soon as the ticket check
                                                                // passes, before joinGroup reports success or
                                                                // failure.
                                                                ActionSheetManager.dismissAll();
                                                                SheetUtils.hidden();
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    });
                                    break;
                                case "focusSort":

                                    FindProductReq findProductReq = new FindProductReq();
                                    findProductReq.setGroupId(LiveFragement.this.groupId);
                                    // This path parses into the library_network BooleanTmpResp, a
                                    // different class from the module's own BooleanTmpResp used in
                                    // the beanSort path.
                                    LiveApi.getGroupTickets(findProductReq).subscribe(new ISubscriber<com.galdelio.library_network.bean.BooleanTmpResp>(com.galdelio.library_network.bean.BooleanTmpResp.class) {
                                        @Override
                                        protected void onError(ApiException t) {

                                            ToastUtils.showToastCenter(t.getDisplayMessage());
                                        }

                                        @Override
                                        protected void onSuccess(com.galdelio.library_network.bean.BooleanTmpResp t) {

                                            if (t.getData()) {
                                                V2TIMManager.getInstance().joinGroup(LiveFragement.this.groupId, "", new V2TIMCallback() {
                                                    @Override
                                                    public void onSuccess() {

                                                        getGuildIdWithLoginUserId();
                                                        isCreateGroup();
                                                        Handler handler = new Handler();
                                                        handler.postDelayed(new Runnable() {
                                                            public void run() {
                                                                startGroupChat();
                                                                getActivity().finish();
                                                            }
                                                        }, 500);
                                                    }

                                                    @Override
                                                    public void onError(int code, String msg) {
                                                        ToastUtils.showToastCenter("申请加入粉丝团失败：" + msg);
                                                    }
                                                });
                                            } else {
                                                // When the ticket check is false, this path only
                                                // shows a toast and does not join.
                                                ToastUtils.showToastCenter("关注天数不足");

                                            }

                                        }
                                    });

                                    break;
                                case "noSort":
                                    V2TIMManager.getInstance().joinGroup(LiveFragement.this.groupId, "", new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {

                                            getGuildIdWithLoginUserId();
                                            isCreateGroup();
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    startGroupChat();
                                                    getActivity().finish();
                                                }
                                            }, 500);
                                        }

                                        @Override
                                        public void onError(int code, String msg) {
                                            ToastUtils.showToastCenter("申请加入粉丝团失败：" + msg);
                                        }
                                    });
                                    // The sheet is hidden right after joinGroup is issued, without
                                    // waiting for its result.
                                    SheetUtils.hidden();
                                    break;
                            }

                        }
                    });


                } else {
                    // Any choice other than "加入粉丝团" opens the group chat at once. It uses the
                    // groupId and groupName passed by the sheet, not the fragment's own groupId.
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", V2TIMConversation.V2TIM_GROUP);// 群聊
                    bundle.putString("chatId", groupId);
                    bundle.putString("chatName", groupName);
                    bundle.putString("groupType", "Public");
                    bundle.putBoolean("isFromLive", true);
                    TUICore.startActivity("TUIGroupChatActivity", bundle);
                    getActivity().finish();
                }

            }

            @Override
            public void itemSelect(Dialog CallbackDialog, int position) {
            }
        });
    }

    private LiveShoppingDialog shoppingDialog;

    @OnClick({R2.id.giftview, R2.id.shopping_layout, R2.id.More})
    public void shut5(View view) {

        if (view.getId() == R.id.giftview) {
            showGiftPanel();
        } else if (view.getId() == R.id.shopping_layout) {
            if (shoppingDialog == null) {
                // The shopping dialog is built once and reused. anchorId, roomId, studioId,
                // intentUrl2 and anchorName are captured at the first click, so later changes to
                // them do not reach it. The listener is set again on every click.
                shoppingDialog = new LiveShoppingDialog(anchorId, roomId, studioId, intentUrl2, anchorName);
            }
            shoppingDialog.setOnClickListener(new LiveShoppingDialog.OnEnterListener() {
                @Override
                public void OnEnter() {

                }


            });

            // Showing a dialog can throw, for example after the fragment's state has been saved.
            // The exception is printed instead of ending the click handler.
            try {
                shoppingDialog.show(getParentFragmentManager(), "LiveShoppingDialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.More) {
            try {
                LiveUserSetupDialog pickDialog = new LiveUserSetupDialog();
                pickDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {
                    @Override
                    public void itemSelect(String name) {
                        if ("分享".equals(name)) {
                            showShareSheet2();
                        } else if ("清屏".equals(name)) {
                            // GONE also removes the two layouts from layout, so the space they
                            // used is freed.
                            messageview.setVisibility(View.GONE);
                            animation_layout.setVisibility(View.GONE);
                            ToastUtils.showToastCenter("已清屏！");
                        } else if ("设置".equals(name)) {

                        } else if ("清晰度".equals(name)) {
                            LiveClarityDialog clarityDialog = new LiveClarityDialog();
                            clarityDialog.setQuality(maxSpeakers);

                            clarityDialog.setOnActionSheetselectListener(new LiveUserSetupDialog.ItemSelectListener() {
                                @Override
                                public void itemSelect(String name) {
                                    clarityDialog.dismiss();
                                }
                            });

                            clarityDialog.setOnVideoQualityChangeListener(new PusherVideoQualityFragment.OnVideoQualityChangeListener() {
                                @Override
                                public void onQualityChange(int maxVideoQuality) {
                                    // The choice is stored in maxSpeakers so the next clarity
                                    // dialog opens with it through setQuality.
                                    maxSpeakers = maxVideoQuality;
                                    // The chosen quality selects a stream suffix. For example,
                                    // with streamName "abc", 7 gives "abc_1080p" and 2 gives
                                    // "abc_720p". Every other value, including 0, gives
                                    // "abc_360p".
                                    if (maxVideoQuality == 7) {
                                        player.switchStream(streamName + "_1080p");
                                    } else if (maxVideoQuality == 2) {
                                        player.switchStream(streamName + "_720p");
                                    } else {
                                        player.switchStream(streamName + "_360p");
                                    }
                                }
                            });
                            try {
                                clarityDialog.show(getParentFragmentManager(), "LiveClarityDialog");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // pickDialog is dismissed after the clarity dialog is shown, even if
                            // showing it threw.
                            pickDialog.dismiss();
                        } else if ("举报".equals(name)) {

                            ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                            SheetUtils.hiddenInfo();
                        } else if ("不感兴趣".equals(name)) {
                            try {
                                SheetUtils.commonActionSheet(AppManager.getAppManager().getCurrentActivity(), 17, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog CallbackDialog, int position) {
                                        // Only position 1 leaves the room. The dialog is dismissed
                                        // for every position.
                                        if (position == 1) {
                                            finishCurrentActivity();
                                        }
                                        CallbackDialog.dismiss();
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("新增地址".equals(name)) {
                            // The loading dialog is shown before the address request starts.
                            // currentPage is set to "liveRoom" only after loadAddressList has been
                            // called.
                            LoadingDialog.showDialog(AppManager.getAppManager().getCurrentActivity(), "请稍候...", false, null);
                            loadAddressList();
                            currentPage = "liveRoom";
                        } else if ("修改个人资料".equals(name)) {
                            Bundle anchorBundle = new Bundle();
                            anchorBundle.putString("type", "name");
                            // The name dialog is created once and reused. Its arguments and
                            // dismiss callback are replaced on each use, so the callback always
                            // dismisses the current pickDialog.
                            if (changeNameDialog == null)
                                changeNameDialog = new LiveChangeNameDialog();
                            changeNameDialog.setArguments(anchorBundle);
                            changeNameDialog.setDismissCallback(new LiveChangeNameDialog.DismissCallback() {
                                @Override
                                public void run() {
                                    pickDialog.dismiss();
                                }
                            });
                            try {

                                changeNameDialog.show(getParentFragmentManager(), "liveChangeNameDialog");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // The setup menu is handed to a transaction on the parent fragment manager under
                // the tag "LiveUserSetupDialog". The surrounding try keeps any exception from
                // reaching the click handler.
                FragmentTransaction fragmentTransaction = getParentFragmentManager().j();
                fragmentTransaction.e(pickDialog, "LiveUserSetupDialog");
                fragmentTransaction.j();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private long elapsedTime = 0L;

    private int anchorId;
    private String roomId;
    private LiveRoom currentGift;
    private String groupId;
    private boolean isFollowing;
    private String anchorName;
    private String currentPage;
    private LiveSettingEntry liveSetting;
    private String payInfo;
    private int onlineCount;
    private List<VoteSendReq.VotesDTO> voteList;
    private boolean isLive;
    private boolean isPlaying;

    boolean isAnimating;

    int maxSpeakers;
    String streamName;

    private GiftBean giftPanel;
    Map<String, GiftBean> giftMap;
    /**
     * 点击打开礼物面板
     */
    public void showGiftPanel() {
        // A new panel is created on every open, unlike the reused shopping dialog. studioId is
        // whatever ARouter injected from "intent_url".
        giftPanelDialog = new LiveGiftPanelNewDialog();

        giftPanelDialog.setStudioId(studioId);

        giftPanelDialog.setmOnTextSendListener(new LiveGiftPanelNewDialog.GiftSendListener() {
            @Override
            public void onSendGift(GiftReq req, List<String> manList) {

                // Ids and counts arrive as strings and are parsed as float, then cast to int. For
                // example, "12" gives 12 and "12.7" gives 12. A non-numeric string throws
                // NumberFormatException out of onSendGift.
                float giftId = Float.parseFloat(req.getMkGift().getId());
                float num = Float.parseFloat(req.getNum());
                currentGift.setCoverUrl(req.getMkGift().getGiftUrl());
                currentGift.setSummary(req.getMkGift().getName());
                currentGift.setAvatar(req.getMkGift().getMotionUrl());
                currentGift.setRank((int) giftId);
                // LiveRoom fields are reused to carry gift data: tag holds the sender's username,
                // title the sender's avatar, viewCount the sender's userId, rank the gift id and
                // giftNum the count. Anything that reads currentGift must use this same mapping.
                currentGift.setTag(MMkvHelper.getInstance().getUserInfo().getUsername());
                currentGift.setTitle(MMkvHelper.getInstance().getUserInfo().getAvatar());
                currentGift.setViewCount(MMkvHelper.getInstance().getUserInfo().getUserId());
                currentGift.setGiftNum((int) num);
                currentGift.setStartTime(2700L);

                AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                LinkeReq linkReq = new LinkeReq();
                linkReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
                linkReq.setStudioId(liveSetting.getStudio().getId() + "");
                linkReq.setType("gift");
                // CommonUtils.req is a shared field, and each gift send overwrites the previous
                // value. actiondo is called through the LogProxy instance built from this
                // fragment, so the proxy runs before this class's own actiondo.
                CommonUtils.req = GsonUtils.objectToString(linkReq);
                ((ActionInterface) LogProxy.getInstance(LiveFragement.this)).actiondo();

            }

            @Override
            public void dismiss() {

            }

        });

        try {

            FragmentTransaction fragmentTransaction = getParentFragmentManager().j();
            fragmentTransaction.e(giftPanelDialog, "LiveGiftPanelNewDialog");
            fragmentTransaction.j();
            getParentFragmentManager().a0();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LiveGiftPanelNewDialog giftPanelDialog;


    /**
     * 调用获取礼物列表
     */
    public void loadGiftList() {
        VoteGiftReq voteGiftReq = new VoteGiftReq();
        // Only the first page of up to 150 gifts is loaded. Gifts beyond that are missing from
        // giftPanel and giftMap.
        voteGiftReq.setCurrent("1");
        voteGiftReq.setSize("150");
        LiveApi.getGiftList(voteGiftReq).subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
            @Override
            protected void onError(ApiException t) {
                ToastUtils.showToastCenter(t.getDisplayMessage());
                Log.e("giftList", t.getDisplayMessage().toString());
            }

            @Override
            protected void onSuccess(VoteGiftTmpResp t) {
                VoteGiftEntry vote = t.getData();
                List<VoteGiftEntry.VoteGiftEntryDto> voteList = vote.getRecords();
                giftPanel = new GiftBean();

                // If several records are named "小心心", the last one wins. If none is, giftPanel
                // stays a new, empty GiftBean rather than null.
                for (int j = 0; j < voteList.size(); j++) {
                    if ("小心心".equals(voteList.get(j).getName())) {
                        giftPanel.setId(voteList.get(j).getId());
                        giftPanel.setValue(voteList.get(j).getBean());
                        giftPanel.setUrl(UrlcodeUtil.urlEncode(voteList.get(j).getGiftUrl()));
                        giftPanel.setGiftLabel(voteList.get(j).getGiftLabel());
                        giftPanel.setDesc(voteList.get(j).getName());
                    }
                }
                // giftMap is keyed by gift id, so a later record with the same id replaces the
                // earlier one. The gift label is copied only into giftPanel, not into the map
                // entries.
                for (int j = 0; j < voteList.size(); j++) {
                    VoteGiftEntry.VoteGiftEntryDto VoteGiftEntryDto = voteList.get(j);
                    GiftBean giftBean = new GiftBean();
                    giftBean.setId(VoteGiftEntryDto.getId());
                    giftBean.setValue(VoteGiftEntryDto.getBean());
                    giftBean.setUrl(UrlcodeUtil.urlEncode(VoteGiftEntryDto.getGiftUrl()));
                    giftBean.setDesc(VoteGiftEntryDto.getName());
                    giftMap.put(VoteGiftEntryDto.getId(), giftBean);
                }
            }
        });

    }

    int delayMillis;

    /***
     * 显示房间人员变更信息
     * @param UserInfo
     */
    protected void showJoinMessage(final TCSimpleUserInfo UserInfo) {
        RoomInfoMessage roomInfoMessage = new RoomInfoMessage();

        // The user id stands in when the nickname is null or empty.
        if (TextUtils.isEmpty(UserInfo.nickname)) {
            roomInfoMessage.setContent(UserInfo.userid + ("加入直播"));
        } else {
            roomInfoMessage.setContent(UserInfo.nickname + ("加入直播"));
        }


        // The delay tiers work like this: elapsedTime 30 gives 5000 ms, 80 gives 4000, 200 gives
        // 3000 and 800 gives 2000. A value of exactly 100 or 500, or any value of 0 or less,
        // matches no branch, so the previous delayMillis is kept. It starts at 0.
        if (elapsedTime > 0) {
            if (elapsedTime <= 50) {
                delayMillis = 5000;
            } else if (elapsedTime > 50 && elapsedTime < 100) {
                delayMillis = 4000;
            } else if (elapsedTime > 100 && elapsedTime < 500) {
                delayMillis = 3000;
            } else if (elapsedTime > 500) {
                delayMillis = 2000;
            }
        }


        showTextAnim(roomInfoMessage.getContent(), delayMillis);


    }

}

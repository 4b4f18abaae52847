package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.ImMessageJoinGroupSheet;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.LoadingDialog;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.view.LoadingView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.RecentNoteTmpResp;
import com.galdelio.module_live.http.resp.bean.StreamTmpResp;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.UserConnectAgreeDialog;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.tuicore.TUICore;
import com.zhangyf.gift.RewardLayout;

import xyz.doikki.PIPManager;

@Route(path = "/module_live/LiveRoom")
    public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {
        @Autowired(name = "intent_url")
        String intentUrl;
        @Autowired(name = "intent_url2")
        String userId;
        TextView popularMaxText;
        private UserConnectAgreeDialog agreeDialog;
        private LoadingView loadingDialog;
        private PIPManager pipManager;
        private boolean connecting;
        private LiveSettingEntry liveSetting;
        LRUCache cache = new LRUCache<>(2000);

        private MLVBLiveRoom liveRoom;
        private boolean anchorJoinPending;

        private long joinTime;
        /**
         * Handles a link request. While connecting is false, requests are throttled to one per 3
         * s: joinTime moves only when a request passes. Example: joinTime 10000, a call at 12500
         * is refused (12500 < 13000), and a call at 13000 passes and sets joinTime to 13000.
         * joinTime starts at 0, so the first request always passes.
         */
        @Override
        public void onRequestJoinAnchor(AnchorInfo info, final String reason){
            if (!connecting){
                // 用户申请连麦
                long nowTime = System.currentTimeMillis();
                if (nowTime >= joinTime + 3 * 1000) {
                    joinTime = nowTime;
                } else {
                    ToastUtils.showToastCenter("太频繁啦，休息一下！");
                    return;
                }
            }
            // When connecting is true the request is dropped silently and joinTime is left
            // unchanged.
            if (connecting) {
                return;
            }

            try {

                // lianmai stays disabled for the whole flow. It is re-enabled on getStreamUrl and
                // applyDialogue errors, on the setPullUrl callbacks and on a refusal in onAnswer.
                lianmai.setEnabled(false);
                liveRoom.startLocalPreview(true, null);

                liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(this.getResources(), R.drawable.pause_publish));

                LiveApi.getStreamUrl().subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        lianmai.setEnabled(true);
                        connecting = false;
                        if (connectDialog != null && !connectDialog.isHidden()) connectDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(StreamTmpResp streamTmpResp) {
                        // 成功获取到推流地址后申请连麦
                        StreamUrl streamUrl = new StreamUrl();
                        // The same response list is read again in onAnswer: entry 14 for
                        // setPullUrl2 and entry 1 for setPushUrl. The list must hold at least 15
                        // items, or get(14) throws inside this callback.
                        streamUrl.setAccelerateURL(streamTmpResp.getData().get(14).getUrl());
                        streamUrl.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                        streamUrl.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                        // The numeric user id is turned into a string by appending "".
                        streamUrl.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                        LinkeReq req = new LinkeReq();
                        req.setAuthorId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                        // The profile result res provides the avatar placed in the dialog bundle.
                        // On error this only logs, so applyDialogue is never called.
                        HomeApiSimple.getPersonalHomepageDetails( req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                            @Override
                            protected void onError(ApiException e) {
                                Log.e("6836", e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(LineResp res) {
                                LiveApi.applyDialogue(streamUrl).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                    @Override
                                    protected void onError(ApiException e) {
                                        lianmai.setEnabled(true);
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                        connecting = false;
                                        if (connectDialog != null && !connectDialog.isHidden()) connectDialog.dismiss();
                                    }

                                    @Override
                                    protected void onSuccess(BoolResp boolResp) {
                                        // When the server answers false, only the toast is shown
                                        // and no dialog is opened.
                                        if (!boolResp.getData())
                                            ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                                        else {
                                            // A single agreeDialog is reused across requests. Its
                                            // arguments and callback are replaced on every
                                            // successful apply.
                                            if (agreeDialog == null) agreeDialog = new UserConnectAgreeDialog();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("user", res.getData().getAvatar());
                                            // userId here is the field injected from intent_url2,
                                            // and intentUrl is sent as studioId. Inside onAnswer
                                            // the parameter named userId shadows this field.
                                            bundle.putString("userID", userId);
                                            bundle.putString("studioId", intentUrl);
                                            bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
                                            agreeDialog.setArguments(bundle);
                                            agreeDialog.setCallback(new UserConnectAgreeDialog.ConnectAgreeCallback() {
                                                @Override
                                                public void onAnswer(String userId,int code) {
                                                    // Only code 1 counts as acceptance. Every other code
                                                    // takes the refusal branch.
                                                    if (code == 1) {
                                                        // Both URLs are set before setPullUrl, whose
                                                        // callback continues the flow. Index 1 is the push
                                                        // URL and index 14 the second pull URL, the same
                                                        // entry used as the accelerate URL above.
                                                        liveRoom.setPushUrl(streamTmpResp.getData().get(1).getUrl());
                                                        liveRoom.setPullUrl2(streamTmpResp.getData().get(14).getUrl());
                                                        liveRoom.setPullUrl(null, new IMLVBLiveRoomListener.CreateRoomCallback() {
                                                            @Override
                                                            public void onSuccess(String roomId) {
                                                                // A fresh BeautyParams supplies its default style
                                                                // and levels, so no earlier beauty setting carries
                                                                // over.
                                                                final BeautyParams mBeautyParams = new BeautyParams();
                                                                liveRoom.getBeautyManager().setBeautyStyle(mBeautyParams.mBeautyStyle);
                                                                liveRoom.getBeautyManager().setBeautyLevel(mBeautyParams.mBeautyLevel);
                                                                liveRoom.getBeautyManager().setWhitenessLevel(mBeautyParams.mWhiteLevel);
                                                                liveRoom.getBeautyManager().setRuddyLevel(mBeautyParams.mRuddyLevel);
                                                                lianmai.setEnabled(true);

                                                                LinkMicReq req = new LinkMicReq();
                                                                req.setStudioId(intentUrl);
                                                                // This userId is the onAnswer parameter, not the
                                                                // field, so the server and responseJoinAnchor get
                                                                // the id the dialog reported.
                                                                req.setUserID(userId + "");
                                                                // The acceptance is sent to the anchor only after
                                                                // the server records it. If the server call fails,
                                                                // anchorJoinPending is cleared and
                                                                // responseJoinAnchor is never sent.
                                                                LiveApi.agreeDialogue(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                                                    @Override
                                                                    protected void onSuccess(BaseResponse baseResponse) {
                                                                        liveRoom.responseJoinAnchor(userId, true, "");
                                                                    }

                                                                    @Override
                                                                    protected void onError(ApiException e) {
                                                                        anchorJoinPending = false;
                                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                                    }
                                                                });

                                                            }

                                                            @Override
                                                            public void onError(int errCode, String errInfo) {
                                                                // Undoes the link state before lianmai and
                                                                // connecting are reset and the connect dialog is
                                                                // closed.
                                                                resetLinkMic();
                                                                lianmai.setEnabled(true);
                                                                connecting = false;
                                                                ToastUtils.showToastCenter("连麦失败:" + errInfo);
                                                                if (connectDialog != null && !connectDialog.isHidden()) connectDialog.dismiss();
                                                            }

                                                        });

                                                        // Dismissed right after setPullUrl is called,
                                                        // without waiting for its callback.
                                                        agreeDialog.dismiss();
                                                    } else {
                                                        // Refusal tells the anchor with a message.
                                                        // connecting is not changed on this path.
                                                        liveRoom.responseJoinAnchor(userId, false, "嘉宾拒绝了您的连麦请求");
                                                        lianmai.setEnabled(true);
                                                        agreeDialog.dismiss();
                                                    }
                                                }
                                            });
                                            // Errors while showing the dialog are printed and
                                            // swallowed. The same tag liveConnectAgreeDialog picks
                                            // the branch and is used when adding, so keep both
                                            // spellings identical.
                                            try {
                                                if (getSupportFragmentManager().e0("liveConnectAgreeDialog") == null) {
                                                    // 如果之前没有添加过fragment,此时结果fragment为空添加fragment到activity
                                                    FragmentTransaction ft = getSupportFragmentManager().j();
                                                    ft.e(agreeDialog, "liveConnectAgreeDialog");
                                                    ft.j();
                                                } else {
                                                    // 如果之前已经添加过fragment,此时结果fragment不为空显示出来
                                                    FragmentTransaction ft = getSupportFragmentManager().j();
                                                    ft.v(agreeDialog);
                                                    ft.j();
                                                }
                                                getSupportFragmentManager().a0();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                });
                            }

                        });
                    }
                });
            }catch (Exception ex){

            }
        }



        /**
         * The null checks cover views and a player that may not exist yet when the screen resumes.
         */
        @Override
        protected void onResume() {

            super.onResume();
            if (rewardLayout != null) {
                rewardLayout.q();
            }
            if (rewardLayoutForHeart != null) {
                rewardLayoutForHeart.q();
            }

            if (livePlayer != null){
                livePlayer.resume();
            }

            // Any floating window that is running is stopped and reset when the room returns to
            // the foreground. Exceptions from PIPManager are ignored.
            try {
                //stop悬浮
                pipManager = PIPManager.getInstance();
                if (pipManager != null && pipManager.isStartFloatWindow()) {
                    pipManager.stopFloatWindow();
                    pipManager.reset();
                }
            } catch (Exception e) {
            }
        }

        /**
         * Holds the note id from getRecentNote. Once set, sharing skips the request. It stays null
         * when the response has no data, so the request is repeated on the next share.
         */
        private String lastPkTip;
        @Override
        public void onRoomDestroy(String pusherId) {
            resetLinkMic();
            ToastUtils.showToastCenter("直播已结束");
        }

        /**
         * onPause runs here in addition to its normal lifecycle call, so it must tolerate running
         * twice.
         */
        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            onPause();
        }

        @BindView(R.id.lianmai)
        ImageView lianmai;
        @BindView(R.id.view1)
        RewardLayout rewardLayout;

        @BindView(R.id.view2)
        RewardLayout rewardLayoutForHeart;

        private String anchorHeadUrl, groupId;
        private LiveConnectDialog connectDialog;

        /**
         * Only choice 1 resets the link state and finishes the screen. The sheet is dismissed for
         * every choice.
         */
        @OnClick(R.id.shut)
        public void shut(View v) {
            try {
                SheetUtils.commonActionSheet(this, 17, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int cityId) {
                        if (cityId == 1) {
                            resetLinkMic();
                            finish();
                        }
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @OnClick(R.id.input)
        public void shut2(View v) {
            initInputTextMsgDialog(v);
        }

        /**
         * Opens LiveMoreActivity and closes this room.
         */
        @OnClick(R.id.share_btn)
        public void shut3(View v) {
            startActivity(new Intent(this, LiveMoreActivity.class));
            finish();
        }

        /**
         * Both the follow view and shut4 open the info sheet. Nothing happens while liveSetting or
         * its studio is null.
         */
        @OnClick({R.id.follow, R.id.shut4})
        public void shut4(View v) {
            if (liveSetting != null && liveSetting.getStudio() != null) {
                LiveSettingBean liveSettingBean = new LiveSettingBean();
                LiveSettingBean.StudioDTO dto = new LiveSettingBean.StudioDTO();
                dto.setAnchorId(liveSetting.getStudio().getAnchorId() + "");
                dto.setAnchorImage(liveSetting.getStudio().getAnchorImage());
                dto.setUserId(liveSetting.getStudio().getUserId());
                dto.setStudioName(liveSetting.getStudio().getStudioName());
                dto.setAnchorName(liveSetting.getStudio().getAnchorName());
                dto.setChatroomId(liveSetting.getStudio().getChatroomId());
                dto.setTitle(liveSetting.getStudio().getTitle());
                liveSettingBean.setStudio(dto);
                SheetUtils.showActionSheetInfo(this, false, liveSettingBean, new ActionSheetMineInfo.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String title) {
                        // The titles are the keys the info sheet passes back.
                        if (title.equals("share_btn")) {
                            SheetUtils.hiddenInfo();
                            if (lastPkTip == null) {
                                LoadingDialog.showDialog(LiveRoomActivity.this, "生成分享信息中...", false, null);
                                LiveRoomReq req = new LiveRoomReq();
                                req.setStudioId(intentUrl);
                                LiveApi.getRecentNote(req).subscribe(new ISubscriber<RecentNoteTmpResp>(RecentNoteTmpResp.class) {
                                    @Override
                                    protected void onError(ApiException e) {
                                        LoadingDialog.dismiss();
                                        shareLiveStream();
                                    }

                                    @Override
                                    protected void onSuccess(RecentNoteTmpResp recentNoteTmpResp) {
                                        LoadingDialog.dismiss();
                                        if (recentNoteTmpResp != null && recentNoteTmpResp.getData() != null) {
                                            lastPkTip = recentNoteTmpResp.getData().getId();
                                        }
                                        shareLiveStream();
                                    }
                                });
                            } else shareLiveStream();
                        } else if (title.equals("jubao")) {
                            // liveSetting.getStudio() was checked only when the sheet opened. This
                            // and the later callbacks read it again without a check.
                            ARouter.getInstance().build("/module_home/Report").withString("userId", "" + liveSetting.getStudio().getUserId()).navigation();
                            SheetUtils.hiddenInfo();
                        } else if ("关注".equals(title)) {
                            UserIdReq req = new UserIdReq();
                            req.setUserId("" + liveSetting.getStudio().getUserId());
                            // A true answer leads to addFollow. A false answer or any request
                            // error leads to followAnchor.
                            LiveApi.queryIfFollow(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    followAnchor();
                                }

                                @Override
                                protected void onSuccess(BooleanTmpResp booleanTmpResp) {
                                    if (booleanTmpResp.getData())
                                        addFollow();
                                    else {
                                        followAnchor();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void itemSelectForJoinGroup(String title, String groupName, String coverUrl) {
                        if ("加入粉丝团".equals(title)) {
                            SheetUtils.joinGroupPopup(LiveRoomActivity.this, Gravity.BOTTOM, "" + liveSetting.getStudio().getUserId(), groupId, new ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener() {

                                @Override
                                public void itemSelect(String title, String price) {
                                    // beanSort asks for a pay password first, focusSort checks
                                    // tickets before joining, and noSort joins the group directly.
                                    // Other titles do nothing.
                                    switch (title) {
                                        case "beanSort":
                                            ActionSheetManager.showPayPwdAt(LiveRoomActivity.this, 1, anchorHeadUrl, "" + price, new ActionSheetPwd.Builder.ItemSelectListener() {
                                                @Override
                                                public void itemSelect(String title) {
                                                    // close dismisses all sheets and payPwd opens
                                                    // buyLeDou. Any other title is taken as a confirmed
                                                    // payment and checks tickets.
                                                    if (title.equals("close"))
                                                        ActionSheetManager.dismissAll();
                                                    else if (title.equals("payPwd"))
                                                        ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                                    else {
                                                        FindProductReq req = new FindProductReq();
                                                        req.setGroupId(groupId);
                                                        LiveApi.getGroupTickets(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                                            }

                                                            @Override
                                                            protected void onSuccess(BooleanTmpResp booleanTmpResp) {
                                                                // When getData is false, this branch shows nothing
                                                                // and leaves the sheets open.
                                                                if (booleanTmpResp.getData()) {
                                                                    V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                                        @Override
                                                                        public void onSuccess() {
                                                                            checkFansGroup();
                                                                            loadFansGroup();
                                                                            // new Handler() binds to the looper of the thread
                                                                            // running this callback. After 500 ms the group chat
                                                                            // opens and this room finishes, after checkFansGroup
                                                                            // and loadFansGroup have been called.
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    openGroupChat();
                                                                                    finish();
                                                                                }
                                                                            }, 500);
                                                                        }

                                                                        @Override
                                                                        public void onError(int i, String s) {
                                                                            ToastUtils.showToastCenter("申请加入粉丝团失败："+s);
                                                                        }
                                                                    });
                                                                    // The sheets are closed as soon as joinGroup is
                                                                    // issued, without waiting for its result.
                                                                    ActionSheetManager.dismissAll();
                                                                    SheetUtils.hidden();
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                            break;
                                        case "focusSort":
                                            FindProductReq req = new FindProductReq();
                                            req.setGroupId(groupId);
                                            LiveApi.getGroupTickets(req).subscribe(new ISubscriber<com.galdelio.library_network.bean.BooleanTmpResp>(com.galdelio.library_network.bean.BooleanTmpResp.class) {
                                                @Override
                                                protected void onError(ApiException e) {
                                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                                }

                                                @Override
                                                protected void onSuccess(com.galdelio.library_network.bean.BooleanTmpResp booleanTmpResp) {
                                                    // Unlike the beanSort path, a false answer here
                                                    // shows a toast.
                                                    if (booleanTmpResp.getData()) {
                                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                            @Override
                                                            public void onSuccess() {
                                                                checkFansGroup();
                                                                loadFansGroup();
                                                                new Handler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        openGroupChat();
                                                                        finish();
                                                                    }
                                                                }, 500);
                                                            }

                                                            @Override
                                                            public void onError(int i, String s) {
                                                                ToastUtils.showToastCenter("申请加入粉丝团失败："+s);
                                                            }
                                                        });
                                                    } else {
                                                        ToastUtils.showToastCenter("关注天数不足");
                                                    }
                                                }
                                            });

                                            break;
                                        case "noSort":
                                            V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    checkFansGroup();
                                                    loadFansGroup();
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            openGroupChat();
                                                            finish();
                                                        }
                                                    }, 500);
                                                }

                                                @Override
                                                public void onError(int i, String s) {
                                                    ToastUtils.showToastCenter("申请加入粉丝团失败："+s);
                                                }
                                            });

                                            // The sheet is hidden immediately. The join result
                                            // arrives later.
                                            SheetUtils.hidden();
                                            break;
                                    }
                                }
                            });
                        } else {
                            // Any title other than joining the fan group opens the group chat
                            // directly, with coverUrl passed as chatId and groupName as chatName.
                            // This room then finishes.
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 2);
                            bundle.putString("chatId", coverUrl);
                            bundle.putString("chatName", groupName);
                            bundle.putString("groupType", "Public");
                            bundle.putBoolean("isFromLive", true);
                            TUICore.startActivity("TUIGroupChatActivity", bundle);
                            finish();
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int cityId) {

                    }
                });
            }
        }

}

package com.galdelio.module_live.arouter.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.numbercount.RainLedou;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.arouter.MoreLiveDialog;
import com.galdelio.module_live.event.TiktokEvent;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.req.PopOrWishGiftBean;
import com.galdelio.module_live.http.req.RedPacketReq;
import com.galdelio.module_live.http.resp.bean.StreamTmpResp;
import com.galdelio.module_live.model.LiveGoods;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.UserConnectAgreeDialog;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.zhangyf.gift.RewardLayout;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import xyz.doikki.PIPManager;

public class LiveFragement extends LivePlayerFragment
        implements IMLVBLiveRoomListener, ActionInterface {

    private LiveSettingEntry liveSetting;
    private List<String> cachedMessages;
    @Autowired(name = "intent_url")
    String studioId;
    @Autowired(name = "intent_url2")
    String intentUrl2;
    private long lastClickTime;
    private LiveConnectDialog connectDialog;
    // 连麦相关
    private UserConnectAgreeDialog connectAgreeDialog;

    private boolean isConnecting;
    private boolean linkMicAccepted;

    @BindView(7901)
    ImageView lianmai;
    @BindView(7870)
    RelativeLayout ledou;

    int ledouCount;
    private long elapsedTime = 0L;

    @SuppressLint("NewApi")
    private Handler animationHandler;

    // 打赏礼物相关
    @BindView(8109)
    RewardLayout rewardLayout;
    @BindView(8110)
    RewardLayout rewardLayoutForHeart;


    private MLVBLiveRoom liveRoom;
    Handler handler;


    private PIPManager pipManager;
    boolean isVoting;
    private TCHeartLayout heartLayout;
    private MoreLiveDialog moreDialog;
    private PopOrWishGiftBean.DataDTO popGiftData;

    float[] floatBuffer;

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        if (isConnecting) {
            return;
        }
        long now = System.currentTimeMillis();
        // Throttles join requests to one per 3 * 1000 = 3000 ms. With lastClickTime at 10000 and
        // now at 12500 the request is refused; at 13000 it goes through and becomes the new
        // lastClickTime.
        if (now < lastClickTime + 3 * 1000) {
            ToastUtils.showToastCenter("太频繁啦，休息一下！");
            return;
        }
        lastClickTime = now;

        // This try only catches exceptions thrown while the chain is being set up. Every
        // subscriber callback below runs later, outside it.
        try {
            // The link-mic button stays disabled until one of the error paths, the anchor-agree
            // success path or a refusal turns it back on.
            lianmai.setEnabled(false);
            liveRoom.startLocalPreview(true, null);
            liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
            // The flow runs in this order: stream URLs, then the user's homepage details (for the
            // avatar), then applyDialogue, then the agree dialog, then setting up push and pull,
            // then agreeDialogue, and finally responseJoinAnchor.
            LiveApi.getStreamUrl()
                    .subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                        @Override
                        protected void onSuccess(StreamTmpResp resp) {
                            StreamUrl data = new StreamUrl();
                            // The response list must hold at least 15 entries. Index 14 is used
                            // here and again as the second pull URL, and index 1 becomes the push
                            // URL.
                            data.setAccelerateURL(resp.getData().get(14).getUrl());
                            data.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                            data.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                            data.setUserID("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                            LinkeReq options = new LinkeReq();
                            options.setAuthorId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                            ISubscriber<LineResp> iSubscriber = new ISubscriber<LineResp>(LineResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    Log.e("6836", e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(LineResp getSignBean) {
                                    LiveApi.applyDialogue(data)
                                            .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                                @Override
                                                protected void onError(ApiException e) {
                                                    lianmai.setEnabled(true);
                                                    ToastUtils.showToastCenter(e.getDisplayMessage());

                                                    isConnecting = false;
                                                    if (connectDialog != null && !connectDialog.isHidden()) {
                                                        connectDialog.dismiss();
                                                    }
                                                }

                                                @Override
                                                protected void onSuccess(BoolResp result) {
                                                    // A false result means the server refused the
                                                    // request, so no dialog is shown.
                                                    if (!result.getData()) {
                                                        ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                                                        return;
                                                    }
                                                    // The dialog instance is reused across requests.
                                                    // Only its arguments and callback are replaced each
                                                    // time.
                                                    if (connectAgreeDialog == null) {
                                                        connectAgreeDialog = new UserConnectAgreeDialog();
                                                    }
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("user", getSignBean.getData().getAvatar());
                                                    // The "userID" argument comes from the "intent_url2"
                                                    // route parameter, not from the logged-in user.
                                                    bundle.putString("userID", intentUrl2);
                                                    bundle.putString("studioId", studioId);
                                                    bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
                                                    connectAgreeDialog.setArguments(bundle);
                                                    connectAgreeDialog.setCallback(new UserConnectAgreeDialog.ConnectAgreeCallback() {

                                                        @Override
                                                        public void onAnswer(String anchorId, int type) {
                                                            // 同意连麦
                                                            if (type == 1) {
                                                                // URLs must be set before setPullUrl is called,
                                                                // since that call starts the link using them.
                                                                liveRoom.setPushUrl(resp.getData().get(1).getUrl());
                                                                liveRoom.setPullUrl2(resp.getData().get(14).getUrl());
                                                                liveRoom.setPullUrl(null, new CreateRoomCallback() {
                                                                    @Override
                                                                    public void onError(int errCode, String errMsg) {
                                                                        resetLinkMic();
                                                                        lianmai.setEnabled(true);
                                                                        isConnecting = false;
                                                                        ToastUtils.showToastCenter("连麦失败:" + errMsg);
                                                                        if (connectDialog != null && !connectDialog.isHidden()) {
                                                                            connectDialog.dismiss();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(String roomId) {
                                                                        BeautyParams model = new BeautyParams();
                                                                        liveRoom.getBeautyManager().setBeautyStyle(model.mBeautyStyle);
                                                                        liveRoom.getBeautyManager().setBeautyLevel(model.mBeautyLevel);
                                                                        liveRoom.getBeautyManager().setWhitenessLevel(model.mWhiteLevel);
                                                                        liveRoom.getBeautyManager().setRuddyLevel(model.mRuddyLevel);
                                                                        lianmai.setEnabled(true);
                                                                        LinkMicReq req2 = new LinkMicReq();
                                                                        // 同意连麦通知服务器
                                                                        req2.setStudioId(studioId);
                                                                        req2.setUserID("" + anchorId);

                                                                        // The server is told about the agreement first. The
                                                                        // live room is only answered with true after that
                                                                        // call succeeds.
                                                                        LiveApi.agreeDialogue(req2)
                                                                                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                                                                    @Override
                                                                                    protected void onSuccess(BaseResponse resp) {
                                                                                        liveRoom.responseJoinAnchor(anchorId, true, "");

                                                                                    }

                                                                                    @Override
                                                                                    protected void onError(ApiException e) {
                                                                                        linkMicAccepted = false;
                                                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                                                    }
                                                                                });

                                                                    }
                                                                });
                                                                // This runs as soon as setPullUrl returns, without
                                                                // waiting for its onSuccess or onError.
                                                                connectAgreeDialog.dismiss();
                                                            } else {
                                                                // 拒绝连麦
                                                                liveRoom.responseJoinAnchor(anchorId, false, "嘉宾拒绝了您的连麦请求");
                                                                lianmai.setEnabled(true);
                                                                connectAgreeDialog.dismiss();
                                                            }
                                                        }
                                                    });
                                                    try {
                                                        // The tag "liveConnectAgreeDialog" picks the branch,
                                                        // depending on whether a fragment with that tag is
                                                        // already registered. Exceptions are printed and
                                                        // dropped, so a failure here leaves the callback set
                                                        // but no dialog on screen.
                                                        if (getActivity().getSupportFragmentManager().e0("liveConnectAgreeDialog") == null) {
                                                            FragmentTransaction ft = getActivity().getSupportFragmentManager().j();
                                                            ft.e(connectAgreeDialog, "liveConnectAgreeDialog");
                                                            ft.j();
                                                        } else {
                                                            FragmentTransaction ft = getActivity().getSupportFragmentManager().j();
                                                            ft.v(connectAgreeDialog);
                                                            ft.j();
                                                        }
                                                        getActivity().getSupportFragmentManager().a0();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                }
                            };
                            HomeApiSimple.getPersonalHomepageDetails(options).subscribe(iSubscriber);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            lianmai.setEnabled(true);
                            isConnecting = false;
                            if (connectDialog != null && !connectDialog.isHidden()) {
                                connectDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoggerUtil.i("dev: onResume");
        // Player and PIP failures are swallowed so the focus and back-key setup below still runs.
        try {
            if (rewardLayout != null) {
                rewardLayout.q();
            }
            if (rewardLayoutForHeart != null) {
                rewardLayoutForHeart.q();
            }
            if (player != null) {
                player.resume();
            }
            // Leaving a floating window open would keep a second player alive next to this one.
            pipManager = PIPManager.getInstance();

            if (pipManager != null && pipManager.isStartFloatWindow()) {
                pipManager.stopFloatWindow();
                pipManager.reset();
            }
        } catch (Exception e) {

        }
        //获取焦点
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is handled, so one press runs the logic once. Returning true
                // consumes the back key even while the requests below are still pending.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // cachedMessages is used as a history of studio ids, with the current room
                    // last. For [A, B, C] the target is B, at index size - 2.
                    if (cachedMessages.size() > 1) {
                        try {
                            // studioId is overwritten before the lock check. If hasLock fails, its
                            // empty onError leaves the field pointing at the previous room.
                            studioId = cachedMessages.get(cachedMessages.size() - 2);
                            MakeReserveReq req = new MakeReserveReq();
                            req.setStudioId(studioId);
                            LiveApi.hasLock(req)
                                    .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                                        @Override
                                        protected void onError(ApiException e) {

                                        }

                                        @Override
                                        protected void onSuccess(BoolResp result) {
                                            // A locked room is skipped. All copies of its id are
                                            // dropped, and the user moves one more step back or
                                            // gets the exit sheet.
                                            if (result.getData() == true) {
                                                // Each remove call drops the first remaining entry
                                                // equal to studioId, and the loop bound shrinks as
                                                // the list does.
                                                for (int i = 0; i < cachedMessages.size(); i++) {
                                                    cachedMessages.remove(studioId);
                                                }
                                                if (cachedMessages.size() > 1) {
                                                    studioId = cachedMessages.get(cachedMessages.size() - 2);
                                                    exitRoom();
                                                } else {
                                                    showExitSheet();
                                                }
                                            } else {
                                                BeginLiveReq req = new BeginLiveReq();
                                                req.setId(studioId);
                                                LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
                                                    @Override
                                                    protected void onSuccess(BaseStudioResp resp) {
                                                        Log.e("onSuccess", "onSuccess'");
                                                        // A studio of type "40" is treated like a locked
                                                        // room and skipped.
                                                        if ("40".equals(resp.getData().getStudio().getType())) {
                                                            for (int i = 0; i < cachedMessages.size(); i++) {
                                                                cachedMessages.remove(studioId);
                                                            }
                                                            if (cachedMessages.size() > 1) {
                                                                studioId = cachedMessages.get(cachedMessages.size() - 2);
                                                                exitRoom();
                                                            } else {
                                                                showExitSheet();
                                                            }
                                                        } else {
                                                            // In the normal case only the current room, the last
                                                            // entry, is dropped, and exitRoom switches to
                                                            // studioId.
                                                            cachedMessages.remove(cachedMessages.size() - 1);
                                                            exitRoom();
                                                        }
                                                    }

                                                    @Override
                                                    protected void onError(ApiException e) {
                                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                                    }
                                                });
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If anything is thrown while building the request, the user falls
                            // back to the exit prompt.
                            showExitSheet();
                        }

                    } else {
                        try {
                            showExitSheet();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onRoomDestroy(String roomId) {
        // The link-mic state is cleared before the end-of-live toast so no link outlives the room.
        resetLinkMic();
        ToastUtils.showToastCenter("直播已结束");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onPause is triggered as soon as state is being saved, not only when the system pauses
        // the fragment.
        onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This dismisses any loading dialog still visible when the fragment stops.
        LoadingDialog.dismiss();
    }


    /**
     * Only the first call asks the server. Once a positive amount is returned, isVoting stays true
     * and later calls show a random result without a request.
     */
    public void startRedPacketRain() {
        if (!isVoting) {
            RedPacketReq req = new RedPacketReq();
            req.setStudioId(studioId);
            req.setRainType("OredEnvelopeRain");
            LiveApi.seizeRedEnvelope(req)
                    .subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onError(ApiException e) {

                        }

                        @Override
                        protected void onSuccess(StringResp result) {
                            // An empty result, or a value of 0 or below, shows the empty animation
                            // with ledouCount 0. A non-numeric value throws from parseLong. A
                            // value above Integer.MAX_VALUE passes the long check but throws in
                            // Integer.valueOf.
                            if (!TextUtils.isEmpty(result.getData()) && Long.parseLong(result.getData()) > 0) {
                                isVoting = true;
                                ledouCount = Integer.valueOf(result.getData());
                                RainLedou ledou1 = new RainLedou(AppManager.getAppManager().getCurrentActivity());
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                ledou1.setVisibility(View.VISIBLE);
                                ledou1.setLayoutParams(lp);
                                ledou1.setLedou(true);
                                // Index 0 places each new animation view beneath the ones already
                                // in the container.
                                ledou.addView(ledou1, 0);
                                playLikeAnimation(ledou, ledou1);
                            } else {
                                ledouCount = 0;
                                RainLedou ledou1 = new RainLedou(AppManager.getAppManager().getCurrentActivity());
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                ledou1.setVisibility(View.VISIBLE);
                                ledou1.setLayoutParams(lp);
                                ledou1.setLedou(false);
                                ledou.addView(ledou1, 0);
                                playLikeAnimation(ledou, ledou1);
                            }
                        }
                    });
        } else {
            // (int) (Math.random() * 10) is 0 to 9, so % 10 leaves it unchanged. Values 0 to 4
            // show a win, which happens about half the time.
            if (((int) (Math.random() * 10) % 10) < 5) {
                RainLedou ledou1 = new RainLedou(AppManager.getAppManager().getCurrentActivity());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ledou1.setVisibility(View.VISIBLE);
                ledou1.setLayoutParams(lp);
                ledou1.setLedou(true);
                ledou.addView(ledou1, 0);
                playLikeAnimation(ledou, ledou1);
            } else {
                RainLedou ledou1 = new RainLedou(AppManager.getAppManager().getCurrentActivity());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ledou1.setVisibility(View.VISIBLE);
                ledou1.setLayoutParams(lp);
                ledou1.setLedou(false);
                ledou.addView(ledou1, 0);
                playLikeAnimation(ledou, ledou1);
            }
        }
    }


    @OnClick(9076)
    public void shut(View view) {
        try {
            // The first string array holds the sheet's title and message. The two remaining
            // strings are the two buttons.
            SheetUtils.commonActionSheet(AppManager.getAppManager().getCurrentActivity(), Gravity.CENTER, new String[]{"操作退出", "是否退出直播间?"}, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int position) {
                    // Only position 1 leaves the room. The dialog is dismissed for every position.
                    if (position == 1) {
                        // The link mic is reset and the finish event is posted before the activity
                        // closes, so listeners still get the event.
                        resetLinkMic();
                        EventBus.getDefault().post(new TiktokEvent("finish"));
                        finishCurrentActivity();
                    }
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @OnClick(6897)
    public void shut2(View view) {
        showInputDialog(view);
    }

    @OnClick(8828)
    public void shut3(View view) {
        // The dialog is created once and reused. Its listener is set again after every show.
        if (moreDialog == null) {
            moreDialog = new MoreLiveDialog();
        }
        moreDialog.show(getActivity().getSupportFragmentManager(), "MoreLiveDialog");
        moreDialog.setOnClickListener(new MoreLiveDialog.OnLiveItemClickListener() {
            @Override
            public void onItemClick(LiveGoods liveGoods, List<LiveGoods> lists, int curPage, int totalPage, int currentScroll) {
                // Choosing the studio already being watched, matched by user id, does nothing
                // except show a toast.
                if (("" + liveSetting.getStudio().getUserId()).equals(liveGoods.getUserId())) {
                    ToastUtils.showToastCenter("已在当前直播间");
                    return;
                }
                // The whole list and paging position are passed on, so the next room opens in the
                // same browse context.
                checkStudioLive(lists, curPage, totalPage, currentScroll);
            }
        });
    }
}

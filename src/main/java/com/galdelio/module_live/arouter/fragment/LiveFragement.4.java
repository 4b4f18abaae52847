package com.galdelio.module_live.arouter.fragment;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.http.entries.FindPageEntry;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.FindPageTmpResp;
import com.galdelio.library_widget.http.resp.GuildByUserIdTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.event.TiktokEvent;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.StreamUrl;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.AddressReq;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.StreamTmpResp;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveAddressDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveChangeNameDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LuckyBagDialog;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.tencent.http.HomeApi;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {

    @Autowired(name = "intent_url")
    String studioId;
    @Autowired(name = "intent_url2")
    String intentUrl2;
    private MicSeatManager anchorPanel;
    
    @BindView(7901)
    ImageView lianmai;
    @BindView(7261)
    ImageView fans;
    private boolean isLive;
    private boolean isFollowing;
    private LiveInputTextMsgDialog inputDialog;
    private MLVBLiveRoom liveRoom;
    private boolean isConnecting;
    private boolean muted;
    private TCHeartLayout heartLayout;
    private LiveConnectDialog connectDialog;
    @BindView(8215)
    RelativeLayout messageview;
    @BindView(8859)
    LinearLayout membersLayoutLeft;
    @BindView(8870)
    LinearLayout membersLayoutRight;
    ChatListView chatListView;
    @BindView(8364)
    TextView no_live_focus;
    private LiveSettingEntry liveSetting;
    private List<VoteSendReq.VotesDTO> votes;
    private String roomId2;
    private List<AnchorInfo> anchorList = new ArrayList<>();
    @BindView(8551)
    ClockView pk_time;
    @BindView(8550)
    ImageView pk_icon;
    @BindView(8552)
    RelativeLayout pk_view;

    Handler handler;
    private int liveMode;
    private long lastClickTime;
    @BindView(9074)
    FrameLayout show_sub;
    int pkMode;
    LuckyBagDialog luckyBagDialog;
    private PrizeReq prizeReq;
    boolean followed;
    LiveAddressDialog addressDialog;
    int rewardIndex;
    long pkStartTime;
    long pkEndTime;
    @BindView(7958)
    RelativeLayout live_mathc_for_user;
    private boolean isCountdown2Running;
    private LiveChangeNameDialog changeNameDialog;
    long lastPkTime;

    /**
     * Both orientations give the chat list the same margins (360 dp top, 12 dp at each side). The
     * push container's params are applied once, after either branch.
     */
    private void updateChatLayout(boolean isLandscape) {
        FrameLayout pushContainer = view.findViewById(R.id.mlvb_fl_push);
        ConstraintLayout.b videoParams = (ConstraintLayout.b) pushContainer.getLayoutParams();
        RelativeLayout.LayoutParams videoParams2 = (RelativeLayout.LayoutParams) chatListView.getLayoutParams();

        if (isLandscape) {
            videoParams.h = 0;
            videoParams.l = 0;
            videoParams.e = 0;
            videoParams.h = 0;
            videoParams.i = 0;
            // The chat list is taken out and added back to messageview so that it is laid out
            // again with the new margins.
            messageview.removeView(chatListView);
            videoParams2.topMargin = AndroidUtil.dip2px(360.0F);
            videoParams2.leftMargin = AndroidUtil.dip2px(12.0F);
            videoParams2.rightMargin = AndroidUtil.dip2px(12.0F);
            chatListView.setLayoutParams(videoParams2);
            messageview.addView(chatListView);
        } else {
            videoParams.i = R.id.mlvb_guideline_h2;
            videoParams.l = R.id.mlvb_guideline_h;
            videoParams.e = 0;
            videoParams.h = 0;

            messageview.removeView(chatListView);
            videoParams2.topMargin = AndroidUtil.dip2px(360.0F);
            videoParams2.leftMargin = AndroidUtil.dip2px(12.0F);
            videoParams2.rightMargin = AndroidUtil.dip2px(12.0F);
            chatListView.setLayoutParams(videoParams2);
            messageview.addView(chatListView);
        }
        pushContainer.setLayoutParams(videoParams);
    }


    /**
     * Calls unFollow and, on success, puts the follow button back to its default text, white
     * colour and background. On error it only shows and logs the message.
     */
    private void followUser2(String userId) {
        AddFollowReq param = new AddFollowReq();
        param.setIfSpecialAttention("1");
        param.setLikedId(userId);
        param.setType("user");
        LiveApi.unFollow(param).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp response) {
                no_live_focus.setText("关注");
                no_live_focus.setTextColor(Color.parseColor("#ffffff"));
                no_live_focus.setBackgroundResource(R.drawable.no_live_focus_bg);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                Log.e("unFollow" + 1, e.getDisplayMessage().toString());
            }
        });
    }


    /**
     * Returns an animator that has not been started. The fade is linear and begins after the given
     * delay. For example, a time of 300 and a delay of 100 runs from 100 ms to 400 ms after
     * start().
     */
    public static ObjectAnimator createAlphaAnimator(View iv, float startAlpha, float endAlpha,
                                                     long time, long delay) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(iv, "alpha", startAlpha, endAlpha);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(delay);
        objectAnimator.setDuration(time);
        return objectAnimator;
    }

    /**
     * The value is stored before the timer starts, so the timer sees the new end time. A null
     * argument throws when it is unboxed.
     */
    private void setPkEndTime(Long pkEndTime) {
        this.pkEndTime = pkEndTime;
        startSpeakCooldownTimer();
    }

    /**
     * The value is stored before the timer starts, so the timer sees the new start time. A null
     * argument throws when it is unboxed.
     */
    private void setPkStartTime(Long pkStartTime) {
        this.pkStartTime = pkStartTime;
        startRedPacketRainTimer();
    }


    /**
     * Only the first anchor whose userID matches, ignoring case, is removed. The link-mic reset,
     * remote view stop and seat release happen even when no anchor matched. anchorInfo.userID must
     * not be null.
     */
    private void removeAnchor(AnchorInfo anchorInfo) {
        if (anchorList != null) {
            // Removing through the iterator lets the loop drop an element while the list is being
            // walked.
            for (Iterator<AnchorInfo> iterator = anchorList.iterator(); iterator.hasNext(); ) {
                AnchorInfo anchor = iterator.next();
                if (anchorInfo.userID.equalsIgnoreCase(anchor.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }
        resetLinkMic();
        liveRoom.stopRemoteView(anchorInfo);
        anchorPanel.release(anchorInfo.userID);
    }


    /**
     * Returns true only when camera, both storage permissions and audio recording are all granted
     * to the current activity.
     */
    private boolean checkPermission() {
        int res = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), "android.permission.CAMERA");
        int res2 = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int res3 = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), "android.permission.READ_EXTERNAL_STORAGE");
        int res4 = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), "android.permission.RECORD_AUDIO");
        return res == PackageManager.PERMISSION_GRANTED && res2 == PackageManager.PERMISSION_GRANTED
                && res3 == PackageManager.PERMISSION_GRANTED && res4 == PackageManager.PERMISSION_GRANTED;
    }


    private void refreshMatchActivityVisibility() {
        // The match entry stays hidden unless a record carries exactly this activity name. An
        // empty or null response counts as no match.
        LiveApi.findActivityPage(null).subscribe(new ISubscriber<FindPageTmpResp>(FindPageTmpResp.class) {
            @Override
            protected void onSuccess(FindPageTmpResp response) {

                // The match entry is shown only while the named activity is listed
                boolean isMatch = false;
                if (response != null && response.getData() != null) {
                    FindPageEntry data = response.getData();
                    if (data.getRecords() != null && data.getRecords().size() > 0) {
                        for (FindPageEntry.RecordsBean record : data.getRecords()) {
                            if ("广场舞直播大赛活动".equals(record.getName())) {
                                isMatch = true;
                                break;
                            }
                        }
                    }
                }

                if (live_mathc_for_user != null) {
                    // The result is copied into a final local so the UI-thread runnable can read
                    // it.
                    final boolean visible = isMatch;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            live_mathc_for_user.setVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {

                LoggerUtil.e("活动列表接口异常：" + e.getDisplayMessage());
            }
        });
    }


    private void showAddressPicker(ArrayList<AddressItem> mItems) {

        // The adapter is created empty and then filled, so it holds the items passed in here.
        final MultiTypeAdapter adapter = new MultiTypeAdapter<>(AppManager.getAppManager().getCurrentActivity(), new ArrayList<>());
        adapter.setData(mItems);

        SheetUtils.showSelectAddress2(AppManager.getAppManager().getCurrentActivity(), "选择地址", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String s) {
                SheetUtils.hidden();
                try {
                    // Actions are matched with contains, so any action string holding "add" or
                    // "confirm" takes that branch.
                    if (s.contains("add")) {
                        // One address dialog is created and reused for every later "add".
                        if (addressDialog == null) {
                            addressDialog = new LiveAddressDialog();
                        }
                        try {
                            addressDialog.show(getActivity().getSupportFragmentManager(), "LiveAddressDialog");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (s.contains("confirm")) {
                        // Make the selected address the default one
                        if (rewardIndex < adapter.getData().size()) {
                            AddressItem addressItem = (AddressItem) adapter.getData().get(rewardIndex);
                            if (addressItem == null) {
                                return;
                            }
                            AddressReq addressReq = new AddressReq();
                            addressReq.setId(addressItem.getId() + "");

                            addressReq.setIsDefault("1");
                            submitAddress(addressReq, null);
                            
                            SheetUtils.hidden();
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void itemSelect(Dialog dialog, int itemIndex) {

            }
        });
        // The loading dialog is closed only after the sheet has been requested.
        LoadingDialog.dismiss();
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(View v, RecyclerView.d0 holder, int position) {

                // The tapped position is kept for a later confirm. The adapter is redrawn so the
                // selection mark moves.
                rewardIndex = position;
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.d0 vh, int position) {

                return false;
            }
        });

    }

    /**
     * On success the prize is marked as satisfied and the entry text is sent twice: locally
     * through the handler as message 1, and to the room through liveRoom.
     */
    private void joinLottery() {

        LinkMicReq param = new LinkMicReq();
        param.setStudioId(studioId);
        LiveApi.enterLottery(param).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtils.showToastCenter("已成功参与福袋");
                // The studio is saved under "studioId" once entry succeeds.
                SPUtils.get().put("studioId", studioId);
                prizeReq.setSatisfy(true);
                luckyBagDialog.dismiss();
                TextMessage msg = TextMessage.obtain(prizeReq.getEntryinfo());
                msg.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                msg.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                msg.setTitle(liveSetting.getStudio().getTitle());
                msg.setMessageType("0");
                Message message = Message.obtain();
                message.what = 1;
                message.obj = msg;
                handler.sendMessage(message);
                liveRoom.sendRoomTextMsg(prizeReq.getEntryinfo(), new SendRoomTextMsgCallback() {
                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        Log.d("dyh", "sendRoomTextMsg error:");
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("dyh", "sendRoomTextMsg success:");
                    }
                });

                LinkeReq req = new LinkeReq();
                req.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
                req.setStudioId(liveSetting.getStudio().getId() + "");
                req.setType("voice");
                // CommonUtils.req is filled before actiondo is invoked through the proxy.
                CommonUtils.req = GsonUtils.objectToString(req);

                ActionInterface proxy = (ActionInterface) LogProxy.getInstance(LiveFragement.this);
                proxy.actiondo();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                Log.e("entryLottery", e.getDisplayMessage().toString());
            }
        });
    }

    /**
     * Fast repeat taps are rejected only while no connection is in progress. lastClickTime moves
     * only on an accepted tap. For example, with an accepted tap at 10000 ms, a tap at 12500 ms is
     * refused and a tap at 13000 ms is accepted.
     */
    private void requestLinkMic() {

        // Ignore repeated taps within three seconds
        if (!isConnecting) {
            long nowTime = System.currentTimeMillis();
            if (nowTime < (lastClickTime + 3000)) {
                ToastUtils.showToastCenter("太频繁啦，休息一下！");
                return;
            } else {
                lastClickTime = nowTime;
            }
        }

        if (isConnecting) {
            return;
        }
        // The avatars are passed both as arguments and through setUserAndAnchor.
        Bundle bundle = new Bundle();
        bundle.putString("user", MMkvHelper.getInstance().getUserInfo().getAvatar());
        bundle.putString("anchor", liveSetting.getStudio().getAnchorImage());
        bundle.putBoolean("isAnchorOrUser", false);
        connectDialog.setArguments(bundle);
        connectDialog.setOnTextSendListener(new LiveConnectDialog.DismissListener() {
            @Override
            public void dismiss() {

                connectDialog.dismiss();

            }
        });

        connectDialog.setUserAndAnchor(MMkvHelper.getInstance().getUserInfo().getAvatar(), liveSetting.getStudio().getAnchorImage());
        try {
            FragmentTransaction ft;
            // The tag "liveConnectDialog" selects one of the two transaction branches. Any failure
            // while showing the dialog returns before the preview starts.
            if (null == getParentFragmentManager().e0("liveConnectDialog")) {
                ft = getParentFragmentManager()
                        .j();
                ft.e(connectDialog, "liveConnectDialog");
            } else {
                ft = getParentFragmentManager()
                        .j();
                ft.v(connectDialog);
            }

            ft.j();
            getParentFragmentManager()
                    .a0();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // The button stays disabled while the request runs. Both error paths enable it again
            // and close the dialog.
            lianmai.setEnabled(false);
            liveRoom.startLocalPreview(true, null);

            liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));

            LiveApi.getStreamUrl().subscribe(new ISubscriber<StreamTmpResp>(StreamTmpResp.class) {
                @Override
                protected void onSuccess(StreamTmpResp response) {

                    StreamUrl streamUrl = new StreamUrl();
                    // The response must hold at least 15 entries, because the entry at index 14 is
                    // read here.
                    streamUrl.setAccelerateURL(response.getData().get(14).getUrl());
                    streamUrl.setUserAvatar(MMkvHelper.getInstance().getUserInfo().getAvatar());
                    streamUrl.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                    streamUrl.setUserID(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                    LiveApi.applyDialogue(streamUrl).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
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
                        protected void onSuccess(BoolResp boolResp) {

                            // A false result from the server ends the flow with a toast, and
                            // startLinkMic is not called.
                            if (!boolResp.getData()) {
                                ToastUtils.showToastCenter("当前时间不能向主播发起连麦");
                                return;
                            }
                            startLinkMic(response);

                        }
                    });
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



    /**
     * The dialog is dismissed only if it is showing, but it is always cancelled. Clearing the
     * field means the next use needs a new dialog.
     */
    private void dismissInputDialog(){
        if (inputDialog!=null){
            if (inputDialog.isShowing()){
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog=null;
        }
    }
    private void getGuildIdWithLoginUserId() {

        FindProductReq param = new FindProductReq();
        // The lookup is made with the studio owner's user id.
        param.setUserId(liveSetting.getStudio().getUserId()+"");


        HomeApi.getGuildByUserIdWithParam(param).subscribe(new ISubscriber<GuildByUserIdTmpResp>(GuildByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException e) {

                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(GuildByUserIdTmpResp response) {
                try {
                    // Without guild data the user counts as not following, and the fans button is
                    // shown with the image that matches followed.
                    if (response == null || response.getData() == null) {
                        isFollowing = false;
                        fans.setVisibility(View.VISIBLE);
                        if (followed) {
                            fans.setImageDrawable(getActivity().getDrawable(R.drawable.live_fragment_join_fans_group_84));
                        } else {
                            fans.setImageDrawable(getActivity().getDrawable(R.drawable.live_fragment_join_fans_group_0));
                        }

                    } else {
                        // The user counts as following only when the guild's userId equals
                        // intentUrl2. Fans visibility is left as it is on this path.
                        if (response.getData().getUserId().equals(intentUrl2)) {
                            isFollowing = true;
                        } else {
                            isFollowing = false;
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void showExitSheet() {
        String[] strings = {"操作退出", "是否退出直播间?"};
        SheetUtils.commonActionSheet(AppManager.getAppManager().getCurrentActivity(),
                17, strings, "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int index) {

                        // Only index 1 leaves the room. Link mic is reset and the finish event is
                        // posted before the activity closes. The sheet is dismissed for every
                        // index.
                        if (index == 1) {
                            resetLinkMic();
                            org.greenrobot.eventbus.c.d().m(new TiktokEvent("finish"));
                            finishCurrentActivity();
                        }
                        dialog.dismiss();
                    }
                });
    }


    /**
     * Sets pkMode to 1, hides the PK views, empties both member rows and stops the clock. isLive
     * is cleared as well.
     */
    private void resetPkState() {

        updateChatLayout(true);
        pkMode = 1;
        pk_icon.setVisibility(View.VISIBLE);
        pk_time.setChengFaText(-1);
        pk_time.setIsChengFa(false);
        pk_view.setVisibility(View.GONE);
        membersLayoutRight.removeAllViews();
        membersLayoutLeft.removeAllViews();
        membersLayoutLeft.setVisibility(View.GONE);
        membersLayoutRight.setVisibility(View.GONE);
        show_sub.setVisibility(View.GONE);
        pk_time.setTicking(false);
        isLive = false;
    }
}

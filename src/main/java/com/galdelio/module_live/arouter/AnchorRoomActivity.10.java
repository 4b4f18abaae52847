package com.galdelio.module_live.arouter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.base.db.DB.LiveInfoDB;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.actionsheet.CloseLinkMicSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.gift.GiftBean;
import com.galdelio.library_widget.http.entries.VideoListEntry;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.numbercount.TextAdmin;
import com.galdelio.library_widget.numbercount.TextAdminForLiveMatch;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.animation.AnimationFactory;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.fragment.AnchorLiveOverCardFragment;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.entries.UserLiveEntry;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.PagingReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_live.http.resp.bean.VideoListTmpResp;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;
import com.galdelio.module_live.message.RoomInfoMessage;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveAudienceConnectDialog;
import com.galdelio.module_live.widget.like.TCHeartLayout;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Anchor-side live room, opened through the ARouter path below; userId is filled in by ARouter
 * injection from the "userId" extra.
 */
@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {

    @Autowired(name = "userId")
    int userId;

    @BindView(R2.id.anchorConnect)
    ImageView anchorConnect;
    @BindView(R2.id.anchorPK)
    ImageView anchorPK;
    @BindView(R2.id.living_match_animation_text)
    RelativeLayout live_match_animation_text;
    @BindView(R2.id.textAnimView)
    RelativeLayout textAnimView;
    @BindView(R2.id.liveRoomTitle)
    EditText liveRoomTitle;

    String avatarUrl;

    private boolean isConnecting;
    private boolean isPking;
    private TCHeartLayout heartLayout;

    private LiveAudienceConnectDialog audienceConnectDialog;

    String roomId;
    String coverUrl;
    private String coverUrl2;
    private LiveSettingEntry liveSetting;
    private int lastLevel;
    private List<VoteSendReq.VotesDTO> votes;
    private String customTitle;
    private String customCover;
    private int likeCount;
    private int bitrateIndex;
    private BeginLiveReq beginLiveReq;
    boolean liveStarted;
    private TransferUploadObject uploadObject;
    private LiveInputTextMsgDialog inputDialog;
    private String lastTopic;

    private long peopleCount = 0;
    long liveDuration;
    long likeTotal;

    private boolean isEnding;

    final Handler animHandler;
    Runnable animRunnable;
    Bitmap avatarBitmap;
    Map<String, GiftBean> giftMap;
    boolean isAnimating;

    final Handler callbackHandler;
    Runnable timeoutRunnable;

    boolean finished;
    List<TextMessage> chatMessages;

    int joinMessageDuration;

    private List<AnchorInfo> anchorList;

    Handler messageHandler;

    @SuppressLint("NewApi")
    private Handler backgroundHandler;

    @SuppressLint("NewApi")
    private Handler likeHandler;

    /**
     * Totals of zero or less are stored but do not notify likeHandler.
     */
    public void setLikeTotal(long likeTotal) {
        this.likeTotal = likeTotal;
        if (likeTotal > 0) {
            // Clearing any pending message first means a burst of updates results in a single
            // queued message.
            likeHandler.removeMessages(0);
            likeHandler.sendEmptyMessage(0);
        }
    }

    /**
     * The value is stored in liveDuration; zero or less is stored without notifying
     * backgroundHandler.
     */
    public void setHeartTotal(long heartTotal) {
        this.liveDuration = heartTotal;
        if (heartTotal > 0) {
            backgroundHandler.removeMessages(0);
            backgroundHandler.sendEmptyMessage(0);
        }
    }

    public void loadReplayList() {
        // Page 1 with size 1 fetches only the most recent replay; its content becomes lastTopic.
        // An empty list leaves lastTopic unchanged.
        PagingReq req = new PagingReq();
        req.setPageNum("1");
        req.setPageSize("1");
        LiveApi.getReplayList(req).subscribe(new ISubscriber<VideoListTmpResp>(VideoListTmpResp.class) {
            @Override
            protected void onSuccess(VideoListTmpResp v) {
                VideoListEntry data = v.getData();
                if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                    List<VideoListEntry.ContentBean> records = data.getRecords();
                    lastTopic = records.get(0).getContent();
                    records.get(0).getCover();
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getReplayList", e.getDisplayMessage());
            }
        });
    }

    public void loadGiftList() {
        VoteGiftReq req = new VoteGiftReq();
        req.setCurrent("1");
        // One page of up to 150 gifts is loaded. Entries are keyed by id, so a repeated id
        // replaces the earlier one.
        req.setSize("150");
        LiveApi.getGiftList(req).subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
            @Override
            protected void onSuccess(VoteGiftTmpResp obj) {
                VoteGiftEntry data = obj.getData();
                List<VoteGiftEntry.VoteGiftEntryDto> records = data.getRecords();
                VoteGiftEntry.VoteGiftEntryDto rec;
                for (int i = 0; i < records.size(); i++) {
                    rec = records.get(i);
                    GiftBean giftBean = new GiftBean();
                    giftBean.setId(rec.getId());
                    giftBean.setValue(rec.getBean());
                    // The gift URL is stored encoded, not as received.
                    giftBean.setUrl(UrlcodeUtil.urlEncode(rec.getGiftUrl()));
                    giftBean.setDesc(rec.getName());
                    giftMap.put(rec.getId(), giftBean);
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("giftList", e.getDisplayMessage());
            }
        });
    }

    protected void showJoinMessage(final TCSimpleUserInfo userInfo) {
        RoomInfoMessage message = new RoomInfoMessage();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            message.setContent(userInfo.userid + "加入直播");
        } else {
            message.setContent(userInfo.nickname + "加入直播");
        }
        // 人数越多，入场提示停留时间越短
        if (peopleCount > 0) {
            if (peopleCount <= 50) {
                joinMessageDuration = 5000;
            } else if (peopleCount > 50 && peopleCount < 100) {
                joinMessageDuration = 4000;
            } else if (peopleCount > 100 && peopleCount < 500) {
                joinMessageDuration = 3000;
            } else if (peopleCount > 500) {
                joinMessageDuration = 2000;
            }
        }
        showTextAnimation(message.getContent(), joinMessageDuration, 1);
    }

    /**
     * Only logged: repeated exit notices would push the viewer count below zero, and nothing is
     * changed.
     */
    protected void onExitRequestOverflow(final TCSimpleUserInfo userInfo) {
        Log.d("AnchorRoom", "接受多次退出请求，目前人数为负数");
    }

    public void showTextAnimation(String text, int duration, int isJoin) {
        // Only one text animation runs at a time; a request arriving while isAnimating is true is
        // dropped, not queued.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        TextAdmin textAdmin = new TextAdmin(this);
        TextAdminForLiveMatch textAdminForLiveMatch = new TextAdminForLiveMatch(this);
        FrameLayout.LayoutParams textView = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textAdmin.setVisibility(View.VISIBLE);
        textAdmin.setLayoutParams(textView);
        textAdmin.setText(text);
        textAdminForLiveMatch.setVisibility(View.VISIBLE);
        textAdminForLiveMatch.setLayoutParams(textView);
        textAdminForLiveMatch.setText(text);
        AnimationSet animationSet;
        // Both views share one AnimationSet, but only one of them is attached to a parent: isJoin
        // == 1 uses the join banner, any other value uses the match banner.
        if (isJoin == 1) {
            textAnimView.addView(textAdmin);
            animationSet = AnimationFactory.createJoinAnimation(this);
        } else {
            live_match_animation_text.addView(textAdminForLiveMatch);
            animationSet = AnimationFactory.createMatchAnimation(this);
        }
        animationSet.setAnimationListener(new MatchAnimationListener(this, textAdminForLiveMatch, textAdmin, duration));
        textAdmin.startAnimation(animationSet);
        textAdminForLiveMatch.startAnimation(animationSet);
    }

    public void sendLikeMessage(final TCSimpleUserInfo userInfo) {
        if (null != heartLayout) {
            heartLayout.addHeart();
        }
        likeCount++;
        final Message msg = Message.obtain();
        // what=0 carries a single TextMessage, unlike the what=2 batch from queueChatMessage.
        msg.what = 0;
        TextMessage message = TextMessage.create("点了个赞");
        message.setNickname(userInfo.nickname);
        message.setUserId(userInfo.userid);
        message.setMessageType("1");
        // liveSetting and its studio must already be loaded, or this dereference throws.
        message.setStudioTitle(liveSetting.getStudio().getTitle());
        msg.obj = message;
        messageHandler.sendMessage(msg);
    }

    protected synchronized void queueChatMessage(final String studioId, final TCSimpleUserInfo userInfo, final String tips) {
        // Messages for any other studio are dropped; studioId must be non-null because equals is
        // called on it.
        if (!studioId.equals(roomId)) {
            return;
        }
        TextMessage message = TextMessage.create(tips);
        message.setNickname(userInfo.nickname);
        message.setUserId(userInfo.userid);
        message.setMessageType("1");
        message.setStudioTitle(liveSetting.getStudio().getTitle());
        chatMessages.add(message);
        if (!finished) {
            finished = true;
            // Messages are batched: the first message opens a 1500 ms window, later ones only join
            // the list, and one what=2 message carries the whole batch.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = chatMessages;
                    messageHandler.sendMessage(msg);
                    finished = false;
                    // A fresh list is swapped in after the batch is posted, so the list handed to
                    // the handler is no longer appended to here.
                    chatMessages = new ArrayList<>();
                }
            }, 1500);
        }
    }

    public void uploadStudioImage(Drawable my_avatarDrawable) {
        LoadingDialog.showDialog(this, "上传中...", false, null);
        LoggerUtil.i("result:上传中");
        // Runs on the shared single background thread; coverUrl2 is only set when the upload
        // callback reports success.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
            @Override
            public void onCancel() {
                LoadingDialog.dismiss();
                LoggerUtil.i("onCancel");
            }

            @Override
            public void onFail(Throwable thr) {
                LoadingDialog.dismiss();
                LoggerUtil.i("onFail");
            }

            @Override
            public String doInBackground() throws Throwable {
                try {
                    BitmapDrawable bd = (BitmapDrawable) my_avatarDrawable;
                    Bitmap bm = bd.getBitmap();
                    // The drawable must be a BitmapDrawable. If casting, compressing or saving
                    // throws, the error is swallowed and avatarUrl keeps its previous value, which
                    // is then uploaded.
                    avatarBitmap = FileUtils.compressImageSize(bm, 1024);
                    avatarUrl = FileUtils.saveToSDCard(avatarBitmap);
                } catch (Exception e) {
                }
                LoggerUtil.i("result:上传中2");
                AnchorRoomActivity.this.uploadObject.transferUploadFile(avatarUrl, new TransferUploadObject.UploadCall() {
                    @Override
                    public void nitifyProgress(long len, long allLen) {
                    }

                    @Override
                    public void call(String url) {
                        AnchorRoomActivity.this.coverUrl2 = url;
                        LoggerUtil.i("studioImage:" + coverUrl2);
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void callfailed(String url) {
                        LoadingDialog.dismiss();
                    }

                });
                return null;
            }

            @Override
            public void onSuccess(String result1) {
                // The loading dialog is dismissed on every outcome, both here and in the upload
                // callbacks.
                LoadingDialog.dismiss();
                LoggerUtil.i("result:" + result1);
            }
        });

    }

    @Override
    public void stopLive() {
        // The end-live result is ignored either way; nothing local changes here.
        LiveApi.endLive(AnchorRoomActivity.this.roomId).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse obj) {
            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }

    public void showCommentInput(View contentView, boolean isMy, CommentEntityAll comment
            , int position, InputTextMsgDialog.OnTextSendListener listener) {

        dismissInputDialog();
        if (null != contentView) {
            contentView.getTop();
        }
        // The input dialog is built once and reused; text sent from it goes out as a chat message.
        if (inputDialog == null) {
            inputDialog = new LiveInputTextMsgDialog(this, R.style.dialog_center);
            inputDialog.setmOnTextSendListener(new LiveInputTextMsgDialog.TextSendListener() {
                @Override
                public void onTextSend(String txt, List<String> atlist) {
                    sendTextMessage(txt);

                }

                @Override
                public void dismiss() {

                }
            });
        }
        showInputDialog();
    }


    @OnClick(R2.id.anchorConnect)
    public void anchorConnect(View view){
        // PK and link-mic are exclusive; a link-mic request is refused while PK is on.
        if (isPking){
            ToastUtils.showToastCenter("当前在PK状态，请先停止PK再进行连麦");
            return;
        }
        if (isConnecting){
            // While a link-mic is active, option 1 of the sheet ends it with the first entry of
            // anchorList, so that list must not be empty here.
            SheetUtils.closeLinkMicDialog(this, Gravity.BOTTOM, new CloseLinkMicSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int which) {
                    dialog.dismiss();
                    if (which == 1){
                        onAnchorExit(anchorList.get(0));
                    }
                }
            });
            return;
        }

        if (null == audienceConnectDialog) {
            audienceConnectDialog = new LiveAudienceConnectDialog();
        }
        audienceConnectDialog.setStudioId(roomId);
        audienceConnectDialog.setConnectListener(new LiveAudienceConnectDialog.ConnectSelectListener() {
            @Override
            public void onConnectSelected(boolean isPK, String selectUserId, String selectUserName) {
                audienceConnectDialog.dismiss();
                showConnectDialog(selectUserName);
                requestLinkMic(selectUserId);

            }
        });
        try {
            // The dialog is added under a fixed tag only when no fragment with that tag exists, so
            // repeated taps do not stack copies.
            if (null == getSupportFragmentManager().findFragmentByTag("LiveAudienceConnectDialog")) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(audienceConnectDialog,"LiveAudienceConnectDialog" );
                fragmentTransaction.j();
            } else {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.v(audienceConnectDialog);
                fragmentTransaction.j();
            }
            getSupportFragmentManager().a0();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R2.id.anchorPK)
    public void anchorPK(View view){
        togglePk();
    }

    @Override
    public void auth() {
        //查询自助开通状态
        LiveApi.userStudio()
                .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                    @Override
                    protected void onSuccess(UserLiveTmpResp resp) {
                        ArrayList<UserLiveEntry> uentries = (ArrayList<UserLiveEntry>) resp.getData();
                        // With no studio record, an anchor is registered, then the status is
                        // queried again after a 2000 ms pause before deciding.
                        if (uentries == null || uentries.size() == 0) {
                            //添加注册主播
                            LiveApi.addRegisteredAnchor()
                                    .subscribe(new ISubscriber<StringResp>(StringResp.class) {
                                        @Override
                                        protected void onSuccess(StringResp obj) {
                                            try {
                                                Thread.sleep(2000);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }

                                            //查讯用户房间自助开通状态
                                            LiveApi.userStudio()
                                                    .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                                        @Override
                                                        protected void onSuccess(UserLiveTmpResp obj) {
                                                            if (obj.getData() != null && obj.getData().size() > 0) {
                                                                for (int i = 0; i < obj.getData().size(); i++) {
                                                                    // Only a record whose mode is "10" starts the live;
                                                                    // the first such record wins and the rest are not
                                                                    // checked.
                                                                    if ("10".equals(obj.getData().get(i).getMode())) {
                                                                        tryStartLive();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        protected void onError(ApiException e) {
                                                            Log.e("userStudio", e.getDisplayMessage());
                                                        }
                                                    });
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            Log.e("addRegisteredAnchor", e.getDisplayMessage());
                                        }
                                    });

                        } else {
                            if (resp.getData() != null && resp.getData().size() > 0) {
                                for (int i = 0; i < resp.getData().size(); i++) {
                                    //查讯用户是否开通推流模式权限
                                    String models = resp.getData().get(i).getMode();
                                    if ("10".equals(models))
                                    { //开通推流模式
                                        tryStartLive();
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e("userStudio", e.getDisplayMessage());
                    }
                });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While liveSetting is set, back opens the end-of-live card instead of leaving; without it
        // the key is reported unhandled and not passed to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (liveSetting != null) {
                AnchorLiveOverCardFragment fragment = new AnchorLiveOverCardFragment();
                fragment.setLiveId(roomId);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(fragment, "dialog3");
                fragmentTransaction.j();
                return true;
            } else {
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    public void endAnim(View view) {
        // setFillAfter keeps the view in its end-animation state after the animation finishes.
        AnimationSet animationSet = AnimationFactory.createEndAnimation(this);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new TextAnimationListener(this, view));
        view.startAnimation(animationSet);
    }

    public void startLive() {
        // 15 * 60 * 1000 = 900000 ms, so timeoutRunnable runs 15 minutes after the live starts
        // unless removed.
        callbackHandler.postDelayed(timeoutRunnable, 15 * 60 * 1000);
        animHandler.postDelayed(animRunnable, 1000);
        // Title precedence: customTitle, then the typed title, then the username followed by
        // "直播间".
        String title = liveRoomTitle.getText().toString();
        if (!TextUtils.isEmpty(customTitle)) {
            title = customTitle;
        }
        if (TextUtils.isEmpty(title)) {
            title = MMkvHelper.getInstance().getUserInfo().getUsername() + "直播间";
        }
        if (beginLiveReq == null) {
            beginLiveReq = new BeginLiveReq();
        }
        // Cover precedence: customCover, then coverUrl2 from the last finished upload, which may
        // still be null.
        if (!TextUtils.isEmpty(customCover)) {
            beginLiveReq.setStudioImage(customCover);
        } else {
            beginLiveReq.setStudioImage(coverUrl2);
        }
        beginLiveReq.setTitle(title);
        LiveInfoDB liveInfo = MMkvHelper.getInstance().getLiveInfo();
        if (liveInfo == null) {
            liveInfo = new LiveInfoDB();
        }
        if (!TextUtils.isEmpty(customCover)) {
            liveInfo.LiveRoomCover = customCover;
        } else {
            liveInfo.LiveRoomCover = coverUrl2;
        }
        liveInfo.LiveRoomTitle = title;

        // The chosen title and cover are saved before the request is sent, so the next session
        // starts from them.
        MMkvHelper.getInstance().saveLiveInfo(liveInfo);
        // An empty coverUrl starts the live at once through beginLive; otherwise reserveLive is
        // used. Both update the popular and wish tasks first.
        if (TextUtils.isEmpty(coverUrl)) {
            updatePopularTask(lastLevel);
            updateWishTask(bitrateIndex);

            beginLive();
        } else {
            updatePopularTask(lastLevel);
            updateWishTask(bitrateIndex);
            reserveLive();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.livepusher_activity_live_pusher_main;
    }
}

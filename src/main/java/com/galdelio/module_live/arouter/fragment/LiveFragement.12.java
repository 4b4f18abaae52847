package com.galdelio.module_live.arouter.fragment;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLiveShareCircle;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.event.BooleanEvent;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.galdelio.module_live.widget.linkmic.MicSeatView;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import com.tencent.rtmp.TXLivePlayer;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.List;

import app.events.common.BundleEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live-room player fragment. It takes MLVBLiveRoom callbacks and drives link-mic seats, chat, join
 * notices, gifts and sharing for the studio in studioId.
 */
public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {
    @Autowired(name = "intent_url")
    String studioId;
    private LiveSettingEntry liveSetting;
    private MLVBLiveRoom liveRoom;
    @BindView(R2.id.lianmai)
    ImageView lianmai;
    @BindView(R2.id.linkmic)
    FrameLayout linkmic;
    private MicSeatManager anchorPanel;
    private List<AnchorInfo> anchorList = new ArrayList<AnchorInfo>();
    private int defaultMode = 2;
    private boolean isConnecting;
    private int liveMode;
    private String recordId;

    @BindView(R2.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R2.id.rewardLayoutForHeart)
    RewardLayout rewardLayoutForHeart;

    private List<String> cachedMessages;

    @BindView(R2.id.mFallingLayout)
    FallingLayout mFallingLayout;

    public void showShareSheet() {
        reportShareRecord(studioId);
        // The sheet must be shown on the UI thread because this may be called from elsewhere.
        // getActivity() must be non-null, so the fragment has to be attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SheetUtils.showActionSheetCoursePart2(getActivity(), false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String tag) {
                        if (tag.equals("close")) {
                            SheetUtils.hidden();
                        } else if (tag.equals("微信")) {
                            shareLive();
                        } else if (tag.equals("朋友圈")) {
                            // This builds the query tail appended to userid. For example, studio
                            // user 12, room 34, viewer 56 and record 78 give
                            // "?type=1&userid=12&room_id=34&userids=56&recordid=78".
                            String id = liveSetting.getStudio().getUserId() + "";
                            id += "&room_id=" + studioId;
                            id += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
                            id+="&recordid="+recordId;
                            String url = "";
                            if((liveMode+"").equals("20")){
                                url = Constants.live_share_for_circle + "?type=1&userid=" + id;
                            }else{
                                url = Constants.live_share_for_circle + "?type=1&userid=" + id;
                            }
                            SheetUtils.showLiveShareForCircle(getActivity(), false, "直播中", liveSetting.getStudio().getUserName(),
                                    liveSetting.getStudio().getAnchorImage(), url, liveSetting.getStudio().getStudioImage(),17, new CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog builder, int position) {

                                }
                            });
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }
                });
            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The room is released when the fragment is hidden and re-entered when it is shown again.
        // Toggling visibility reconnects each time.
        if (hidden) {
            LoggerUtil.i("dyh " + studioId + "资源释放");
            release();
        } else {
            LoggerUtil.i("dyh " + studioId + "资源初始化");
            enterRoom();
        }

    }

    /**
     * synchronized lets only one caller run this at a time, so the echo and send of each message
     * stay paired in call order.
     */
    public synchronized void sendTextMessage(String message) {
        TextMessage msg = TextMessage.obtain(message);
        msg.setSenderName(MMkvHelper.getInstance().getUserInfo().getUsername());
        msg.setSenderId(""+MMkvHelper.getInstance().getUserInfo().getUserId());
        msg.setRoomTitle(liveSetting.getStudio().getTitle());
        msg.setExtra("0");
        // The message is echoed locally through the handler (what=1) before the room send. It
        // therefore appears whether or not sendRoomTextMsg succeeds.
        Message smsg = Message.obtain();
        smsg.what = 1;
        smsg.obj = msg;
        handler.sendMessage(smsg);

        liveRoom.sendRoomTextMsg(message, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.d("dyh", "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {
                Log.d("dyh", "sendRoomTextMsg success:");
            }
        });
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId()+"");
        linkeReq.setStudioId(liveSetting.getStudio().getId()+"");
        linkeReq.setType("voice");
        // The request is stored in CommonUtils.req before actiondo runs through the proxy. Keep
        // this order.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((ActionInterface)LogProxy.getInstance(this)).actiondo();
    }

    @Override
    public void onAnchorEnter(final AnchorInfo anchor) {
        if (anchor == null || anchor.userID == null) {
            return;
        }
        // Only one linked anchor is shown at a time. Every later anchor is ignored while the list
        // holds one, so the duplicate check below only ever runs on an empty list.
        if (anchorList.size() > 0) {
            return;
        }
        // occupy returns null when no seat can be taken. The method returns before the list or the
        // UI are touched.
        final MicSeatView micSeat = anchorPanel.occupy(anchor.userID);
        if (micSeat == null) {
            return;
        }


        if (anchorList != null) {//避免出现同一个userid多次添加
            boolean exist = false;
            for (AnchorInfo anchorInfo : anchorList) {
                if (anchor.userID.equalsIgnoreCase(anchorInfo.userID)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                anchorList.add(anchor);
            }
        }

        // defaultMode becomes 1 when the entering anchor is the current user, otherwise 0. The mic
        // button icon follows it.
        String userId = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
        if (userId.equals(anchor.getUserID())) {
            defaultMode = 1;
            lianmai.setImageResource(R.mipmap.icon_live_lianmai_close);
        } else if (!userId.equals(anchor.getUserID())) {
            defaultMode = 0;
            lianmai.setImageResource(R.mipmap.icon_live_lianmai);
        }

        EventBus.getDefault().post(new BooleanEvent(false));

        GlideUtil.getInstance().loadRoundImage(micSeat.avatarView, anchor.userAvatar, AndroidUtil.dip2px(25));
        micSeat.nameView.setText(anchor.userName);

        liveRoom.startRemoteView(anchor, micSeat.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                LoggerUtil.i2("推流成功:" + anchor.toString());
                linkmic.setVisibility(View.VISIBLE);
                isConnecting = true;
                micSeat.videoView.setVisibility(View.INVISIBLE);

                micSeat.finishLoading(false);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // A failed remote play clears the connecting flag and frees the link-mic state
                // through resetLinkMic.
                isConnecting = false;
                micSeat.videoView.setVisibility(View.INVISIBLE);
                micSeat.finishLoading(false);
                resetLinkMic();
            }

            @Override
            public void onEvent(int event, Bundle param) {
                isConnecting = true;
                micSeat.videoView.setVisibility(View.INVISIBLE);
                micSeat.finishLoading(false);
            }
        });
    }


    @Override
    public void onAnchorExit(AnchorInfo anchor) {
        removeAnchor(anchor);
    }


    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        LoggerUtil.i("" + audience.userName);
        showJoinMessage(new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar));
    }


    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
        // Messages for rooms other than studioId are dropped. A null roomId would throw here.
        if (roomId.equals(studioId)) {
            queueChatMessage(new TCSimpleUserInfo(userId, userName, userAvatar), message);
        }
    }


    @Override
    public void onKickoutJoinAnchor() {
        // The application context is used so the toast does not depend on the fragment still being
        // attached.
        Toast.makeText(BaseApplication.getApplication(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        resetLinkMic();
    }

    Handler handler;

    Runnable giftQueueRunner;
    final Handler giftHandler;


    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Error -7 means the account logged in elsewhere. It logs out and closes the screen, while
        // other errors only show a toast.
        if (errCode == -7) {
            ToastUtils.showToastCenter("您的账号已在其他地方登录,您被迫下线");
            MMkvHelper.getInstance().logout(null);
            finishCurrentActivity();
        } else {
            ToastUtils.showToastCenter("视频流播放失败，Error:");

        }
    }

    private String currentPage;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent bundleEvent) {
        // The reload happens only while currentPage is "liveRoom". Clearing it afterwards limits
        // this to one reload until currentPage is set again.
        if ((bundleEvent.key.equals("address") || "load".equals(bundleEvent.key)) && "liveRoom".equals(currentPage)) {
            loadAddressList();
            currentPage = "";
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops bus events from reaching the fragment while it releases.
        EventBus.getDefault().unregister(this);
        cachedMessages.clear();
        release();
        // Pending gift runs are removed so giftQueueRunner cannot fire after the fragment is
        // destroyed.
        if (giftHandler != null)
            giftHandler.removeCallbacks(giftQueueRunner);
        super.onDestroy();
    }

    @Override
    public void onDebugLog(String log) {
        Log.d("dyh",log);

    }

    @Override
    public void onPause() {
        super.onPause();
        LoggerUtil.i("dyh: onPause");
        // The views are null-checked because they may not be bound when onPause runs.
        if (rewardLayout != null) {
            rewardLayout.p();
        }
        if (rewardLayoutForHeart != null) {
            rewardLayoutForHeart.p();
        }
        // The player is read into a local once, so the null check and pause() act on the same
        // reference.
        TXLivePlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.pause();
        }
        if (mFallingLayout != null) {
            mFallingLayout.pauseSpawning();
        }
    }


    // Draws the image vertically centred on the text line
    public class CenterImageSpan extends ImageSpan {
        public CenterImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the drawable on the text line rather than the baseline. The midpoint of
            // ascent and descent is found, then half the drawable height is taken off. For
            // example, with y=100, ascent=-30, descent=8 and bounds bottom=20, the midpoint is
            // (108+70)/2=89, so transY=89-10=79.
            int transY = (((y + fm.descent) + (y + fm.ascent)) / 2) - b.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmdID, String message) {
        if (roomId.equals(studioId)) {
            TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, userAvatar);
            // Integer.valueOf throws on a null or non-numeric cmdID. Codes outside 1 to 5 are
            // dropped without notice.
            switch (Integer.valueOf(cmdID)) {
                case 1:
                    queueChatMessage(userInfo, message);
                    break;
                case 2:
                    showJoinMessage(userInfo);
                    break;
                case 3:
                    decreaseMemberCount(userInfo);
                    break;
                case 4:
                    sendLikeMessage(userInfo);
                    break;
                case 5:
                    sendChatMessage(userInfo, message);
                    break;
            }
        }
    }

}

package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.widget.linkmic.MicSeatManager;
import com.galdelio.module_live.widget.linkmic.MicSeatView;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.widget.TCSimpleUserInfo;
import com.zhangyf.gift.RewardLayout;
import app.event.model.BundleEvent;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Player room that reacts to live-room callbacks and shows at most one linked anchor in the
 * link-mic area.
 */
@Route(path = "/module_live/VodRoom")
public class VodRoomActivity extends VodMainActivity implements IMLVBLiveRoomListener, ActionInterface {

    private MLVBLiveRoom liveRoom;
    @BindView(7922)
    FrameLayout linkmic;
    private MicSeatManager linkMicController;
    private boolean connecting;
    @BindView(9593)
    FallingLayout mFallingLayout;
    @BindView(8109)
    RewardLayout rewardLayout;
    private List<AnchorInfo> anchors = new ArrayList<>();

    @Override
    public void onAnchorEnter(AnchorInfo anchor) {
        // The link-mic area becomes visible even when the anchor is then ignored for a missing
        // user ID or a full slot.
        linkmic.setVisibility(View.VISIBLE);
        if (anchor == null || anchor.userID == null) {
            return;
        }
        //只允许一位连麦主播
        if (anchors.size() > 0){
            return;
        }
        // When no seat is free, this returns before the anchor is recorded, so a later enter event
        // can try again.
        final MicSeatView seatView = linkMicController.occupy(anchor.userID);
        if (seatView == null) {
            return;
        }
        if (anchors != null){
            boolean isLink = false;
            // User IDs are compared ignoring case, so the same user sent in a different case is
            // not added twice.
            for (AnchorInfo an:anchors){
                if (anchor.userID.equalsIgnoreCase(an.userID)){
                    isLink = true;
                    break;
                }
            }
            if (!isLink){
                anchors.add(anchor);
            }
        }
        GlideUtil.getInstance().loadRoundImage(seatView.avatarView, anchor.userAvatar, AndroidUtil.dip2px(25.0F));
        seatView.nameView.setText(anchor.userName);

        // Every callback hides the video view and ends the seat's loading state. Begin and any
        // event set connecting to true, and only an error sets it to false.
        liveRoom.startRemoteView(anchor, seatView.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                LoggerUtil.i2("推流成功:"+anchor.toString());
                connecting = true;
                seatView.videoView.setVisibility(View.INVISIBLE);
                seatView.finishLoading(false);
            }

            @Override
            public void onError(int errCode, String errInfo) {
                connecting = false;
                seatView.videoView.setVisibility(View.INVISIBLE);
                seatView.finishLoading(false);
            }

            @Override
            public void onEvent(int event, Bundle param) {
                connecting = true;
                seatView.videoView.setVisibility(View.INVISIBLE);
                seatView.finishLoading(false);
            }
        });
    }

    @Override
    public void onAnchorExit(final AnchorInfo anchor) {
        removeLinkAnchor(anchor);
    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        LoggerUtil.i(audience.userName+"");
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar);
        showEnterMessage(userInfo);
    }

    @Override
    public void onBackPressed() {
        try {
            SheetUtils.commonActionSheet(this, Gravity.CENTER,
                    new String[]{"操作退出", "是否退出直播间?"},
                    "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog actionSheet, int index) {
                            // Only index 1, the leave button, closes the room. Every choice
                            // dismisses the sheet.
                            if (index == 1) {
                                finish();
                            }
                            actionSheet.dismiss();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDebugLog(String s) {
        Log.d("vodroom",s);
    }

    @Override
    public void onDestroy() {
        // Unregister first so no EventBus event is delivered while the room is being torn down.
        EventBus.getDefault().unregister(this);
        prepareSwitchRoom();
        super.onDestroy();
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {

        // Error code -7 is handled as a forced sign-out: the stored login is cleared and the room
        // closes. Every other code only shows a toast.
        if (errCode == -7) {
            ToastUtils.showToastCenter("您的账号已在其他地方登录,您被迫下线");
            MMkvHelper.getInstance().logout(null);
            finish();
        }else{
            ToastUtils.showToastCenter("视频流播放失败，Error:");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent loginMsg) {
        // Both the "address" and "load" tags reload the address list. Other tags do nothing.
        if (loginMsg.tag.equals("address") || "load".equals(loginMsg.tag)) {
            loadAddressList();
        }
    }

    /**
     * 被主播踢出连麦
     */
    @Override
    public void onKickoutJoinAnchor() {
        Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
        stopLinkMic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Bound views are null-checked before animations are paused.
        if (rewardLayout != null) {
            rewardLayout.p();
        }
        if (mFallingLayout != null) {
            mFallingLayout.pauseSpawning();
        }

    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int command;
        try {
            // A command that is not a number is dropped without notice.
            command = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            return;
        }
        // Codes 1 to 5 map to chat, enter, viewer decrement, like and room message. Other numbers
        // are ignored.
        switch (command) {
            case 1:
                addMessage(userInfo, message);
                break;
            case 2:
                showEnterMessage(userInfo);
                break;
            case 3:
                decrementViewerCount(userInfo);
                break;
            case 4:
                showLikeMessage(userInfo);
                break;
            case 5:
                onRoomMessage(userInfo, message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        addMessage(userInfo, message);
    }

    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The path is cast to String, so any other banner entry type throws
            // ClassCastException.
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }
}

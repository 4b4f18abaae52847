// Stand-in for the MLVB live-room listener of Tencent's LiteAV demo module (the demo module is never
// published and its room service needs a device, LiteAV native code and Tencent's servers).
// The stand-in MLVBLiveRoom calls these with what the app and the stand-in's controls send.
package com.tencent.liteav.demo.liveroom;

import android.os.Bundle;

import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;

import java.util.Map;

/**
 * Every listener method is a no-op default here, so a listener overrides only the events it needs.
 * Each nested interface carries the outcome of one room call.
 */
public interface IMLVBLiveRoomListener {
    default void onError(int errCode, String errMsg, Bundle extraInfo) {}
    default void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {}
    default void onDebugLog(String log) {}
    default void onRoomDestroy(String roomID) {}
    default void onAnchorEnter(AnchorInfo anchorInfo) {}
    default void onAnchorExit(AnchorInfo anchorInfo) {}
    default void onAudienceEnter(AudienceInfo audienceInfo) {}
    default void onAudienceExit(AudienceInfo audienceInfo) {}
    default void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {}
    default void onKickoutJoinAnchor() {}
    default void onRequestRoomPK(AnchorInfo anchorInfo) {}
    default void onQuitRoomPK(AnchorInfo anchorInfo) {}
    default void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {}
    default void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {}
    default void onRecvSystem(Map data) {}

    interface LoginCallback { void onError(int errCode, String errInfo); void onSuccess(String userID, String userName); }
    interface CreateRoomCallback { void onError(int errCode, String errInfo); void onSuccess(String roomID); }
    interface EnterRoomCallback { void onError(int errCode, String errInfo); void onSuccess(); }
    interface ExitRoomCallback { void onError(int errCode, String errInfo); void onSuccess(); }
    interface SendRoomTextMsgCallback { void onError(int errCode, String errInfo); void onSuccess(); }
    interface SendRoomCustomMsgCallback { void onError(int errCode, String errInfo); void onSuccess(); }
    interface QuitAnchorCallback { void onError(int errCode, String errInfo); void onSuccess(); }
    interface QuitRoomPKCallback { void onError(int errCode, String errInfo); void onSuccess(); }
    interface PlayCallback { void onBegin(); void onError(int errCode, String errInfo); void onEvent(int event, Bundle param); }
    interface RequestJoinAnchorCallback { void onAccept(); void onReject(String reason); void onTimeOut(); void onError(int errCode, String errInfo); }
    interface RequestRoomPKCallback { void onAccept(AnchorInfo anchorInfo); void onReject(String reason); void onTimeOut(); void onError(int errCode, String errInfo); }
}

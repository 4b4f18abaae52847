// Stand-in for the MLVB live room of Tencent's LiteAV demo module (never published; the real room
// needs a device, LiteAV native code and Tencent's IM and streaming servers). It keeps, process-wide,
// the rooms the app creates and enters: anchors, audience, link-mic and PK requests and answers, and
// the text and custom messages sent, and it answers through the callbacks and the listener the app
// registers, on the main thread. The other side of a room (another user's message, request or
// answer) is played through the receive.../request...From/answer... controls below.
package com.tencent.liteav.demo.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rooms, members, messages and requests live only in process memory, with no network, camera or
 * stream. Every answer is posted through a main-thread Handler. The other side of a room is played
 * by the receive, From and answer methods.
 */
public class MLVBLiveRoom {
    /** Error code of a call made before the IM login (the app logs in and retries on it). */
    public static final int ERR_NOT_LOGGED_IN = 6014;

    /** One room as the room service keeps it. */
    public static class Room {
        public final String roomID;
        public String roomInfo;
        public AnchorInfo creator;
        public final List<AnchorInfo> anchors = new ArrayList<>();
        public final Map<String, AudienceInfo> audiences = new LinkedHashMap<>();
        /** Each message: {userID, userName, userAvatar, cmd (null for text), message}. */
        public final List<String[]> messages = new ArrayList<>();
        /** Link-mic and PK requests and answers: {kind, fromUserID, toUserID, reason or answer}. */
        public final List<String[]> requests = new ArrayList<>();

        Room(String roomID) { this.roomID = roomID; }
    }

    private static final Map<String, Room> ROOMS = new LinkedHashMap<>();
    /** The IM's after-join callback to the app's backend (room, user), as the backend registers it. */
    public static java.util.function.BiConsumer<String, String> onMemberJoined;
    /** ...and its after-quit callback (room, user). */
    public static java.util.function.BiConsumer<String, String> onMemberQuit;
    private static MLVBLiveRoom instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private IMLVBLiveRoomListener listener;
    private String userID, userName, userAvatar;
    private String chatRoomID, pushRoomID;
    public String pushUrl, pullUrl, pullUrl2;
    public boolean previewing, frontCamera = true, allRemoteAudioMuted;
    public Bitmap cameraMuteImage;
    public final Map<String, Boolean> remoteAudioMuted = new LinkedHashMap<>();
    public final Map<String, TXCloudVideoView> remoteViews = new LinkedHashMap<>();
    private IMLVBLiveRoomListener.RequestJoinAnchorCallback pendingJoin;
    private IMLVBLiveRoomListener.RequestRoomPKCallback pendingPK;
    private String pendingPKUser;
    public AnchorInfo pkAnchor;

    /**
     * The context is ignored. One instance lives until reset() drops it.
     */
    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) instance = new MLVBLiveRoom();
        return instance;
    }

    /** The rooms kept so far. */
    public static Map<String, Room> rooms() { return ROOMS; }

    public void setListener(IMLVBLiveRoomListener listener) { this.listener = listener; }

    public IMLVBLiveRoomListener getListener() { return listener; }

    public String getChatRoomID() { return chatRoomID; }

    public void unloginInitIM(String userID, String userName, String userSig, String userAvatar, IMLVBLiveRoomListener.LoginCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            post(() -> { if (callback != null) callback.onError(-1, "userID or userSig is empty"); });
            return;
        }
        this.userID = userID; this.userName = userName; this.userAvatar = userAvatar;
        // The room runs on the IM SDK: its login is the IM login (the IM stand-in), with this profile.
        V2TIMManager.setProfile(userID, userName, userAvatar);
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() { if (callback != null) callback.onSuccess(userID, userName); }

            @Override
            public void onError(int code, String desc) { if (callback != null) callback.onError(code, desc); }
        });
    }

    public void logout() {
        leave();
        userID = null; userName = null; userAvatar = null;
    }

    public void setSelfProfile(String userName, String userAvatar) {
        this.userName = userName; this.userAvatar = userAvatar;
        V2TIMManager.setProfile(V2TIMManager.getInstance().getLoginUser(), userName, userAvatar);
    }

    /**
     * The view is ignored and no anchor stream plays. The call only records this user as audience
     * and posts the results.
     */
    public void enterRoom(String roomID, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (userID == null) {
            post(() -> { if (callback != null) callback.onError(ERR_NOT_LOGGED_IN, "not logged in to IM"); });
            return;
        }
        Room room = room(roomID);
        room.audiences.put(userID, new AudienceInfo(userID, userName, userAvatar));
        chatRoomID = roomID;
        String who = userID;
        post(() -> {
            if (callback != null) callback.onSuccess();
            if (onMemberJoined != null) onMemberJoined.accept(roomID, who);
        });
    }

    public void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (userID == null) {
            post(() -> { if (callback != null) callback.onError(ERR_NOT_LOGGED_IN, "not logged in to IM"); });
            return;
        }
        Room room = room(roomID);
        room.roomInfo = roomInfo;
        room.creator = self(roomID);
        room.anchors.removeIf(a -> userID.equals(a.userID));
        room.anchors.add(0, room.creator);
        pushRoomID = roomID;
        post(() -> { if (callback != null) callback.onSuccess(roomID); });
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        leave();
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        Room room = chatRoomID == null ? null : ROOMS.get(chatRoomID);
        if (room == null) {
            post(() -> { if (callback != null) callback.onError(-1, "not in a room"); });
            return;
        }
        room.messages.add(new String[]{userID, userName, userAvatar, null, message});
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        Room room = chatRoomID == null ? null : ROOMS.get(chatRoomID);
        if (room == null) {
            post(() -> { if (callback != null) callback.onError(-1, "not in a room"); });
            return;
        }
        room.messages.add(new String[]{userID, userName, userAvatar, cmd, message});
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    /**
     * Nothing ever calls onTimeOut here. pendingJoin keeps only the latest callback, and
     * answerJoinAnchor alone settles it.
     */
    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        Room room = pushOrChatRoom();
        if (room == null) {
            post(() -> { if (callback != null) callback.onError(-1, "not in a room"); });
            return;
        }
        room.requests.add(new String[]{"join", userID, room.creator == null ? null : room.creator.userID, reason});
        pendingJoin = callback;
    }

    public void responseJoinAnchor(String userID, boolean agree, String reason) {
        Room room = pushOrChatRoom();
        if (room == null) return;
        room.requests.add(new String[]{"joinAnswer", this.userID, userID, agree ? "agree" : reason});
        if (agree) {
            AnchorInfo anchor = new AnchorInfo(userID, null, null, null);
            anchor.roomID = room.roomID;
            for (AudienceInfo audience : room.audiences.values()) {
                if (userID.equals(audience.userID)) { anchor.userName = audience.userName; anchor.userAvatar = audience.userAvatar; }
            }
            room.anchors.add(anchor);
            post(() -> { if (listener != null) listener.onAnchorEnter(anchor); });
        }
    }

    public void kickoutJoinAnchor(String userID) {
        Room room = pushOrChatRoom();
        if (room == null) return;
        for (AnchorInfo linked : new ArrayList<>(room.anchors)) {
            if (userID.equals(linked.userID) && linked != room.creator) {
                room.anchors.remove(linked);
                post(() -> { if (listener != null) listener.onAnchorExit(linked); });
            }
        }
    }

    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        Room room = pushOrChatRoom();
        if (room != null) room.anchors.removeIf(a -> userID != null && userID.equals(a.userID) && a != room.creator);
        previewing = false;
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    /**
     * As with link-mic requests, no timeout or error ever fires. Only answerRoomPK settles the
     * stored callback, and a new request replaces an unanswered one.
     */
    public void requestRoomPK(String userID, IMLVBLiveRoomListener.RequestRoomPKCallback callback) {
        Room room = pushOrChatRoom();
        if (room != null) room.requests.add(new String[]{"pk", this.userID, userID, null});
        pendingPK = callback;
        pendingPKUser = userID;
    }

    public void responseRoomPK(String userID, boolean agree, String reason) {
        Room room = pushOrChatRoom();
        if (room != null) room.requests.add(new String[]{"pkAnswer", this.userID, userID, agree ? "agree" : reason});
        if (agree) pkAnchor = findAnchor(userID);
    }

    public void quitRoomPK(IMLVBLiveRoomListener.QuitRoomPKCallback callback) {
        Room room = pushOrChatRoom();
        if (room != null && pkAnchor != null) room.requests.add(new String[]{"pkQuit", userID, pkAnchor.userID, null});
        pkAnchor = null;
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    /**
     * No camera opens and nothing renders into the view. Only the camera choice and the previewing
     * flag are recorded, which switchCamera and stopLocalPreview later change.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        previewing = true;
    }

    public void stopLocalPreview() { previewing = false; }

    public void switchCamera() { frontCamera = !frontCamera; }

    /**
     * The bitmap is only kept; it is never pushed in place of camera frames.
     */
    public void setCameraMuteImage(Bitmap bitmap) { cameraMuteImage = bitmap; }

    /**
     * The manager only keeps the values set on it; no beauty filter is applied to any picture.
     */
    public TXBeautyManager getBeautyManager() { return beautyManager; }

    /**
     * The mute flags are only recorded, since no remote audio plays.
     */
    public void muteAllRemoteAudio(boolean mute) { allRemoteAudioMuted = mute; }

    public void muteRemoteAudio(String userID, boolean mute) { remoteAudioMuted.put(userID, mute); }

    /**
     * The URL is only stored; no stream is pushed to it.
     */
    public void setPushUrl(String url) { pushUrl = url; }

    public void setPullUrl(String url, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        pullUrl = url;
        post(() -> { if (callback != null) callback.onSuccess(pushRoomID != null ? pushRoomID : chatRoomID); });
    }

    public void setPullUrl2(String url) { pullUrl2 = url; }

    /**
     * No video plays in the view; it is only mapped by the anchor's userID. Only onBegin is ever
     * posted, never onEvent or onError.
     */
    public void startRemoteView(AnchorInfo anchor, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        remoteViews.put(anchor.userID, view);
        post(() -> { if (callback != null) callback.onBegin(); });
    }

    public void stopRemoteView(AnchorInfo anchor) {
        if (anchor != null) remoteViews.remove(anchor.userID);
    }

    // ---- the other side of the room (another user, the room service) ----

    public void receiveTextMsg(String userID, String userName, String userAvatar, String message) {
        Room room = ROOMS.get(chatRoomID);
        if (room != null) room.messages.add(new String[]{userID, userName, userAvatar, null, message});
        post(() -> { if (listener != null) listener.onRecvRoomTextMsg(chatRoomID, userID, userName, userAvatar, message); });
    }

    public void receiveCustomMsg(String userID, String userName, String userAvatar, String cmd, String message) {
        Room room = ROOMS.get(chatRoomID);
        if (room != null) room.messages.add(new String[]{userID, userName, userAvatar, cmd, message});
        post(() -> { if (listener != null) listener.onRecvRoomCustomMsg(chatRoomID, userID, userName, userAvatar, cmd, message); });
    }

    /** The room service's push of a system message to everyone in room roomID: this device hears it when it is in that room. */
    public static void pushSystem(String roomID, Map data) {
        MLVBLiveRoom me = instance;
        if (me != null && roomID != null && roomID.equals(me.chatRoomID)) me.receiveSystem(data);
    }

    /** The room service's push of a system message to one member (userID) of room roomID. */
    public static void pushSystemTo(String roomID, String userID, Map data) {
        MLVBLiveRoom me = instance;
        if (me != null && roomID != null && roomID.equals(me.chatRoomID) && userID != null && userID.equals(me.userID)) me.receiveSystem(data);
    }

    public void receiveSystem(Map data) {
        post(() -> { if (listener != null) listener.onRecvSystem(data); });
    }

    public void audienceEnter(AudienceInfo audience) {
        Room room = ROOMS.get(chatRoomID);
        if (room != null) room.audiences.put(audience.userID, audience);
        post(() -> { if (listener != null) listener.onAudienceEnter(audience); });
    }

    public void audienceExit(AudienceInfo audience) {
        Room room = ROOMS.get(chatRoomID);
        if (room != null) room.audiences.remove(audience.userID);
        post(() -> { if (listener != null) listener.onAudienceExit(audience); });
    }

    public void requestJoinAnchorFrom(AnchorInfo anchor, String reason) {
        Room room = pushOrChatRoom();
        if (room != null) room.requests.add(new String[]{"join", anchor.userID, userID, reason});
        post(() -> { if (listener != null) listener.onRequestJoinAnchor(anchor, reason); });
    }

    public void requestRoomPKFrom(AnchorInfo anchor) {
        Room room = pushOrChatRoom();
        if (room != null) room.requests.add(new String[]{"pk", anchor.userID, userID, null});
        room(anchor.roomID != null ? anchor.roomID : anchor.userID).creator = anchor;
        post(() -> { if (listener != null) listener.onRequestRoomPK(anchor); });
    }

    public void quitRoomPKFrom(AnchorInfo anchor) {
        pkAnchor = null;
        post(() -> { if (listener != null) listener.onQuitRoomPK(anchor); });
    }

    /** The anchor's answer to this user's link-mic request. */
    public void answerJoinAnchor(boolean accept, String reason) {
        IMLVBLiveRoomListener.RequestJoinAnchorCallback cb = pendingJoin;
        pendingJoin = null;
        if (cb == null) return;
        if (accept) {
            Room room = pushOrChatRoom();
            if (room != null) room.anchors.add(self(room.roomID));
        }
        post(() -> { if (accept) cb.onAccept(); else cb.onReject(reason); });
    }

    /** The other anchor's answer to this anchor's PK request. */
    public void answerRoomPK(boolean accept, AnchorInfo other, String reason) {
        IMLVBLiveRoomListener.RequestRoomPKCallback cb = pendingPK;
        pendingPK = null;
        if (cb == null) return;
        if (accept) pkAnchor = other;
        post(() -> { if (accept) cb.onAccept(other); else cb.onReject(reason); });
    }

    public String pendingPKUser() { return pendingPKUser; }

    /** Forgets every room and the login (a fresh room service). */
    public static synchronized void reset() {
        ROOMS.clear();
        instance = null;
    }

    private Room room(String roomID) {
        Room room = ROOMS.get(roomID);
        if (room == null) ROOMS.put(roomID, room = new Room(roomID));
        return room;
    }

    private Room pushOrChatRoom() {
        Room room = pushRoomID == null ? null : ROOMS.get(pushRoomID);
        return room != null ? room : chatRoomID == null ? null : ROOMS.get(chatRoomID);
    }

    private AnchorInfo self(String roomID) {
        AnchorInfo anchor = new AnchorInfo(userID, userName, userAvatar, pushUrl);
        anchor.roomID = roomID;
        return anchor;
    }

    private AnchorInfo findAnchor(String userID) {
        for (Room room : ROOMS.values()) {
            for (AnchorInfo anchor : room.anchors) if (userID.equals(anchor.userID)) return anchor;
        }
        return new AnchorInfo(userID, null, null, null);
    }

    private void leave() {
        if (userID != null) {
            Room chat = chatRoomID == null ? null : ROOMS.get(chatRoomID);
            if (chat != null) chat.audiences.remove(userID);
            String room = chatRoomID, who = userID;
            if (room != null && onMemberQuit != null) post(() -> onMemberQuit.accept(room, who));
            Room push = pushRoomID == null ? null : ROOMS.get(pushRoomID);
            if (push != null) {
                push.anchors.removeIf(a -> userID.equals(a.userID));
                if (push.creator != null && userID.equals(push.creator.userID)) ROOMS.remove(pushRoomID);
            }
        }
        chatRoomID = null; pushRoomID = null; pkAnchor = null; previewing = false;
        remoteViews.clear();
    }

    private void post(Runnable task) { main.post(task); }
}

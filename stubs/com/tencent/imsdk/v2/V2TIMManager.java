// Stand-in for the Tencent IM SDK (com.tencent.imsdk 5.1.62 is served, but it needs its native
// library, a device and Tencent's IM servers). It keeps, process-wide, what the app sends: the login
// (completed with the identity the app passes), groups and their members, roles, notices, the
// blacklist and the messages of each conversation, and answers through the app's callbacks on the
// main thread. A group the app names that the stand-in has not seen is one the app's backend made:
// it is kept from then on. receiveMessage(..) plays a message from another user. Each user's profile
// (nickname, picture) is the one of their last sign-in, else their record at the app's backend (the
// backend stand-in registers userRecords; one process).
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Map<String, V2TIMGroupInfo> GROUPS = new LinkedHashMap<>();
    static final Map<String, Map<String, V2TIMGroupMemberFullInfo>> MEMBERS = new LinkedHashMap<>();
    static final Set<String> BLACKLIST = new LinkedHashSet<>();
    static final Map<String, List<V2TIMMessage>> MESSAGES = new LinkedHashMap<>();
    static final Map<String, Integer> UNREAD = new LinkedHashMap<>();
    static final List<V2TIMAdvancedMsgListener> LISTENERS = new CopyOnWriteArrayList<>();
    static final Map<String, String[]> PROFILES = new LinkedHashMap<>();
    /** A user's {nickname, picture} from the backend's user records, or null (the backend registers it). */
    public static java.util.function.Function<String, String[]> userRecords;
    private static final GroupManager GROUP_MANAGER = new GroupManager();
    private static final FriendshipManager FRIENDSHIP_MANAGER = new FriendshipManager();
    private static final ConversationManager CONVERSATION_MANAGER = new ConversationManager();
    private static final MessageManager MESSAGE_MANAGER = new MessageManager();
    private static int msgSeq;
    private String loginUser, userSig;
    private boolean inited;
    private V2TIMSDKListener sdkListener;

    public static V2TIMManager getInstance() { return INSTANCE; }
    public static GroupManager getGroupManager() { return GROUP_MANAGER; }
    public static FriendshipManager getFriendshipManager() { return FRIENDSHIP_MANAGER; }
    public static ConversationManager getConversationManager() { return CONVERSATION_MANAGER; }
    public static MessageManager getMessageManager() { return MESSAGE_MANAGER; }

    /**
     * Ignores the context, app ID and config and always answers true, whereas the IM SDK can fail
     * to initialize.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        inited = true;
        sdkListener = listener;
        return true;
    }

    public void unInitSDK() { inited = false; sdkListener = null; }

    /**
     * Accepts any non-empty signature and does not require initSDK first, unlike the IM SDK, which
     * checks the signature with its servers and refuses a login before initialization.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            post(() -> { if (callback != null) callback.onError(70001, "userID or userSig is empty"); });
            return;
        }
        loginUser = userID;
        this.userSig = userSig;
        post(() -> {
            if (sdkListener != null) sdkListener.onConnectSuccess();
            if (callback != null) callback.onSuccess();
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null; userSig = null;
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public String getLoginUser() { return loginUser; }

    /** The signature of the current login (what the app passed with it). */
    public String getUserSig() { return userSig; }

    /** Keeps userID's profile (a sign-in, or the signed-in user's change of their own). */
    public static void setProfile(String userID, String nickName, String faceUrl) {
        if (userID != null) PROFILES.put(userID, new String[]{nickName, faceUrl});
    }

    static String[] profile(String userID) {
        String[] nameAndFace = PROFILES.get(userID);
        if (nameAndFace == null && userRecords != null) nameAndFace = userRecords.apply(userID);
        return nameAndFace == null ? new String[2] : nameAndFace;
    }

    static V2TIMGroupMemberFullInfo member(String userID, int role) {
        String[] nameAndFace = profile(userID);
        return new V2TIMGroupMemberFullInfo(userID, nameAndFace[0], nameAndFace[1], role);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) { fail(callback, ERR_NOT_LOGGED_IN, "not logged in"); return; }
        if (groupID == null || groupID.isEmpty()) { fail(callback, 10015, "invalid groupID"); return; }
        group(groupID);
        Map<String, V2TIMGroupMemberFullInfo> members = MEMBERS.get(groupID);
        if (!members.containsKey(loginUser)) {
            members.put(loginUser, member(loginUser, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER));
        }
        GROUPS.get(groupID).setMemberCount(members.size());
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        Map<String, V2TIMGroupMemberFullInfo> members = MEMBERS.get(groupID);
        if (members != null && loginUser != null) {
            members.remove(loginUser);
            GROUPS.get(groupID).setMemberCount(members.size());
        }
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    /** A message from another user (sender, in groupID or one-to-one) arrives: kept, counted unread, handed to the listeners. */
    public static void receiveMessage(String sender, String groupID, V2TIMMessage msg) {
        msg.sender = sender;
        msg.userID = groupID == null ? INSTANCE.loginUser : null;
        String[] nameAndFace = profile(sender); msg.nickName = nameAndFace[0]; msg.faceUrl = nameAndFace[1];
        msg.groupID = groupID;
        msg.msgID = "msg-" + (++msgSeq);
        String key = key(msg);
        MESSAGES.computeIfAbsent(key, k -> new ArrayList<>()).add(msg);
        UNREAD.merge(key, 1, Integer::sum);
        post(() -> { for (V2TIMAdvancedMsgListener listener : LISTENERS) listener.onRecvNewMessage(msg); });
    }

    /** Forgets everything kept (a fresh IM server). */
    public static void reset() {
        GROUPS.clear(); MEMBERS.clear(); PROFILES.clear(); BLACKLIST.clear(); MESSAGES.clear(); UNREAD.clear(); LISTENERS.clear();
        INSTANCE.loginUser = null;
    }

    static V2TIMGroupInfo group(String groupID) {
        V2TIMGroupInfo info = GROUPS.get(groupID);
        if (info == null) {
            info = new V2TIMGroupInfo();
            info.setGroupID(groupID);
            info.setGroupType("Public");
            GROUPS.put(groupID, info);
            MEMBERS.put(groupID, new LinkedHashMap<>());
        }
        return info;
    }

    static String key(V2TIMMessage message) {
        return message.groupID != null ? "group_" + message.groupID : c2c(message.sender, message.userID);
    }

    /** The one conversation of two users, whichever of them reads it. */
    static String c2c(String user, String peer) {
        return "c2c_" + (String.valueOf(user).compareTo(String.valueOf(peer)) < 0 ? user + "_" + peer : peer + "_" + user);
    }

    static void post(Runnable task) { MAIN.post(task); }

    static void fail(V2TIMCallback callback, int code, String desc) { post(() -> { if (callback != null) callback.onError(code, desc); }); }

    static <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) { post(() -> { if (callback != null) callback.onError(code, desc); }); }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) { post(() -> { if (cb != null) cb.onSuccess(value); }); }

    public static class GroupManager {
        /** Creates a group with the given members (the creator as owner); answers its id. */
        public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
            String me = INSTANCE.loginUser;
            if (me == null) { fail(callback, ERR_NOT_LOGGED_IN, "not logged in"); return; }
            String id = info.getGroupID() != null && !info.getGroupID().isEmpty() ? info.getGroupID() : "@TGS#" + (GROUPS.size() + 1);
            if (GROUPS.containsKey(id) && !MEMBERS.get(id).isEmpty()) { fail(callback, 10025, "group id is used"); return; }
            V2TIMGroupInfo groupInfo = group(id);
            groupInfo.setGroupName(info.getGroupName()); groupInfo.setGroupType(info.getGroupType()); groupInfo.setFaceUrl(info.getFaceUrl());
            groupInfo.setNotification(info.getNotification()); groupInfo.setIntroduction(info.getIntroduction()); groupInfo.setGroupAddOpt(info.getGroupAddOpt());
            groupInfo.setOwner(me);
            Map<String, V2TIMGroupMemberFullInfo> members = MEMBERS.get(id);
            members.put(me, member(me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER));
            if (memberList != null) {
                for (V2TIMCreateGroupMemberInfo invitee : memberList) {
                    if (invitee.getUserID() != null && !members.containsKey(invitee.getUserID())) {
                        members.put(invitee.getUserID(), member(invitee.getUserID(), invitee.getRole() == 0 ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER : invitee.getRole()));
                    }
                }
            }
            groupInfo.setMemberCount(members.size());
            ok(callback, id);
        }

        public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
            List<V2TIMGroupInfoResult> list = new ArrayList<>();
            if (groupIDList != null) {
                for (String id : groupIDList) {
                    if (id == null || id.isEmpty()) list.add(new V2TIMGroupInfoResult(10015, "invalid groupID", null));
                    else list.add(new V2TIMGroupInfoResult(0, "", group(id)));
                }
            }
            ok(callback, list);
        }

        /**
         * Changes the group for any caller, member or not. The IM server lets only the owner or an
         * admin change a group's profile.
         */
        public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
            if (info == null || info.getGroupID() == null) { fail(callback, 10015, "invalid groupID"); return; }
            V2TIMGroupInfo groupInfo = group(info.getGroupID());
            if (info.getGroupName() != null) groupInfo.setGroupName(info.getGroupName());
            if (info.getNotification() != null) groupInfo.setNotification(info.getNotification());
            if (info.getIntroduction() != null) groupInfo.setIntroduction(info.getIntroduction());
            if (info.getFaceUrl() != null) groupInfo.setFaceUrl(info.getFaceUrl());
            post(() -> { if (callback != null) callback.onSuccess(); });
        }

        /** All members in one page: nextSeq is always 0. */
        public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
            if (groupID == null || groupID.isEmpty()) { fail(callback, 10015, "invalid groupID"); return; }
            group(groupID);
            for (V2TIMGroupMemberFullInfo member : MEMBERS.get(groupID).values()) member.setProfile(profile(member.getUserID()));
            ok(callback, new V2TIMGroupMemberInfoResult(0, new ArrayList<>(MEMBERS.get(groupID).values())));
        }

        /**
         * Sets any role for any caller. On the IM server only the group owner may change roles.
         */
        public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
            Map<String, V2TIMGroupMemberFullInfo> members = MEMBERS.get(groupID);
            V2TIMGroupMemberFullInfo member = members == null ? null : members.get(userID);
            if (member == null) { fail(callback, 10007, "not a member of the group"); return; }
            member.setRole(role);
            post(() -> { if (callback != null) callback.onSuccess(); });
        }

        /**
         * Removes the listed members whoever asks. The IM server allows only the owner or an admin
         * to kick.
         */
        public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMValueCallback<List<String>> callback) {
            Map<String, V2TIMGroupMemberFullInfo> members = MEMBERS.get(groupID);
            List<String> kicked = new ArrayList<>();
            if (members != null && memberList != null) {
                for (String userId : memberList) if (members.remove(userId) != null) kicked.add(userId);
                GROUPS.get(groupID).setMemberCount(members.size());
            }
            ok(callback, kicked);
        }
    }

    public static class FriendshipManager {
        public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
            List<V2TIMFriendOperationResult> list = new ArrayList<>();
            for (String userId : userIDList) { BLACKLIST.add(userId); list.add(new V2TIMFriendOperationResult(userId, 0, "")); }
            ok(callback, list);
        }

        public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
            List<V2TIMFriendOperationResult> list = new ArrayList<>();
            for (String userId : userIDList) {
                boolean had = BLACKLIST.remove(userId);
                list.add(new V2TIMFriendOperationResult(userId, had ? 0 : 30515, had ? "" : "not in the blacklist"));
            }
            ok(callback, list);
        }

        public Set<String> blackList() { return BLACKLIST; }
    }

    public static class ConversationManager {
        public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
            long total = 0;
            for (int count : UNREAD.values()) total += count;
            ok(callback, total);
        }

        public void markRead(String userID, String groupID) {
            UNREAD.remove(groupID != null ? "group_" + groupID : c2c(INSTANCE.loginUser, userID));
        }
    }

    public static class MessageManager {
        public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { LISTENERS.add(listener); }

        public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { LISTENERS.remove(listener); }

        /** Sends to a user (receiver) or a group (groupID); the message is kept in that conversation. */
        public void sendMessage(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
            String me = INSTANCE.loginUser;
            if (me == null) { fail(callback, ERR_NOT_LOGGED_IN, "not logged in"); return; }
            if (groupID != null) {
                Map<String, V2TIMGroupMemberFullInfo> members = MEMBERS.get(groupID);
                if (members == null || !members.containsKey(me)) { fail(callback, 10007, "not a member of the group"); return; }
            } else if (receiver == null || receiver.isEmpty()) {
                fail(callback, 6017, "no receiver"); return;
            } else if (BLACKLIST.contains(receiver)) {
                fail(callback, 20007, "the receiver is in the blacklist");
                return;
            }
            msg.msgID = "msg-" + (++msgSeq);
            msg.sender = me; String[] nameAndFace = profile(me); msg.nickName = nameAndFace[0]; msg.faceUrl = nameAndFace[1];
            msg.userID = groupID == null ? receiver : null; msg.groupID = groupID;
            MESSAGES.computeIfAbsent(key(msg), k -> new ArrayList<>()).add(msg);
            ok(callback, msg);
        }

        public List<V2TIMMessage> getHistory(String userID, String groupID) {
            List<V2TIMMessage> list = MESSAGES.get(groupID != null ? "group_" + groupID : c2c(INSTANCE.loginUser, userID));
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }
}

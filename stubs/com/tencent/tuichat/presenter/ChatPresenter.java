// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// Holds one conversation's messages (from the IM stand-in) and sends new ones; the chat view shows them.
package com.tencent.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuichat.TUIChatService;
import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.bean.message.TUIMessageBean;
import com.tencent.tuichat.util.ChatMessageBuilder;
import com.tencent.tuicore.component.interfaces.IUIKitCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenter {
    /** The conversations open on a chat page (a message sent to one of them shows there). */
    private static final List<ChatPresenter> OPEN = new java.util.concurrent.CopyOnWriteArrayList<>();
    protected ChatInfo chatInfo;
    protected final List<TUIMessageBean> messages = new ArrayList<>();
    private Runnable onChanged;
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && chatInfo.getId() != null && (isGroup() ? chatInfo.getId().equals(msg.getGroupID())
                    : msg.getGroupID() == null && chatInfo.getId().equals(msg.getSender()))) {
                messages.add(ChatMessageBuilder.wrap(msg));
                V2TIMManager.getConversationManager().markRead(isGroup() ? null : chatInfo.getId(), isGroup() ? chatInfo.getId() : null);
                changed();
            }
        }
    };

    protected abstract boolean isGroup();

    protected void load(ChatInfo info) {
        chatInfo = info;
        messages.clear();
        if (info == null) return;
        String id = info.getId();
        for (V2TIMMessage message : V2TIMManager.getMessageManager().getHistory(isGroup() ? null : id, isGroup() ? id : null)) {
            messages.add(ChatMessageBuilder.wrap(message));
        }
        V2TIMManager.getConversationManager().markRead(isGroup() ? null : id, isGroup() ? id : null);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        OPEN.remove(this);
        OPEN.add(this);
        changed();
    }

    /** The open chat page of that conversation (the latest opened), or null. */
    public static ChatPresenter open(String id, boolean group) {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            ChatPresenter presenter = OPEN.get(i);
            if (presenter.isGroup() == group && presenter.chatInfo != null && id != null && id.equals(presenter.chatInfo.getId())) return presenter;
        }
        return null;
    }

    public List<TUIMessageBean> getMessages() { return messages; }

    public void setOnChanged(Runnable callback) { onChanged = callback; changed(); }

    public void detach() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        OPEN.remove(this);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void sendMessage(TUIMessageBean message, boolean onlineUserOnly, IUIKitCallback callback) {
        if (chatInfo == null) { if (callback != null) callback.onError("TUIChat", -1, "no chat"); return; }
        send(message, chatInfo.getId(), callback);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void send(TUIMessageBean message, String id, IUIKitCallback callback) {
        TUIChatService.send(message, isGroup() ? null : id, isGroup() ? id : null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage m) {
                // In this stub a sent message joins the list only after the send succeeds, and
                // only if the page still shows that conversation; on failure nothing is added.
                // TUIKit itself shows the message at once as sending and then marks it sent or
                // failed.
                if (chatInfo != null && id != null && id.equals(chatInfo.getId())) { messages.add(message); changed(); }
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIChat", code, desc);
            }
        });
    }

    private void changed() { if (onChanged != null) onChanged.run(); }
}

// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// Knows the app's custom messages (businessID -> bean, and the app's own view holder by name) and
// sends messages through the IM stand-in.
package com.tencent.tuichat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuichat.bean.message.CreateTogetherCustomLinkMessageBean;
import com.tencent.tuichat.bean.message.GroupCustomLinkMessageBean;
import com.tencent.tuichat.bean.message.TUIMessageBean;
import com.tencent.tuichat.presenter.ChatPresenter;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    private static final Map<String, Class<? extends TUIMessageBean>> BEANS = new HashMap<>();
    private static final Map<Class<?>, String> HOLDERS = new HashMap<>();
    private static final String HOLDER_PKG = "com.tencent.tuichat.ui.view.message.viewholder.";

    static {
        BEANS.put("videomessage", CreateTogetherCustomLinkMessageBean.class);
        BEANS.put("solitaire", GroupCustomLinkMessageBean.class);
        HOLDERS.put(CreateTogetherCustomLinkMessageBean.class, HOLDER_PKG + "CreateTogetherCustomLinkMessageHolder");
        HOLDERS.put(GroupCustomLinkMessageBean.class, HOLDER_PKG + "GroupCustomLinkMessageHolder");
    }

    public static TUIChatService getInstance() { return INSTANCE; }

    public static Class<? extends TUIMessageBean> beanType(String businessID) { return BEANS.get(businessID); }

    /** The class name of the view holder that shows a bean of this type, or null for plain text. */
    public static String holderClassName(Class<?> beanType) { return HOLDERS.get(beanType); }

    public MessageSender getMessageSender() { return new MessageSender(); }

    public static class MessageSender {
        /** Sends to a group (isGroup) or a user, shown on that chat's page when it is open; answers the message id. */
        public String sendMessage(TUIMessageBean message, String id, boolean isGroup) {
            ChatPresenter open = ChatPresenter.open(id, isGroup);
            if (open != null) open.sendMessage(message, false, null);
            else send(message, isGroup ? null : id, isGroup ? id : null, null);
            return message.getV2TIMMessage().getMsgID();
        }
    }

    public static void send(TUIMessageBean message, String userID, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), userID, groupID, callback);
    }
}

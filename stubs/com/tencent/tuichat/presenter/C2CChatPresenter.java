// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
package com.tencent.tuichat.presenter;

import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.bean.message.TUIMessageBean;

public class C2CChatPresenter extends ChatPresenter {
    public void setChatInfo(ChatInfo chatInfo) { load(chatInfo); }

    /** Sends to the given user. */
    public void sendMessage(TUIMessageBean message, String userID, boolean onlineUserOnly) {
        send(message, userID, null);
    }

    @Override
    protected boolean isGroup() { return false; }
}

// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// A chat message shown on the chat page; wraps the IM message.
package com.tencent.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private transient V2TIMMessage v2TIMMessage;

    public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }
    public void setV2TIMMessage(V2TIMMessage m) { v2TIMMessage = m; }
    public String getSender() { return v2TIMMessage == null ? null : v2TIMMessage.getSender(); }
    public String getGroupId() { return v2TIMMessage == null ? null : v2TIMMessage.getGroupID(); }
    public boolean isSelf() { return v2TIMMessage == null || v2TIMMessage.isSelf(); }
    public boolean isGroup() { return getGroupId() != null; }

    /** The text shown for the message. */
    public String getExtra() {
        if (v2TIMMessage == null) return "";
        if (v2TIMMessage.getText() != null) return v2TIMMessage.getText();
        return v2TIMMessage.getDescription() != null ? v2TIMMessage.getDescription() : "[custom]";
    }

    /** Called with the custom data (JSON) of a custom message. */
    public void onProcessMessage(String data) {}
}

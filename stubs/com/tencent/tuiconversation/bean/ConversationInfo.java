// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
package com.tencent.tuiconversation.bean;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String id, title;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}

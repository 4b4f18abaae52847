// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// TUIKit's group chat screen; see TUIC2CChatActivity.
package com.tencent.tuichat.ui.page;

public class TUIGroupChatActivity extends TUIC2CChatActivity {
    @Override
    protected boolean group() { return true; }
}

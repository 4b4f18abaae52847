// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
package com.tencent.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.tuichat.bean.message.TUIMessageBean;

public interface OnItemLongClickListener {
    void onMessageLongClick(View view, int position, TUIMessageBean messageInfo);
    void onUserIconClick(View view, int position, TUIMessageBean messageInfo);
    default void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {}
    default void onMessageClick(View view, int position, TUIMessageBean messageInfo) {}
}

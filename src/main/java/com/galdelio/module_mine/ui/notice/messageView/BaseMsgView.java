/*
 * Defines the shared base for message row views: each one is a RelativeLayout built from a
 * Context, and callers fill it with one MessageContent through setContent.
 */
package com.galdelio.module_mine.ui.notice.messageView;

import android.content.Context;
import android.widget.RelativeLayout;

import com.galdelio.module_mine.ui.notice.message.MessageContent;

public abstract class BaseMsgView extends RelativeLayout{
    public BaseMsgView(Context context) {
        super(context);
    }

    /**
     * 设置要显示的消息内容
     *
     * @param messageContent 消息内容
     */
    public abstract void setContent(MessageContent messageContent);
}

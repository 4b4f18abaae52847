/*
 * Event object that carries one TUIMessageBean; getInstance only wraps the constructor, and the
 * message field cannot be reassigned.
 */
package com.tencent.http.event;

import com.tencent.tuichat.bean.message.TUIMessageBean;

public class GroupMessageEvent {

    public final TUIMessageBean message;

    public GroupMessageEvent(TUIMessageBean message) {
        this.message = message;
    }

    public static GroupMessageEvent getInstance(TUIMessageBean message) {
        return new GroupMessageEvent(message);
    }
}

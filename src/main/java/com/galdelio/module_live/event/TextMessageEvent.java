/*
 * Event object that carries one TextMessage in a public field that is not final.
 */
package com.galdelio.module_live.event;

import com.galdelio.module_live.message.TextMessage;

public class TextMessageEvent {
    public TextMessage message;

    public TextMessageEvent(TextMessage msg) {
        this.message = msg;
    }
}

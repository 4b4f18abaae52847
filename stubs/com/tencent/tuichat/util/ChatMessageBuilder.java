// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// Builds chat messages; a custom message becomes the bean its "businessID" names (TUIChatService).
package com.tencent.tuichat.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.tuichat.TUIChatService;
import com.tencent.tuichat.bean.message.TUIMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return wrap(V2TIMMessage.text(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return wrap(V2TIMMessage.custom(data.getBytes(StandardCharsets.UTF_8), description, extension));
    }

    /** The bean for an IM message. */
    public static TUIMessageBean wrap(V2TIMMessage message) {
        TUIMessageBean bean = new TUIMessageBean();
        if (message.getCustomData() != null) {
            String data = new String(message.getCustomData(), StandardCharsets.UTF_8);
            try {
                JsonObject json = JsonParser.parseString(data).getAsJsonObject();
                Class<? extends TUIMessageBean> type = json.has("businessID") ? TUIChatService.beanType(json.get("businessID").getAsString()) : null;
                if (type != null) {
                    bean = type.getDeclaredConstructor().newInstance();
                    bean.onProcessMessage(data);
                }
            } catch (RuntimeException | ReflectiveOperationException ignored) {
            }
        }
        bean.setV2TIMMessage(message);
        return bean;
    }
}

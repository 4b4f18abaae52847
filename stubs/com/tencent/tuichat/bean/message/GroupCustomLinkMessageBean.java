// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// The "solitaire" custom message of a fan group: a chain list (接龙) with its entries.
package com.tencent.tuichat.bean.message;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GroupCustomLinkMessageBean extends TUIMessageBean {
    private String text, key, replenish, userId;
    private final List<String> content = new ArrayList<>();

    @Override
    public void onProcessMessage(String data) {
        JsonObject o = JsonParser.parseString(data).getAsJsonObject();
        text = str(o, "text"); key = str(o, "key"); replenish = str(o, "replenish"); userId = str(o, "userId");
        content.clear();
        if (o.has("content") && o.get("content").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("content")) content.add(e.isJsonNull() ? null : e.getAsString());
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    public String getText() { return text; }
    public String getKey() { return key; }
    public String getReplenish() { return replenish; }
    public String getUserId() { return userId; }
    public List<String> getContent() { return content; }
}

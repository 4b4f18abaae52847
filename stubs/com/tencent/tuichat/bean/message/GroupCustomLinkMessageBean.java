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
        JsonObject json = JsonParser.parseString(data).getAsJsonObject();
        text = str(json, "text"); key = str(json, "key"); replenish = str(json, "replenish"); userId = str(json, "userId");
        content.clear();
        if (json.has("content") && json.get("content").isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray("content")) content.add(element.isJsonNull() ? null : element.getAsString());
        }
    }

    private static String str(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    public String getText() { return text; }
    public String getKey() { return key; }
    public String getReplenish() { return replenish; }
    public String getUserId() { return userId; }
    public List<String> getContent() { return content; }
}

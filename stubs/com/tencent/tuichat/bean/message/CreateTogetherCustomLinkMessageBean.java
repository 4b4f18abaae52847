// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// The "videomessage" custom message: an invitation to create a video together.
package com.tencent.tuichat.bean.message;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class CreateTogetherCustomLinkMessageBean extends TUIMessageBean {
    private String imageUrl, informationId, value;

    @Override
    public void onProcessMessage(String data) {
        JsonObject json = JsonParser.parseString(data).getAsJsonObject();
        imageUrl = json.has("imageUrl") ? json.get("imageUrl").getAsString() : null;
        informationId = json.has("informationId") ? json.get("informationId").getAsString() : null;
        value = json.has("value") ? json.get("value").getAsString() : null;
    }

    public String getImageUrl() { return imageUrl; }
    public String getInformationId() { return informationId; }
    public String getValue() { return value; }
}

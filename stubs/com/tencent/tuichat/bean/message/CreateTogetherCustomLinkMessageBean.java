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
        JsonObject o = JsonParser.parseString(data).getAsJsonObject();
        imageUrl = o.has("imageUrl") ? o.get("imageUrl").getAsString() : null;
        informationId = o.has("informationId") ? o.get("informationId").getAsString() : null;
        value = o.has("value") ? o.get("value").getAsString() : null;
    }

    public String getImageUrl() { return imageUrl; }
    public String getInformationId() { return informationId; }
    public String getValue() { return value; }
}

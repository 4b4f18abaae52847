// Stand-in for the WeChat Open SDK's WXAPIFactory, because the SDK needs the WeChat app. The api it makes keeps
// each request the app sends (sent), in order, as the WeChat app would receive them.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {
    public static final List<BaseReq> sent = new ArrayList<>();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> {
            synchronized (sent) { sent.add(req); }
            return true;
        };
    }
}

package com.galdelio.library_base.share;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.application.ConfigInit;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares web pages to WeChat through the WeChat SDK.
 */
public class ShareUtils {
    private static final ShareUtils instance = new ShareUtils();

    public static ShareUtils getSingleInstance() {
        return instance;
    }

    /**
     * Sends the page with its title and a 120x120 thumbnail of the cover, once the cover has
     * loaded; scene "WXSceneSession" sends to a chat, any other value to the timeline.
     */
    public void shareWEI_XIN(String url, String title, String coverUrl, final String scene) {
        final IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getApplication(), ConfigInit.weixinKey);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        Glide.with(BaseApplication.getApplication()).load(coverUrl).override(120, 120).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (resource instanceof BitmapDrawable) {
                    Bitmap thumb = ((BitmapDrawable) resource).getBitmap();
                    msg.setThumbImage(thumb);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = "WXSceneSession".equals(scene) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                onResourceReady(null, null);
            }
        });
    }
}

// Stand-in for the WeChat Open SDK's WXWebpageObject, because the SDK needs the WeChat app.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}

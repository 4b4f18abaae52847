// Stand-in for the WeChat Open SDK's IWXAPI: the real one passes requests to the WeChat app, which a JVM host lacks.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean sendReq(BaseReq req);
}

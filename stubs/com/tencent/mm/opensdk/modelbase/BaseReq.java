// Stand-in for the WeChat Open SDK's BaseReq: the SDK hands requests to the WeChat app, which a JVM host lacks.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk 5.1.62 is served but needs its native library,
// a device and Tencent's IM servers); see V2TIMManager.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);
    void onError(int code, String desc);
}

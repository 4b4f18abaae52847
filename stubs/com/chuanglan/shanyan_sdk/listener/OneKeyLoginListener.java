// Stand-in for Shanyan's OneKeyLoginListener (the one-tap carrier login SDK is a vendor AAR, not served).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}

// Stand-in for Shanyan's OpenLoginAuthListener (the one-tap carrier login SDK is a vendor AAR, not served).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}

// Stand-in for Shanyan's ShanYanCustomInterface (the one-tap carrier login SDK is a vendor AAR, not served).
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}

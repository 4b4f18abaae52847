/*
 * Callback receiving a loaded list with an append flag, or an empty-result message.
 */
package com.tencent.http;

import java.util.List;

public interface ResCallBack<T> {
    void onSuccess(List<T> list,boolean ifAdd);

    void onEmpty(String msg,boolean isZeroPage);
}

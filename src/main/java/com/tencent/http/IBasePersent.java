/*
 * Declares one method, data, taking a MultiTypeAdapter and an untyped ResCallBack.
 */
package com.tencent.http;

import com.galdelio.library_widget.adapter.MultiTypeAdapter;

public interface IBasePersent {

    void data(MultiTypeAdapter adapter, ResCallBack resCallBack);
}

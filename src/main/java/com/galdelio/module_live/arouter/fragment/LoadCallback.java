/*
 * Callback for an asynchronous load: onSuccess carries the result, which may be null, and onError
 * carries nothing.
 */
package com.galdelio.module_live.arouter.fragment;

/*******************************************************************************
 * <p>数据加载回调</p>
 *******************************************************************************/


public interface LoadCallback<T> {
    void onSuccess(T data);
    void onError();
}

package com.galdelio.library_network.observer;

import com.galdelio.library_network.exception.ExceptionEngine;

import i.a.a0.o_2;
import i.a.l_2;

/**
 * 自定义Func
 * 将异常转换为ApiException
 */
public class HttpResultFunc<T> implements o_2<Throwable, l_2<T>> {

    /**
     * Replaces any error with the one ExceptionEngine.handleException builds from it.
     */
    @Override
    public l_2<T> apply(Throwable t) throws Exception {
        return l_2.error(ExceptionEngine.handleException(t));
    }
}

/*
 * Error-resume function that turns any Throwable into an error Observable carrying the
 * ApiException returned by ExceptionEngine.handleException, so downstream observers receive that
 * type.
 */
package com.galdelio.library_network.observer;

import com.galdelio.library_network.exception.ExceptionEngine;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 自定义Func
 * 将异常转换为ApiException
 */
public class HttpResultFunc<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable t) throws Exception {
        return Observable.error(ExceptionEngine.handleException(t));
    }
}

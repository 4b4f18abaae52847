/*
 * RxJava observer of raw response bodies that reads each body, parses its JSON into responseClass
 * with GsonUtils, caches the result and then passes it to onSuccess. Read failures, parse failures
 * and exceptions thrown by onSuccess are each converted by ExceptionEngine and delivered to
 * onError(ApiException). Stream errors reach that callback only when they are already ApiException
 * instances; any other Throwable is dropped.
 */
package com.galdelio.library_network.observer;

import android.net.ParseException;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.exception.ExceptionEngine;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.utils.GsonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public abstract class ISubscriber<T> implements Observer<ResponseBody> {
    private final Class<T> responseClass;

    public ISubscriber(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onError((ApiException) e);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(ResponseBody responseBody) throws ParseException {
        // A failed body read is reported through onError and nothing is parsed.
        String jsonString = null;
        try {
            jsonString = responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
            onError(ExceptionEngine.handleException(e));
            return;
        }

        try {
            // When the JSON does not fit responseClass, the exception goes to the catch below and
            // neither the cache nor onSuccess is reached.
            T baseResponse = GsonUtils.stringToObject(jsonString, responseClass);
            if (baseResponse != null) {
                //设置缓存
                RxCacheNetWork.getInstance().put(responseClass.getName(), baseResponse, Long.valueOf(7 * 24 * 60 * 60));
            }
            // A null parse result skips the cache but is still passed to onSuccess, so subclasses
            // get null rather than an error.
            onSuccess(baseResponse);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.i("解析异常" + responseClass.getName());
            //解析异常处理
            ApiException apiException = ExceptionEngine.handleException(e);
            onError(apiException);
        }
    }

    protected abstract void onSuccess(T response);

    protected abstract void onError(ApiException e);
}

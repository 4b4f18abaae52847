/*
 * RxJava observer of raw response bodies that reads each body fully as a string and hands it
 * unparsed to the subclass's onSuccess. Failures in reading the body or in onSuccess are converted
 * by ExceptionEngine and passed to the abstract onError(ApiException). Stream errors reach that
 * callback only when they are already ApiException instances.
 */
package com.galdelio.library_network.observer;

import android.net.ParseException;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.exception.ExceptionEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public abstract class IDateSubscriber<T> implements Observer<ResponseBody> {
    private final Class<T> responseClass;

    public IDateSubscriber(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Any other Throwable is dropped here without a callback, so the subclass is told only of
        // errors that the upstream chain has already converted, as HttpResultFunc does.
        if (e instanceof ApiException) {
            onError((ApiException) e);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(ResponseBody responseBody) throws ParseException {
        // If reading the body fails, the error goes to onError and onSuccess is not called.
        String jsonString = null;
        try {
            // string() reads the entire body into memory and consumes it, so the body cannot be
            // read a second time afterwards.
            jsonString = responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
            onError(ExceptionEngine.handleException(e));
            return;
        }

        // Exceptions thrown by onSuccess are logged and passed to onError.
        try {
            onSuccess(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.i("解析异常");
            onError(ExceptionEngine.handleException(e));
        }
    }

    protected abstract void onSuccess(String response);

    protected abstract void onError(ApiException e);
}

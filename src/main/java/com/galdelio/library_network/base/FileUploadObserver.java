/*
 * Base upload observer. It passes each emitted value to onUpLoadSuccess and every error to
 * onUpLoadFail, and turns byte counts into a percentage for onProgress.
 */
package com.galdelio.library_network.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public abstract class FileUploadObserver<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * An IOException from onUpLoadSuccess is printed here and passed on to
     * onUpLoadFail.
     */
    @Override
    public void onNext(T responseBody) {
        try {
            onUpLoadSuccess(responseBody);
        } catch (IOException e) {
            e.printStackTrace();
            onUpLoadFail(e);
        }
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    public void onProgressChange(long bytesWritten, long contentLength){
        // The code multiplies before it divides so small fractions are kept: 512 of 2048 bytes
        // gives 51200 / 2048 = 25. contentLength must not be zero, because long division by zero
        // throws ArithmeticException.
        int progress = (int) ((bytesWritten * 100) / contentLength);
        onProgress(progress);
    }

    /**
     * 上传进度回调
     *
     * @param progress 上传进度
     */
    public abstract void onProgress(int progress);

    /**
     * 上传成功
     *
     * @param responseBody 结果
     */
    public abstract void onUpLoadSuccess(T responseBody) throws IOException;

    /**
     * 上传失败
     */
    public abstract void onUpLoadFail(Throwable e);

}

/*
 * Builds a multipart upload from a "type" field and the file, wrapped in UploadFileRequestBody so
 * its progress callback reaches nitifyProgress. The Retrofit call runs on the io scheduler, is
 * mapped by ServerResultFunc, has its errors turned into a stream by HttpResultFunc and is
 * observed on the main thread. onNext parses the reply into a URL for call, and any error goes to
 * callfailed. The Disposable kept from onSubscribe is what cancleTask disposes.
 */
package com.galdelio.library_network.upload;

import android.content.Context;

import com.galdelio.library_network.RetrofitUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.base.FileUploadObserver;
import com.galdelio.library_network.base.UploadFileRequestBody;
import com.galdelio.library_network.exception.ExceptionEngine;
import com.galdelio.library_network.observer.HttpResultFunc;
import com.galdelio.library_network.observer.ServerResultFunc;
import com.galdelio.library_network.utils.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Uploads one file of a kind ("pictur", "video") to the backend's /upload/uploadFiles and reports
 * through UploadCall: progress in bytes, on the upload thread, then, on the main thread, the file's URL
 * (the answer's data) or the failure's display message. cancleTask stops the upload under way.
 */
public class TransferUploadObject {

    private final String type;

    /**
     * Set in onSubscribe of the latest upload, so each transferUploadFile call replaces it:
     * cancleTask disposes only the most recent upload and does nothing before the first one
     * subscribes.
     */
    private Disposable task;

    public TransferUploadObject(Context context, String type) {
        this.type = type;
    }

    public void transferUploadFile(String path, final UploadCall uploadCall) {
        File file = new File(path);
        // Only onProgressChange is forwarded; the success and failure outcome comes through the Rx
        // chain below, so the other callbacks stay empty.
        UploadFileRequestBody body = new UploadFileRequestBody(file, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onProgressChange(long bytesWritten, long contentLength) {
                uploadCall.nitifyProgress(bytesWritten, contentLength);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
            }

            @Override
            public void onUpLoadFail(Throwable e) {
            }
        });
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The kind goes first as a plain field, then the file under form field "fileName" with the
        // file's own name as its filename.
        parts.add(MultipartBody.Part.createFormData("type", type));
        parts.add(MultipartBody.Part.createFormData("fileName", file.getName(), body));
        RetrofitUtils.SingleTone.getInstanceUpload()
                .uploadFile(parts)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<ResponseBody>())
                .onErrorResumeNext(new HttpResultFunc<ResponseBody>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        task = d;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String url;
                        try {
                            // The body is read once as a string and parsed as BaseResponse. If
                            // data is a list, its first element is taken as the URL, otherwise
                            // data is cast to String. An empty list, a non-string value or an
                            // unparsable body throws here and is reported through callfailed
                            // instead of call.
                            Object data = GsonUtils.stringToObject(responseBody.string(), BaseResponse.class).getData();
                            url = data instanceof List ? String.valueOf(((List<?>) data).get(0)) : (String) data;
                        } catch (Exception e) {
                            uploadCall.callfailed(ExceptionEngine.handleException(e).getDisplayMessage());
                            return;
                        }
                        uploadCall.call(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request reach this point and are shown with the same
                        // ExceptionEngine display message as the parse failures above.
                        uploadCall.callfailed(ExceptionEngine.handleException(e).getDisplayMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void cancleTask() {
        if (task != null) {
            task.dispose();
        }
    }

    public interface UploadCall {
        void call(String url);

        void callfailed(String message);

        void nitifyProgress(long currentSize, long allSize);
    }
}

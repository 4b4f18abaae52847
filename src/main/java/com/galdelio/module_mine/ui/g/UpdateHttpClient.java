/*
 * Adapts the update library's HttpManager to OkHttpUtils. Each method builds a GET or POST form
 * request, runs it asynchronously and forwards the outcome to the library's callback. Failures are
 * passed on as the text from getErrorMessage, built from the exception and the response. Only
 * asyncGet also writes its outcomes to LoggerUtil. download writes the body to path/fileName and
 * forwards progress, start, failure and the finished File.
 */
package com.galdelio.module_mine.ui.g;

import com.galdelio.library_log.LoggerUtil;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

public class UpdateHttpClient implements HttpManager {
    @Override
    public void asyncGet(String url, Map<String, String> params, HttpManager.Callback callback) {
        OkHttpRequestBuilder builder = OkHttpUtils.get();
        builder.url(url);
        // url() is called through the OkHttpRequestBuilder type, so the builder is cast back to
        // reach params(). OkHttpUtils.get() returns a GetBuilder, so the cast holds.
        GetBuilder getBuilder = (GetBuilder) builder;
        getBuilder.params(params);
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                // The same error text is logged and then handed to the callback.
                LoggerUtil.i(getErrorMessage(e, response));
                callback.onError(getErrorMessage(e, response));
            }

            @Override
            public void onResponse(String response, int id) {
                LoggerUtil.i(response);
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, HttpManager.Callback callback) {
        OkHttpRequestBuilder builder = OkHttpUtils.post();
        builder.url(url);
        // Same cast as in asyncGet, here to PostFormBuilder, so that params are sent as form
        // fields.
        PostFormBuilder postBuilder = (PostFormBuilder) builder;
        postBuilder.params(params);
        postBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callback.onError(getErrorMessage(e, response));
            }

            @Override
            public void onResponse(String response, int id) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, HttpManager.FileCallback callback) {
        OkHttpRequestBuilder builder = OkHttpUtils.get();
        builder.url(url);
        ((GetBuilder) builder).build().execute(new FileCallBack(path, fileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                // progress and total are forwarded exactly as received.
                callback.onProgress(progress, total);
            }

            @Override
            public void onBefore(Request request, int id) {
                // super runs first so the handler's own pre-request step happens before
                // callback.onBefore().
                super.onBefore(request, id);
                // The library's callback hears of the start only after FileCallBack's own onBefore
                // has run.
                callback.onBefore();
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callback.onError(getErrorMessage(e, response));
            }

            @Override
            public void onResponse(File response, int id) {
                // response is the File written at path/fileName.
                callback.onResponse(response);
            }
        });
    }
}

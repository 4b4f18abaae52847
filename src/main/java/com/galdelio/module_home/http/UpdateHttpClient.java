/*
 * Implements the update library's HttpManager by building requests with OkHttpUtils and relaying
 * the results to the callback it is given. Each method executes asynchronously and maps the
 * library's StringCallback or FileCallBack events onto HttpManager.Callback or FileCallback,
 * turning failures into text through getErrorMessage. Of the three methods, only asyncGet logs its
 * outcome.
 */
package com.galdelio.module_home.http;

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
    public void asyncGet(String url, Map<String, String> params, final HttpManager.Callback callback) {
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.get();
        requestBuilder.url(url);
        // requestBuilder is typed as the base builder, so reaching params needs a cast back to the
        // GetBuilder that OkHttpUtils.get creates.
        GetBuilder getBuilder = (GetBuilder) requestBuilder;
        getBuilder.params(params);
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                // getErrorMessage(e, response) is evaluated twice: once for the log and once for the callback.
                LoggerUtil.i2(getErrorMessage(e, response));

                callback.onError(getErrorMessage(e, response));
            }

            @Override
            public void onResponse(String response, int id) {
                LoggerUtil.i2(response);
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final HttpManager.Callback callback) {
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.post();
        requestBuilder.url(url);
        // On a PostFormBuilder, params sends the map as form fields in the request body, while in
        // asyncGet the same map becomes query parameters.
        PostFormBuilder postFormBuilder = (PostFormBuilder) requestBuilder;
        postFormBuilder.params(params);
        postFormBuilder.build().execute(new StringCallback() {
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
    public void download(String url, String path, String fileName, final HttpManager.FileCallback callback) {
        OkHttpRequestBuilder getBuilder = OkHttpUtils.get();
        getBuilder.url(url);
        ((GetBuilder) getBuilder).build().execute(new FileCallBack(path, fileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onBefore(Request request, int id) {
                // The base onBefore runs before the update library is told that the download is
                // starting.
                super.onBefore(request, id);
                callback.onBefore();
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callback.onError(getErrorMessage(e, response));
            }

            @Override
            public void onResponse(File response, int id) {
                callback.onResponse(response);
            }
        });
    }

}

package com.galdelio.library_network.intercept;

import com.galdelio.library_log.LoggerUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Upload client's logger: the request line, the size sent and the status; bodies are not read.
 */
public class UploadIntercetor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long length = request.body() == null ? 0 : request.body().contentLength();
        Response response = chain.proceed(request);
        LoggerUtil.i("upload " + request.url() + " " + length + " bytes -> " + response.code());
        return response;
    }
}

package com.galdelio.library_network.intercept;

import com.galdelio.library_log.LoggerUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line with its status and time, and the response body (read from a copy).
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        LoggerUtil.i(request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.currentTimeMillis() - start) + "ms)");
        LoggerUtil.json(response.peekBody(1024 * 1024).string());
        return response;
    }
}

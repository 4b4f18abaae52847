/*
 * An OkHttp interceptor that calls chain.proceed again with the same Request after each failed
 * attempt. Attempts are counted from 0, so maxRetry 2 allows three sends, and whatever the last
 * attempt yields, a response or an IOException, reaches the caller unchanged.
 */
package com.galdelio.library_network.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 失败自动重试：an I/O failure or an unsuccessful HTTP status is tried again, up to maxRetry more times.
 */
public class RetryIntercepter implements Interceptor {

    public int maxRetry;

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        for (int retryNum = 0; ; retryNum++) {
            try {
                Response response = chain.proceed(request);
                if (response.isSuccessful() || retryNum >= maxRetry) {
                    return response;
                }
                // The unsuccessful response is closed before the next send so its body and
                // connection are released; only the final attempt's response is left open for the
                // caller.
                response.close();
            } catch (IOException e) {
                if (retryNum >= maxRetry) {
                    throw e;
                }
            }
        }
    }
}

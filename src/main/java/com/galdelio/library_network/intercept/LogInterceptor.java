package com.galdelio.library_network.intercept;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.database.C;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored login's token (Authorization: tokenType accessToken, as the H5 pages get it),
 * then logs each request line with its status and time, and the response body (read from a copy).
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LoginDB login = MMKV.defaultMMKV().decodeParcelable(C.LOGIN_INFO, LoginDB.class);
        if (login != null && login.getAccessToken() != null) {
            request = request.newBuilder().header("Authorization", login.getTokenType() + " " + login.getAccessToken()).build();
        }
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        LoggerUtil.i(request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.currentTimeMillis() - start) + "ms)");
        LoggerUtil.json(response.peekBody(1024 * 1024).string());
        return response;
    }
}

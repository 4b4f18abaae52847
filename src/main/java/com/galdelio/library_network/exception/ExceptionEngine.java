package com.galdelio.library_network.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns any request failure into an ApiException: a server error keeps the server's code and
 * message, an HTTP error its status code; parse, connection and other failures get codes of their own.
 */
public class ExceptionEngine {

    public static final String UNKNOWN = "1000";
    public static final String PARSE_ERROR = "1001";
    public static final String NETWORK_ERROR = "1002";

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof ServerException) {
            return new ApiException(e, ((ServerException) e).getErrorCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            return new ApiException(e, String.valueOf(((HttpException) e).code()), "网络错误");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ApiException(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            return new ApiException(e, NETWORK_ERROR, "连接失败");
        }
        return new ApiException(e, UNKNOWN, "未知错误");
    }
}

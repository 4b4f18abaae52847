// Stand-in for okhttputils' Callback (see OkHttpUtils), in the variant whose onError also gets
// the Response.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** A readable reason of a failure: the HTTP status if there was an answer, else the exception. */
    public String getErrorMessage(Exception e, Response response) {
        if (response != null) {
            return "HTTP " + response.code() + " " + response.message();
        }
        return e == null ? "unknown error" : String.valueOf(e.getMessage());
    }
}

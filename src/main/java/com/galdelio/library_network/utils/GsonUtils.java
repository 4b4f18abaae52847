/*
 * Keeps one static Gson that every stringToObject call reuses instead of building one per parse.
 */
package com.galdelio.library_network.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson mGson = new Gson();

    /**
     * 把Json String转成指定的 type类型
     */
    public static <T> T stringToObject(String json, Class<T> type) {
        return mGson.fromJson(json, type);
    }
}

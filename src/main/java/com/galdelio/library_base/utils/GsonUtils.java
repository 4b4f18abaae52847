/*
 * Converts between JSON, objects, maps and lists with Gson, and parses key=value&key=value strings
 * into insertion-ordered maps. objectToString and stringToObject share one static Gson.
 * stringToList and jsonToMap build a new Gson on each call.
 */
package com.galdelio.library_base.utils;

import com.galdelio.library_log.LoggerUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GsonUtils {
    private static final String DATEFORMAT_default = "yyyy-MM-dd HH:mm:ss";

    private static Gson mGson = new Gson();

    /**
     * Builds a Gson with MapTypeAdapter registered for exactly the given type. Returns null if
     * building fails.
     */
    public static Gson getGson(Type type) {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(type, new MapTypeAdapter()); // 用于Map、List相关类型
            return gsonBuilder.create();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The result is whatever the adapter-backed Gson yields for Map<String,String>. The
     * LinkedHashMap created first is replaced.
     */
    public static Map jsonToMap(String json) {
        Map map = new LinkedHashMap();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Gson gson = getGson(type);
        map = (Map) gson.fromJson(json, type);
        return map;
    }

    /**
     * 把Object转换成Json String
     *
     * @param <T>
     * @param object
     * @return
     */
    public static <T> String objectToString(T object) {
        return mGson.toJson(object);
    }

    /**
     * 把url中的参数转成map
     *
     * @param url
     * @return
     */
    public static Map queryToMap(String url) {
        Map<String, String> param = new LinkedHashMap<String, String>();
        // With no '?', indexOf gives -1, so the whole string is parsed.
        String queryString = url.substring(url.indexOf("?") + 1);
        LoggerUtil.i(queryString);
        String[] pares = queryString.split("&");// 将键值对取出
        for (String p : pares) {
            // The -1 limit keeps empty values, so "a=" maps "a" to "". A pair without '=' throws
            // on kv[1] and is skipped. For "a=b=c" only "b" is kept. A repeated key keeps its last
            // value.
            String[] kv = p.split("=", -1);
            try {
                String key = kv[0];
                String value = kv[1];
                param.put(key, value);
                LoggerUtil.i(key, value);
            } catch (Exception e) {
            }
        }
        return param;
    }


    /**
     * 字符转成Map
     *
     * @param params
     * @return
     */
    public static Map stringToJSON(String params) {
        // Parses pairs the same way as queryToMap, but without cutting off a query prefix and
        // without logging.
        Map<String, String> map = new LinkedHashMap<String, String>();
        // 将参数字符串以&相隔
        String[] pares = params.split("&");// 将键值对取出
        for (String p : pares) {
            String[] kv = p.split("=", -1);
            try {
                String key = kv[0];
                String value = kv[1];
                map.put(key, value);
            } catch (Exception e) {
            }
        }
        return map;
    }

    /**
     * 把Json String转成List这个类型
     *
     * @param json
     * @param type
     * @return
     */
    public static <T> List<T> stringToList(String json, Class<T> type) {
        // Each array element is decoded separately with the Class, so no generic List type token
        // is needed. Input that is not a JSON array throws from getAsJsonArray.
        List<T> objects = new ArrayList<T>();
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArray = jsonParser.parse(json).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            objects.add(gson.fromJson(jsonElement, type));
        }
        return objects;
    }

    /**
     * 把Json String转成指定的 type类型
     *
     * @param json
     * @param type
     * @return
     */
    public static <T> T stringToObject(String json, final Class<T> type) {
        return mGson.fromJson(json, type);
    }
}

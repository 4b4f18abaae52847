package com.galdelio.library_network.rxcache;

import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;

/**
 * In-memory cache of the last good responses, read back when a request fails. Values are kept as
 * JSON with the time they expire (put's time is a lifetime in milliseconds), so each read gives a
 * fresh copy.
 */
public class RxCacheNetWork {

    private static final RxCacheNetWork INSTANCE = new RxCacheNetWork();

    private final Gson gson = new Gson();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    private final Map<String, Long> expires = new ConcurrentHashMap<>();

    public static RxCacheNetWork getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value, long time) {
        if (value == null) {
            return;
        }
        values.put(key, gson.toJson(value));
        expires.put(key, System.currentTimeMillis() + time);
    }

    /**
     * Emits one CacheResponse; a key that is missing or, unless ignoreExpire, out of date is an error.
     */
    public <T> Observable<CacheResponse<T>> get(final String key, final boolean ignoreExpire, final Class<T> type) {
        return Observable.fromCallable(() -> {
            String json = values.get(key);
            Long expire = expires.get(key);
            boolean current = json != null && (ignoreExpire || expire > System.currentTimeMillis());
            if (!current) throw new java.util.NoSuchElementException("no cached " + key);
            return new CacheResponse<T>(gson.fromJson(json, type));
        });
    }
}

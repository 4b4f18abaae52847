package com.galdelio.library_network.rxcache.entity;

/**
 * What a cache read gives back; data is null when nothing (or nothing current) is stored.
 */
public class CacheResponse<T> {

    private final T data;

    public CacheResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}

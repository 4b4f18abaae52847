/*
 * Bounded map: LinkedHashMap calls removeEldestEntry after every put, and once size() exceeds the
 * limit its head entry is dropped, which with accessOrder true is the least recently accessed one.
 */
package com.galdelio.library_base.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap 实现的LRU替换规则可以非常方便的实现的，只需要重写removeEldestEntry(　)方法 改造
 * 前：没有被访问过，是按照时间顺序访问的
 * 后：被访问过被放到最后去了
 */
public class LRUCacheUtils<K, V> extends LinkedHashMap<K, V> implements Map<K, V> {

    public LRUCacheUtils(int initialCapacity, boolean accessOrder) {
        this(initialCapacity, 0.75f, accessOrder);
    }

    @Override
    protected boolean removeEldestEntry(Entry<K, V> eldest) {
        return size() > size;
    }

    private final int size;

    /**
     * The limit also serves as the initial capacity, and the float becomes the load factor.
     */
    public LRUCacheUtils(int size, float initialcapacity, boolean accessOrder) {
        super(size, initialcapacity, accessOrder);
        this.size = size;
    }

    private static final long serialVersionUID = 1L;

}

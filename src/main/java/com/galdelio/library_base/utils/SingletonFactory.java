/*
 * Caches one instance per class name in a shared synchronized map and creates it on the first
 * getInstance call. releaseCache empties the cache, so the next call builds a new object.
 */
package com.galdelio.library_base.utils;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * SingletonFactory 获取单例
 */
public class SingletonFactory {


    private static Map<String, Object> objectMap = Collections.synchronizedMap(new HashMap<>());

    private static <T> T createInstance(Class<T> clz) {
        T instance = null;
        try {
            // Needs an accessible no-argument constructor; any failure is printed and yields null.
            instance = clz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    private static <T> T createInstance(Class<T> clz, Class[] intf, Object[] intfObj) {
        T instance = null;
        try {
            // Finds the public constructor matching the parameter types in intf and calls it with
            // intfObj; any failure yields null.
            Constructor<T> constructor = clz.getConstructor(intf);
            instance = constructor.newInstance(intfObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * 获取对象
     */
    public static <T> T getInstance(Class<T> clz) {
        synchronized (SingletonFactory.class) {
            if (objectMap == null) {
                objectMap = Collections.synchronizedMap(new HashMap<>());
            }
        }
        synchronized (objectMap) {
            Object instance = objectMap.get(clz.getName());
            // A failed creation stores null, so the next call sees null and tries again.
            if (instance == null) {
                instance = createInstance(clz);
                objectMap.put(clz.getName(), instance);
            }
            return (T) instance;
        }
    }

    public static void releaseCache(){
        if (objectMap != null) {
            objectMap.clear();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        releaseCache();
        super.finalize();
    }
}

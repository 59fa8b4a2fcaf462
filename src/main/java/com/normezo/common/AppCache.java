package com.normezo.common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 应用缓存
 */
public class AppCache {

    /**
     * Created with the class, so two threads that put first at the same time share one map.
     */
    private static volatile ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    public static Object get(String key) {
        if (contains(key)) {
            return cache.get(key);
        }
        return null;
    }

    public static void put(String key, Object value) {
        // Null values are skipped because ConcurrentHashMap rejects them; any earlier value stays.
        if (value == null) {
            return;
        }
        if (cache == null){
            cache = new ConcurrentHashMap<>();
        }
        cache.put(key, value);
    }

    public static boolean contains(String key) {
        if (cache == null) {
            return false;
        }
        if (!cache.containsKey(key)) {
            return false;
        }
        return true;
    }
}

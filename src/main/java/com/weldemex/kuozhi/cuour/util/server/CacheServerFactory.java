/*
 * Holds a static, shared CacheServer reference and a lock object.
 */
package com.weldemex.kuozhi.cuour.util.server;

public class CacheServerFactory {
    public static CacheServer cacheServer;
    public static final Object lock = new Object();
}

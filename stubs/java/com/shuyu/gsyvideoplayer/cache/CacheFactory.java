/*
 * Stand-in for GSYVideoPlayer 7.1.x CacheFactory (not served by any registry reached here). Only the members this
 * project calls.
 */
package com.shuyu.gsyvideoplayer.cache;

/** Chooses the video cache. */
public class CacheFactory {
    private static Class<? extends ICacheManager> sCacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        sCacheManager = cacheManager;
    }

    public static Class<? extends ICacheManager> getCacheManager() {
        return sCacheManager;
    }
}

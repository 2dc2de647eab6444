/*
 * Stand-in for GSYVideoPlayer 7.1.x ICacheManager (not served by any registry reached here). The stand-in player
 * downloads nothing, so a cache manager has nothing to do; the type is what the project names.
 */
package com.shuyu.gsyvideoplayer.cache;

/** A video cache. */
public interface ICacheManager {
}

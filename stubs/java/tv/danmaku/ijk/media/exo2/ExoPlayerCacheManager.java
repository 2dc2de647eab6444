/*
 * Stand-in for GSYVideoPlayer-exo2 7.1.x ExoPlayerCacheManager (not served by any registry reached here): the cache
 * the project chooses. The stand-in player downloads nothing, so there is nothing to cache.
 */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

/** The ExoPlayer cache of GSYVideoPlayer. */
public class ExoPlayerCacheManager implements ICacheManager {
}

/*
 * Stand-in for GSYVideoPlayer-exo2 7.1.x Exo2PlayerManager (not served by any registry reached here): the engine the
 * project chooses. Decodes nothing (see BasePlayerManager).
 */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

/** The ExoPlayer engine of GSYVideoPlayer, here without decoding. */
public class Exo2PlayerManager extends BasePlayerManager {
}

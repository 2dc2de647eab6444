/*
 * Stand-in for GSYVideoPlayer 7.1.x SystemPlayerManager (not served by any registry reached here): the engine used
 * when none is set.
 */
package com.shuyu.gsyvideoplayer.player;

/** The default engine (decodes nothing, see {@link BasePlayerManager}). */
public class SystemPlayerManager extends BasePlayerManager {
}

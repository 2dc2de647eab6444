/*
 * Stand-in for GSYVideoPlayer 7.1.x GSYMediaPlayerListener (not served by any registry reached here): how the
 * manager tells the player view of playback events. Only the events the stand-in produces.
 */
package com.shuyu.gsyvideoplayer.listener;

/** A player view as the manager sees it. */
public interface GSYMediaPlayerListener {
    void onPrepared();

    /** Playback was stopped from outside (another video took over, or all were released). */
    void onCompletion();

    void onError(int what, int extra);

    void onVideoPause();

    void onVideoResume();

    /** Leave the fullscreen copy of this player. */
    void onBackFullscreen();
}

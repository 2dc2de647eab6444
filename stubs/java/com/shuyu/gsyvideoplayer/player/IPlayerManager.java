/*
 * Stand-in for GSYVideoPlayer 7.1.x IPlayerManager (not served by any registry reached here): the engine a player
 * plays through. Only what the stand-in manager uses.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import java.util.Map;

/** A playback engine. */
public interface IPlayerManager {
    /** Opens the video; returns false if it cannot be played. */
    boolean initVideoPlayer(Context context, String url, Map<String, String> header, boolean looping);

    void start();

    void pause();

    void release();

    boolean isPlaying();

    long getCurrentPosition();
}

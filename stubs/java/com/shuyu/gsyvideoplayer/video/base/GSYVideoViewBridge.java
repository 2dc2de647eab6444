/*
 * Stand-in for GSYVideoPlayer 7.1.x GSYVideoViewBridge (not served by any registry reached here): the manager as a
 * player view uses it. Only what the stand-in views call.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.Map;

/** The playback manager behind the player views. */
public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();

    GSYMediaPlayerListener lastListener();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener lastListener);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    /** Opens a video; the current listener is told onPrepared (or onError) on the main thread. */
    void prepare(String url, Map<String, String> header, boolean looping, Context context);

    void start();

    void pause();

    void releaseMediaPlayer();

    boolean isPlaying();

    long getCurrentPosition();

    boolean isNeedMute();

    void setNeedMute(boolean needMute);
}

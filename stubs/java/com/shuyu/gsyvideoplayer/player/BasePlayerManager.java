/*
 * Stand-in for GSYVideoPlayer 7.1.x BasePlayerManager (not served by any registry reached here). Decodes nothing:
 * it keeps the playback state and lets the position run with the clock while playing.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

/** A playback engine that tracks state and position without decoding. */
public abstract class BasePlayerManager implements IPlayerManager {
    private String mUrl;
    private boolean mPlaying;
    private long mPosition;
    private long mStartedAt;

    @Override
    public boolean initVideoPlayer(Context context, String url, Map<String, String> header, boolean looping) {
        mUrl = url;
        mPosition = 0;
        mPlaying = false;
        return !TextUtils.isEmpty(url);
    }

    @Override
    public void start() {
        if (mUrl != null && !mPlaying) {
            mPlaying = true;
            mStartedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void pause() {
        if (mPlaying) {
            mPosition = getCurrentPosition();
            mPlaying = false;
        }
    }

    @Override
    public void release() {
        mPlaying = false;
        mUrl = null;
        mPosition = 0;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public long getCurrentPosition() {
        return mPlaying ? mPosition + SystemClock.elapsedRealtime() - mStartedAt : mPosition;
    }
}

/*
 * Stand-in for GSYVideoPlayer 7.1.x GSYVideoManager (not served by any registry reached here). Only the members this
 * project calls: the single playback manager behind the player views, with the statics that pause, resume and
 * release the current video and leave fullscreen. The engine decodes nothing (see BasePlayerManager).
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.Map;

/** The playback manager: one video plays at a time, in the view that is its listener. */
public class GSYVideoManager implements GSYVideoViewBridge {
    /** Id of the fullscreen copy of a player in the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private GSYMediaPlayerListener mListener;
    private GSYMediaPlayerListener mLastListener;
    private IPlayerManager mPlayer;
    private boolean mNeedMute;
    private String mPlayTag = "";
    private int mPlayPosition = -22;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Pauses the current video. */
    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    /** Resumes the current video. */
    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    /** Stops the current video and resets its view. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = instance().listener();
        instance().releaseMediaPlayer();
        if (listener != null) {
            listener.onCompletion();
        }
        instance().setListener(null);
        instance().setLastListener(null);
    }

    /** Leaves fullscreen if the activity shows a fullscreen player; returns whether it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.findViewById(FULLSCREEN_ID) == null) {
            return false;
        }
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        }
        return true;
    }

    static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return mLastListener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        mLastListener = lastListener;
    }

    @Override
    public String getPlayTag() {
        return mPlayTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return mPlayPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> header, boolean looping, Context context) {
        releaseMediaPlayer();
        final IPlayerManager player = PlayerFactory.getPlayManager();
        mPlayer = player;
        final boolean opened = player.initVideoPlayer(context, url, header, looping);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPlayer != player || mListener == null) {
                    return;
                }
                if (opened) {
                    mListener.onPrepared();
                } else {
                    mListener.onError(-1, 0);
                }
            }
        });
    }

    @Override
    public void start() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void releaseMediaPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    @Override
    public boolean isNeedMute() {
        return mNeedMute;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }
}

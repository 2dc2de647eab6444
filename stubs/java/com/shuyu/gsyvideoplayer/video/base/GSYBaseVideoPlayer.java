/*
 * Stand-in for GSYVideoPlayer 7.1.x GSYBaseVideoPlayer (not served by any registry reached here). Only the members
 * this project calls or a player subclass overrides: fullscreen, as a copy of the player laid over the activity's
 * content that takes over the playback and gives it back on the way out.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.lang.reflect.Constructor;

/** A player that can go fullscreen. */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows this video in a fullscreen copy of the player over the activity's content and returns it (or this player
     * if it cannot). Without {@code statusBar} the status bar is hidden meanwhile.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full = newFullscreenCopy(activity);
        if (full == null) {
            return this;
        }
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mLooping = mLooping;
        full.setUp(mOriginUrl, mCache, mCachePath, mMapHeadData, mTitle);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (!statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == this) {
            manager.setListener(full);
        }
        manager.setLastListener(this);
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    private GSYBaseVideoPlayer newFullscreenCopy(Context context) {
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            return constructor.newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            try {
                return getClass().getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e2) {
                return null;
            }
        }
    }

    /** Leaves fullscreen: removes the copy and takes its playback state back. */
    @Override
    public void onBackFullscreen() {
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (full instanceof GSYVideoControlView) {
            if (manager.listener() == full) {
                manager.setListener(this);
            }
            setStateAndUi(((GSYVideoControlView) full).mCurrentState);
            content.removeView(full);
        }
        manager.setLastListener(null);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    @Override
    protected void onFullscreenClick() {
        if (mIfCurrentIsFullscreen) {
            onBackClick();
        } else {
            startWindowFullscreen(getContext(), false, true);
        }
    }

    @Override
    protected void onBackClick() {
        if (mIfCurrentIsFullscreen) {
            GSYVideoManager.backFromWindowFull(getContext());
        }
    }
}

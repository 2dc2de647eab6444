/*
 * Stand-in for ImmersionBar 2.x (not served by any registry reached here). Only the members this project calls: it
 * lays the content under a transparent status bar and sets dark status-bar icons where the system has them (API 23+),
 * else darkens the bar by the given alpha.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/** Immersive status-bar settings for one activity (or a fragment's activity), applied by {@link #init()}. */
public class ImmersionBar {
    private final Window mWindow;
    private final boolean mForFragment;
    private boolean mDarkFont;
    private float mStatusBarAlpha;
    private int mSavedStatusBarColor;
    private int mSavedUiVisibility;
    private boolean mApplied;

    private ImmersionBar(Activity activity, boolean forFragment) {
        mWindow = activity.getWindow();
        mForFragment = forFragment;
    }

    public static ImmersionBar with(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null");
        }
        return new ImmersionBar(activity, false);
    }

    public static ImmersionBar with(Fragment fragment) {
        if (fragment.getActivity() == null) {
            throw new IllegalArgumentException("Activity must not be null");
        }
        return new ImmersionBar(fragment.getActivity(), true);
    }

    /** Dark status-bar icons; where the system cannot, the bar is darkened by {@code statusAlpha} instead. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mDarkFont = isDarkFont;
        mStatusBarAlpha = isDarkFont ? statusAlpha : 0f;
        return this;
    }

    /** Applies the settings to the window. */
    public void init() {
        View decor = mWindow.getDecorView();
        if (!mApplied) {
            mSavedStatusBarColor = mWindow.getStatusBarColor();
            mSavedUiVisibility = decor.getSystemUiVisibility();
            mApplied = true;
        }
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        boolean darkIcons = mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        float alpha = darkIcons ? 0f : mStatusBarAlpha;
        mWindow.setStatusBarColor(Color.argb(Math.round(alpha * 255), 0, 0, 0));
    }

    /** Ends these settings; a fragment's bar gives the window back the state it found. */
    public void destroy() {
        if (mApplied && mForFragment) {
            mWindow.setStatusBarColor(mSavedStatusBarColor);
            mWindow.getDecorView().setSystemUiVisibility(mSavedUiVisibility);
        }
        mApplied = false;
    }
}

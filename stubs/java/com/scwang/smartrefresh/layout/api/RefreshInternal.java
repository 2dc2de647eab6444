/*
 * Stand-in for SmartRefreshLayout 1.1.x RefreshInternal (not served by any registry reached here). Only the members
 * this project calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The part a header or footer view plays in a {@link RefreshLayout}. */
public interface RefreshInternal {
    View getView();

    void setPrimaryColors(int... colors);

    /** The layout's state changed. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** A refresh or load ended; returns how long (ms) to keep showing the result. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}

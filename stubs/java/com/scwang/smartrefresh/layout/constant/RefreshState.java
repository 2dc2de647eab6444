/*
 * Stand-in for SmartRefreshLayout 1.1.x RefreshState (not served by any registry reached here). Only the members this
 * project calls.
 */
package com.scwang.smartrefresh.layout.constant;

/** The states of a refresh layout. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}

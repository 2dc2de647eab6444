/*
 * Stand-in for SmartRefreshLayout 1.1.x OnRefreshListener (not served by any registry reached here). Only the members
 * this project calls.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Told when the layout starts refreshing. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}

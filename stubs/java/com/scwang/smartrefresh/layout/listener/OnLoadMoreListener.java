/*
 * Stand-in for SmartRefreshLayout 1.1.x OnLoadMoreListener (not served by any registry reached here). Only the members
 * this project calls.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Told when the layout starts loading more. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}

/*
 * Stand-in for SmartRefreshLayout 1.1.x OnRefreshLoadMoreListener (not served by any registry reached here). Only the
 * members this project calls.
 */
package com.scwang.smartrefresh.layout.listener;

/** Told of both refreshes and loads. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}

/*
 * Stand-in for SmartRefreshLayout 1.1.x RefreshFooter (not served by any registry reached here). Only the members this
 * project calls.
 */
package com.scwang.smartrefresh.layout.api;

/** The view shown below the content while loading more. */
public interface RefreshFooter extends RefreshInternal {
    /** Shows (or stops showing) that there is no more data; returns true if the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}

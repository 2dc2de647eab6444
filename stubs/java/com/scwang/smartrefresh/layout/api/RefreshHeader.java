/*
 * Stand-in for SmartRefreshLayout 1.1.x RefreshHeader (not served by any registry reached here). Only the members this
 * project calls.
 */
package com.scwang.smartrefresh.layout.api;

/** The view shown above the content while refreshing. */
public interface RefreshHeader extends RefreshInternal {
}

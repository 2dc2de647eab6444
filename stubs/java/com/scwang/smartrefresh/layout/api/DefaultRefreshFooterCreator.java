/*
 * Stand-in for SmartRefreshLayout 1.1.x DefaultRefreshFooterCreator (not served by any registry reached here). Only
 * the members this project calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the footer of every SmartRefreshLayout that has none in its layout. */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}

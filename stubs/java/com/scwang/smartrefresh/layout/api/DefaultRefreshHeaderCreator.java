/*
 * Stand-in for SmartRefreshLayout 1.1.x DefaultRefreshHeaderCreator (not served by any registry reached here). Only
 * the members this project calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the header of every SmartRefreshLayout that has none in its layout. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}

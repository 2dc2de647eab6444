package com.bribenex.ycdevdatabinding.smartrefresh

/**
 * A command for a bound SmartRefreshLayout, carried in a view model's `refreshUIChange` LiveData and
 * applied by [ViewAdapter.setRefreshLayoutChange]: `action` 0 starts a refresh, 2 ends a refresh
 * and 3 ends a load-more, with `success` telling how the load went.
 */
class RefreshEvent {
    var action: Int = 0
    var success: Boolean = false
}

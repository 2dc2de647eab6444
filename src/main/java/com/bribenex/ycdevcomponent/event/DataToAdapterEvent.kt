package com.bribenex.ycdevcomponent.event

/**
 * One page of list data from a list view model to its screen: the data, whether it came from a
 * load-more or a refresh, whether the request succeeded, and whether it was the last page.
 */
class DataToAdapterEvent<T> {
    var data: T? = null
    var loadMore = false
    val isLoadMore get() = loadMore
    var success = false
    var empty = false
    var noMoreData: Boolean? = null
    val isNoMoreData get() = noMoreData
}

package com.bribenex.ycdevcomponent.base

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.event.DataToAdapterEvent
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.BaseViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * The view model of a paged list (like [BaseSearchRecyclerViewModel], without the search key):
 * the refresh layout's pull-down and pull-up call [loadData] with the page to fetch, and
 * [notifyDataSetChanged] hands the page to the screen and finishes the refresh layout.
 */
abstract class BaseRecyclerViewModel<T>(application: Application) : BaseViewModel(application) {

    /** The next page a load-more fetches. */
    var mPage = 1

    val dataListObservable = MutableLiveData<DataToAdapterEvent<List<T>>>()

    val refreshUIChange = MutableLiveData<RefreshEvent>()

    val onRefreshObserver = MutableLiveData<RefreshLayout>()

    val onLoadMoreObserver = MutableLiveData<RefreshLayout>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onRefreshObserver.observe(owner, Observer {
            if (it != null) {
                onRefreshObserver.value = null
                loadData(false, 1, provideLimit())
            }
        })
        onLoadMoreObserver.observe(owner, Observer {
            if (it != null) {
                onLoadMoreObserver.value = null
                loadData(true, mPage, provideLimit())
            }
        })
        if (autoRefresh()) {
            refreshUIChange.value = RefreshEvent().apply { action = 0 }
        }
    }

    abstract fun loadData(loadMore: Boolean, page: Int, limit: Int)

    open fun autoRefresh(): Boolean = true

    open fun provideLimit(): Int = BaseSearchRecyclerViewModel.LIMIT_NUM

    fun notifyDataSetChanged(datas: List<T>, result: Boolean, isLoadMore: Boolean) =
        notify(datas, result, isLoadMore, null)

    fun notifyDataSetChanged(datas: List<T>, result: Boolean, isLoadMore: Boolean, isNoMoreData: Boolean) =
        notify(datas, result, isLoadMore, isNoMoreData)

    /** Shows [datas] as if page [page] had just been loaded, so a load-more goes on after it. */
    fun notifyDataSetChanged(datas: List<T>, result: Boolean, isLoadMore: Boolean, page: Int) {
        mPage = page
        notify(datas, result, isLoadMore, null)
    }

    private fun notify(datas: List<T>, result: Boolean, isLoadMore: Boolean, noMore: Boolean?) {
        if (result) {
            // A refresh fetched page 1, so the next load-more asks for page 2.
            mPage = if (isLoadMore) mPage + 1 else 2
        }
        refreshUIChange.postValue(RefreshEvent().apply {
            action = if (isLoadMore) 3 else 2
            success = result
        })
        dataListObservable.value = DataToAdapterEvent<List<T>>().apply {
            data = datas
            loadMore = isLoadMore
            success = result
            noMoreData = noMore
        }
    }
}

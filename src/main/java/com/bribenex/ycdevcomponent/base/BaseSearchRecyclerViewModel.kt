/*
 * Drives a paged, refreshable list. A view sets onRefreshObserver or onLoadMoreObserver, and the
 * observers registered in onCreate turn that into load, which picks the page and calls the
 * subclass's loadData. The subclass reports back through notifyDataSetChanged, which advances the
 * shared mPage and publishes a RefreshEvent and a DataToAdapterEvent.
 */
package com.bribenex.ycdevcomponent.base

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.ycdevcomponent.event.DataToAdapterEvent
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.BaseViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout

abstract class BaseSearchRecyclerViewModel<T>(application: Application) : BaseViewModel(application) {
    companion object {
        const val LIMIT_NUM = 20
    }

    var mPage = 1

    val dataListObservable = MutableLiveData<DataToAdapterEvent<List<T>>>()

    //刷新相关
    val refreshUIChange = MutableLiveData<RefreshEvent>()

    val onRefreshObserver = MutableLiveData<RefreshLayout>()

    val onLoadMoreObserver = MutableLiveData<RefreshLayout>()

    val onSearchKeyEvent = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onRefreshObserver.observe(owner, Observer {
            if (it != null) {
                // Resetting to null keeps a re-delivered value from loading twice, and the null
                // check above ignores the cleared value.
                onRefreshObserver.value = null
                load()
            }
        })
        onLoadMoreObserver.observe(owner, Observer {
            if (it != null) {
                onLoadMoreObserver.value = null
                load(true)
            }
        })
        if(autoRefresh()){
            val refreshEvent = RefreshEvent()
            refreshEvent.action = 0
            refreshUIChange.value = refreshEvent
        }
    }

    private fun load(loadMore:Boolean = false){
        // A refresh restarts at page 1, while load more reuses mPage, which the last successful
        // result has already advanced.
        mPage = if(loadMore) mPage else 1
        loadData(loadMore,mPage, LIMIT_NUM)
    }

    abstract fun loadData(loadMore:Boolean,page:Int,limit:Int)

    fun notifyDataSetChanged(data: List<T>, success: Boolean, loadMore: Boolean) {
        if (success) {
            // Example: a refresh loads page 1 and success makes mPage 2, so load more then
            // requests page 2. A failure leaves mPage unchanged.
            mPage++
        }
        val refreshEvent = RefreshEvent()
        refreshEvent.action = if (loadMore) 3 else 2
        refreshEvent.success = success
        refreshUIChange.postValue(refreshEvent)
        val event = DataToAdapterEvent<List<T>>()
        event.data = data
        event.loadMore = loadMore
        event.success = success
        // Unlike postValue above, setting value must happen on the main thread.
        dataListObservable.value = event
    }

    open fun autoRefresh():Boolean = true

    open fun provideLimit():Int = LIMIT_NUM
}

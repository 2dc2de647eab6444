/*
 * Loads pages of small-video home items for a recycler list, driven by a request that the screen
 * posts. A value posted to onSmallVideoReqEvent is stored and triggers a refresh event. The base
 * class's loading then reaches loadData, which queries SmallVideoModel with the stored uid, state
 * and coordinates plus the page values. It hands either the result or an empty list to
 * notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.smallvideo

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.module.SmallVideoModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.bean.SmallVideoReqEntity

import org.kodein.di.generic.instance

/**
 *
 * description : 小视频 ViewModel
 */
class SmallVideoViewModel(application: Application) : BaseRecyclerViewModel<SmallVideoHomeBean>(application) {
    /**
     * Screen-side input; each posted value replaces the stored request used by every later page
     * load.
     */
    val onSmallVideoReqEvent = MutableLiveData<SmallVideoReqEntity>()

    private val smallVideoModel by obtainAppKodeinAware().instance<SmallVideoModel>()
    var pageSize = 0
    private var smallVideoReqEntity: SmallVideoReqEntity? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The observer is bound to owner, so LiveData stops delivering requests once that owner is
        // destroyed.
        onSmallVideoReqEvent.observe(owner, Observer {
            smallVideoReqEntity = it
            refreshUIChange.value = RefreshEvent::class.java.newInstance().also { event->
                event.action = 0
            }
        })
    }

    /** The first load waits for the screen's request (onSmallVideoReqEvent). */
    override fun autoRefresh(): Boolean = false

    /**
     * Until a request has been posted, smallVideoReqEntity is null and this returns without
     * loading or notifying anything.
     */
    override fun loadData(isLoadMore: Boolean, pageNum: Int, pageSize: Int) {
        smallVideoReqEntity?.let {
            smallVideoModel.getHomeSmallVideo(it.uid, it.state, it.lat, it.lon, pageNum, pageSize)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<List<SmallVideoHomeBean>>() {
                    override fun _onNext(t: List<SmallVideoHomeBean>) {
                        this@SmallVideoViewModel.pageSize = pageNum
                        notifyDataSetChanged(t, true, isLoadMore)
                    }

                    // A failure reports an empty list with the success flag false, passing the
                    // same isLoadMore that a success would.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        notifyDataSetChanged(ArrayList(), false, isLoadMore)
                    }
                })
        }
    }
}

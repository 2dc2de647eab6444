/*
 * Runs a searchable goods list. Each key that arrives on onSearchKeyEvent is stored in name, and
 * then refreshUIChange is given a new RefreshEvent with action 0. onCreate also sets one such
 * event at start, before any key has arrived. loadData reads the stored key, asks getNormalGoods
 * for one page, and passes the result or an empty failed page to notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseSearchRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent

import org.kodein.di.Instance
import org.kodein.di.TT

class SearchStoreViewModel(app: Application): BaseSearchRecyclerViewModel<GoodsBean>(app) {
    /**
     * Resolved lazily from the app-wide Kodein container through the SearchGoodsModelType token,
     * with a null tag.
     */
    private val mGoodsModel: GoodsModel by obtainAppKodeinAware().Instance(TT(SearchGoodsModelType()), null)
    /**
     * Current search key. It stays empty until the first onSearchKeyEvent, so the start-up refresh
     * from onCreate queries with an empty name.
     */
    private var name = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onSearchKeyEvent.observe(owner, object :Observer<String>{
            override fun onChanged(key: String) {
                // The key is stored before the event is set, so any load that the event starts
                // reads the new name.
                name = key
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply {
                    this.action = 0
                }
            }
        })
        // Start-up refresh, issued once per onCreate even when no key has arrived.
        refreshUIChange.value = RefreshEvent::class.java.newInstance().apply {
            this.action = 0
        }
    }

    override fun loadData(isLoadMore: Boolean, page: Int, pageSize: Int) {
        mGoodsModel.let {
            it.getNormalGoods(0,
                name, 1, page, pageSize).ioToUI().autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<List<GoodsBean>>() {
                    override fun _onNext(t: List<GoodsBean>) {
                        // Success passes the page with true and forwards isLoadMore unchanged.
                        notifyDataSetChanged(t, true,loadMore = isLoadMore)
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // After the base subscriber handles the error, an empty list with false is
                        // reported for the same isLoadMore mode.
                        notifyDataSetChanged(ArrayList(), false, loadMore = isLoadMore)
                    }

                })
        }
    }
}

/*
 * Backs a list of TransmitRecodeBean records for one wid. onCreate reads wid from the "arguments"
 * bundle and posts a refresh event. loadData fetches the records through HotSpotsModel and hands
 * them to the base class with notifyDataSetChanged, so wid should be set before it runs or 0 is
 * sent.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.hotspots.TransmitRecodeBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent

import org.kodein.di.generic.instance

class TransmitViewModel(application: Application) : BaseRecyclerViewModel<TransmitRecodeBean>(application) {

    val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()

    /**
     * Null until onCreate runs; Bundle.getInt yields 0 when the "wid" key is absent.
     */
    private var wid: Int? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The cast throws if nothing was stored under "arguments".
        val bundle = getData("arguments") as Bundle
        wid = bundle.getInt("wid")
        getTransmitData()
    }

    fun getTransmitData() {
        refreshUIChange.value = RefreshEvent().apply {
            action = 0
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        // Asks for Integer.MAX_VALUE rows instead of the limit parameter, so one page is meant to
        // hold every record; a null wid goes out as 0.
        hotSpotsModel.getZfListInfo(wid?:0,page, Integer.MAX_VALUE)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<List<TransmitRecodeBean>>() {
                    override fun _onNext(t: List<TransmitRecodeBean>) {
                        notifyDataSetChanged(t, true, loadMore)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        t.printStackTrace()
                        // On failure the base class receives an empty list and false in place of a
                        // result, with loadMore passed through unchanged.
                        notifyDataSetChanged(ArrayList(), false, loadMore)
                    }
                })
    }
}

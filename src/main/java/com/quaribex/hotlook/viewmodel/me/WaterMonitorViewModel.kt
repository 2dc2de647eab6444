/*
 * Shows paged water records for the id carried by the screen's intent, filtered by the date string
 * the screen selects. onCreate reads that id, asks for a first refresh with no date, then stores
 * each new value of mSelectDateEvent as the filter and asks for another refresh. loadData sends
 * id, date, page and limit to MeModel and passes either the list or an empty failed list to the
 * base class.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.me.WaterRecodeBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent

import java.util.Calendar

import org.kodein.di.generic.instance

class WaterMonitorViewModel(application: Application) : BaseRecyclerViewModel<WaterRecodeBean>(application) {
    private val meModel by obtainAppKodeinAware().instance<MeModel>()
    val mSelectDateEvent = MutableLiveData<String>()
    /**
     * Empty until mSelectDateEvent first emits, so the first load is sent with an empty date.
     */
    private var createTime: String = ""
    private var id: String = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        id = (getData("intent") as Intent).getStringExtra("id") ?: ""
        Calendar.getInstance()
        refreshUIChange.setValue(RefreshEvent::class.java.newInstance().apply {
            action = 0
        })
        // Observed with the lifecycle owner passed to onCreate, so updates stop once that owner is
        // destroyed; each value replaces the previous date rather than adding to it.
        mSelectDateEvent.observe(owner, Observer {
            createTime = it
            refreshUIChange.setValue(RefreshEvent::class.java.newInstance().apply {
                action = 0
            })
        })
    }


    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.waterRecode(id, createTime, page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<WaterRecodeBean>>() {
                override fun _onNext(t: List<WaterRecodeBean>) {
                    notifyDataSetChanged(datas = t, result = true, isLoadMore = loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    notifyDataSetChanged(datas = ArrayList(), result = false, isLoadMore = loadMore)
                }
            })
    }


}

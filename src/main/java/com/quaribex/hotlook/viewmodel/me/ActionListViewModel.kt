/*
 * Shows the paged join list for one action, whose id comes from the "id" entry of the arguments
 * Bundle. Rows go to the BaseRecyclerViewModel through notifyDataSetChanged, while the gift list
 * is published separately through onGiftListData. onCreate fires an initial page-1 load and the
 * gift request together. Later pages come through loadData, which reads the same id field, so
 * onCreate must have run first.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.me.CityActionGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware

import org.kodein.di.generic.instance

class ActionListViewModel(application: Application) :
    BaseRecyclerViewModel<CityActionJoinBean>(application) {
    val meModel: MeModel by obtainAppKodeinAware().instance()
    private var id = 0
    val onGiftListData = MutableLiveData<List<CityActionGiftBean>>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val bundle = getData<Bundle>("arguments")
        // getInt returns 0 when the key is absent, so id stays 0 rather than failing.
        id = bundle.getInt("id")
        getActionJoinData()
        getGiftList()
    }


    /**
     * A fixed first load of page 1 with a limit of 20, with the loadMore flag passed as false.
     */
    fun getActionJoinData() {
        meModel.cityActionJoin(id, "", 1, 1, 20).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<CityActionJoinBean>>() {
                override fun _onNext(t: List<CityActionJoinBean>) {
                    notifyDataSetChanged(t, true, false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure an empty list is still handed over with false as the second flag,
                    // so the recycler base gets an answer for the request instead of none.
                    notifyDataSetChanged(ArrayList(), false, false)
                }
            })
    }


    /**
     * Runs the same query as getActionJoinData but with the caller's page and limit. The caller's
     * loadMore is passed straight through on both success and failure.
     */
    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.cityActionJoin(id, "", 1, page, limit).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<CityActionJoinBean>>() {
                override fun _onNext(t: List<CityActionJoinBean>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    notifyDataSetChanged(ArrayList(), false, loadMore)
                }
            })
    }

    /**
     * Identical to the gift fetch in ActionDetailViewModel. Errors only go to the base handler,
     * which leaves onGiftListData unset.
     */
    private fun getGiftList() {
        meModel.getCityActionGift(1, Int.MAX_VALUE).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<CityActionGiftBean>>() {
                override fun _onNext(t: List<CityActionGiftBean>) {
                    onGiftListData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })

    }

}

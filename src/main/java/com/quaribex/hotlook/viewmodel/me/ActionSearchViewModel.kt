/*
 * A searchable variant of the join list: the id comes from the intent, a search keyword arrives
 * through onSearchKeyEvent, and each keyword change emits the same refresh event used at startup.
 * loadData sends the stored keyword as the second cityActionJoin argument, where the other models
 * pass an empty string, so name is the state shared between the observer and every page request.
 * Gift data is fetched once in onCreate, independent of searching.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseSearchRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.me.CityActionGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent

import org.kodein.di.generic.instance

class ActionSearchViewModel(application: Application) :
    BaseSearchRecyclerViewModel<CityActionJoinBean>(application) {
    val meModel: MeModel by obtainAppKodeinAware().instance()
    private var id = 0
    val onGiftListData = MutableLiveData<List<CityActionGiftBean>>()
    /**
     * Starts empty, so any load before a search sends the same empty string as the unfiltered
     * list.
     */
    private var name = ""
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val intent = getData<Intent>("intent")
        id = intent.getIntExtra("id", 0)
        refreshUIChange.value = RefreshEvent::class.java.newInstance().apply {
            action = 0
        }
        /**
         * 事件监听 - 刷新
         */
        onSearchKeyEvent.observe(owner, Observer {
            // The keyword is stored before the refresh event so the load that follows reads it.
            // Later pages keep using it until the next search.
            name = it
            refreshUIChange.value = RefreshEvent::class.java.newInstance().apply {
                action = 0
            }
        })
        getGiftList()
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.cityActionJoin(id, name, 1, page, limit).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<CityActionJoinBean>>() {
                override fun _onNext(t: List<CityActionJoinBean>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure an empty list is passed with the caller's loadMore flag.
                    notifyDataSetChanged(ArrayList(), false, loadMore)
                }
            })
    }

    /**
     * The same gift request as the other models, loaded once regardless of the keyword.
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

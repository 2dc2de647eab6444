/*
 * Loads one city action by the "id" extra of the hosting intent, publishes it, then chains a
 * join-list request keyed on the loaded action, while a gift list is fetched alongside. The three
 * LiveData fields are the only outputs. cid is the state shared between the detail callback and
 * getCityActionJoin, so the join request has to run after the detail arrives.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.me.CityActionBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel

import org.kodein.di.generic.instance

class ActionDetailViewModel(application: Application) : BaseViewModel(application) {
    private val meModel: MeModel by obtainAppKodeinAware().instance()
    val onActionDetailData = MutableLiveData<CityActionBean>()
    val onGiftListData = MutableLiveData<List<CityActionGiftBean>>()
    val onCityActionJoinData = MutableLiveData<List<CityActionJoinBean>>()
    var cid = 0
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val intent = getData<Intent>("intent")
        // A missing extra yields 0, and the detail request is still sent with that value.
        val id = intent.getIntExtra("id", 0)
        //获取活动数据
        meModel.cityActionInfo(id).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<CityActionBean>(mLifecycleOwner, "", true) {

                override fun _onNext(t: CityActionBean) {
                    onActionDetailData.postValue(t)
                    // cid is taken from the response, not from the intent, so getCityActionJoin
                    // queries the id the server returned.
                    cid = t.id
                    // Called from here so it sees the fresh cid; a call made before the detail
                    // arrives would query with cid 0.
                    getCityActionJoin()
                }

            })
        // Runs right after the detail request is subscribed, without waiting for it, because the
        // gift request needs no id.
        getGiftList()
    }

    /**
     * Always asks for page 1 with a limit of 20, the same arguments ActionListViewModel uses for
     * its first load. Errors only reach the base handler, so onCityActionJoinData keeps its
     * previous value.
     */
    fun getCityActionJoin() {
        meModel.cityActionJoin(cid, "", 1, 1, 20).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<CityActionJoinBean>>() {
                override fun _onNext(t: List<CityActionJoinBean>) {
                    onCityActionJoinData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }


    //活动礼物列表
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

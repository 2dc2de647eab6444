/*
 * Supplies the paged HotSpotsResp list for another user's home page. initData must run first: it
 * reads the arguments bundle and loads the local user id on an IO coroutine. Back on the main
 * thread it stores uid and state and emits a RefreshEvent with action 0 through refreshUIChange.
 * loadData later sends the three stored ids to getOtherHomeArticle and hands the results to
 * notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.others

import android.app.Application
import android.os.Bundle
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class OtherFragmentViewModel(application: Application) : BaseRecyclerViewModel<HotSpotsResp>(application){

    private val mMeModel: MeModel by obtainAppKodeinAware().instance()

    /**
     * Id of the locally stored user, or 0 if none is stored.
     */
    private var id = 0
    private var uid = 0
    private var state: Int = 0

    fun initData(){
        val bundle  = getData("arguments") as Bundle

        Coroutines.io {
            val userEntity = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            id = userEntity?.id?: 0

            withContext(Dispatchers.Main){
                // Bundle.getInt returns 0 for a missing key, so absent arguments give uid 0 and
                // state 0.
                uid = bundle.getInt("uid")
                state = bundle.getInt("state")
                // Created by reflection, which needs RefreshEvent to have an accessible
                // no-argument constructor.
                val refreshEvent = RefreshEvent::class.java.newInstance()
                refreshEvent.action = 0
                refreshUIChange.value = refreshEvent
            }
        }

    }

    override fun loadData(isLoadMore: Boolean, page: Int, limit: Int) {
        // Only a first-page load posts this sticky event, so subscribers that register later still
        // receive the latest one.
        if (page == 1) EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_OTHER_EVENT_TYPE))
        mMeModel.getOtherHomeArticle(state, id, uid, page, limit).ioToUI().autoDisposable(scopeProvider).subscribe(object :
            RxSubscriber<List<HotSpotsResp>>(){
            override fun _onNext(datas: List<HotSpotsResp>) {
                notifyDataSetChanged(datas, true, isLoadMore)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failed page still reports back, with an empty list and false, so the list is
                // not left waiting for this page.
                notifyDataSetChanged(ArrayList(), false, isLoadMore)
            }
        })

    }
}

/*
 * Shows the current user's forwarding records as a paged list. On create it reads the stored user
 * id on an IO coroutine, then switches to the main thread to post a refresh event. loadData
 * requests a page for that id and passes the result to notifyDataSetChanged, or an empty list on
 * error.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class MyTransmitViewModel(application: Application) : BaseRecyclerViewModel<HotSpotsResp>(application){

    /**
     * Stays 0 until the database read completes, and becomes 0 again when no user row or id is
     * stored.
     */
    private var uid = 0

    val meModel by obtainAppKodeinAware().instance<MeModel>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Read the current user's id off the main thread, then trigger a refresh on the main thread
        Coroutines.io {
            uid = AppDatabase(applicationContext).getUserDao()
                .queryUserInfo()?.id?:0

            withContext(Dispatchers.Main) {
                // The event is posted only after uid is assigned, so any refresh it starts sees
                // the stored id.
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply {
                    action = 0
                }
            }
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.meForwardingRecode(uid, page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<HotSpotsResp>>() {
                override fun _onNext(t: List<HotSpotsResp>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed request still notifies the list, with an empty list and false,
                    // after the base subscriber's error handling runs.
                    notifyDataSetChanged(ArrayList(), false, loadMore)
                }
            })
    }
}

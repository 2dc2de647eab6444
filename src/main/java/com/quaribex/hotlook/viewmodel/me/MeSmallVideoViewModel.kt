/*
 * Loads the videos the stored user has published into the base paged recycler list. onCreate reads
 * the user id from the local database on an IO coroutine, then sets a RefreshEvent with action 0
 * on refreshUIChange. loadData sends whatever uid holds when it runs, so a load before that read
 * finishes uses 0.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class MeSmallVideoViewModel(application: Application) : BaseRecyclerViewModel<SmallVideoHomeBean>(application) {

    val meModel: MeModel by obtainAppKodeinAware().instance()
    /**
     * Stays 0 when the database has no user row.
     */
    var uid: Int = 0
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            uid = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main){
                // LiveData.value may only be set on the main thread, hence the switch from the IO
                // coroutine.
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
            }
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.mePublisherSmallVideo(uid, page, limit).ioToUI().autoDisposable(this.scopeProvider).subscribe(
            object : RxSubscriber<List<SmallVideoHomeBean>>() {
                override fun _onNext(t: List<SmallVideoHomeBean>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed request is reported as an empty, unsuccessful page, so the list
                    // still receives a result for this load.
                    notifyDataSetChanged(mutableListOf(), false, loadMore)
                }
            }
        )
    }

}

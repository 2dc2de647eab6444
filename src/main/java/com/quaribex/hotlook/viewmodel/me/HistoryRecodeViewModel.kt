/*
 * Shows the stored user's history as a paged HotSpotsResp list fetched through MeModel.meHistory.
 * onCreate reads the user id from the local database on a background coroutine, and only after
 * that read posts a RefreshEvent with action 0 to refreshUIChange on the main thread. loadData
 * sends whatever uid holds when it is called, so the id is expected to be set before the first
 * page is requested.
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

class HistoryRecodeViewModel(application: Application) : BaseRecyclerViewModel<HotSpotsResp>(application) {

    //历史记录
    val meModel: MeModel by obtainAppKodeinAware().instance()
    //用户id
    private var uid = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // read the logged-in user's id off the main thread, then trigger a refresh on the UI thread
        Coroutines.io {
            uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main) {
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { this.action = 0 }
            }
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.meHistory(uid, page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<HotSpotsResp>>() {
                override fun _onNext(t: List<HotSpotsResp>) {
                    // loadMore is passed through unchanged on both outcomes, together with true
                    // here and false on error.
                    notifyDataSetChanged(t,true,loadMore)
                }
                override fun onError(t: Throwable) {
                    super.onError(t)
                    // On failure, the page is still reported back, as an empty list with false.
                    notifyDataSetChanged(mutableListOf(),false,loadMore)
                }

            })
    }
}

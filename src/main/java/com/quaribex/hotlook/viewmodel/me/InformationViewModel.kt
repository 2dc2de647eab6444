/*
 * Shows the stored user's dynamics as a paged HotSpotsResp list fetched through MeModel.meDynamic.
 * The flow is the same as the history screen. onCreate loads the user id from the local database
 * off the main thread, then posts a RefreshEvent with action 0 on the main thread. Each later
 * loadData call queries with the uid it finds at that moment. Successful pages and failures both
 * end in notifyDataSetChanged.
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

class InformationViewModel(application: Application) : BaseRecyclerViewModel<HotSpotsResp>(application) {

    //动态model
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
        // page and limit come straight from the base class and are forwarded unchanged to
        // meDynamic along with uid.
        meModel.meDynamic(uid, page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<HotSpotsResp>>() {
                override fun _onNext(t: List<HotSpotsResp>) {
                    notifyDataSetChanged(t,true,loadMore)
                }
                override fun onError(t: Throwable) {
                    super.onError(t)
                    // An error delivers an empty list and false, keeping the same loadMore value,
                    // so the page request still gets an answer.
                    notifyDataSetChanged(mutableListOf(),false,loadMore)
                }

            })
    }
}

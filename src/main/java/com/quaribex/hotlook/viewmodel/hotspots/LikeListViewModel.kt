/*
 * Loads a paged list of LikeBean records for a given id and state into the recycler base class.
 * onCreate reads id and state from the hosting Intent. It then looks up the stored user's id on an
 * IO coroutine and, once that id is set, posts a refresh event on the main thread. loadData sends
 * uid, state and id to HotSpotsModel.getLikeInfo and passes the result, or an empty list on error,
 * to notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class LikeListViewModel (app: Application) : BaseRecyclerViewModel<LikeBean>(app) {

    private val hotspotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()

    private var id: Int? = null
    private var state: Int? = null
    private var uid: Int? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Missing extras default to 0, the same value loadData substitutes for a null field.
        id = (getData("intent") as Intent).getIntExtra("id",0)
        state = (getData("intent") as Intent).getIntExtra("state",0)

        Coroutines.io {
            val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            // Stays null when no user row is stored, so loadData then sends 0 as the user id.
            uid = userInfo?.id

            // The event is posted only after uid is assigned, so a load that follows it already
            // carries the stored user's id.
            withContext(Dispatchers.Main){
                refreshUIChange.value = RefreshEvent().apply { action = 0 }
            }
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        hotspotsModel.getLikeInfo(uid?:0,state?:0,id?:0,page,limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<LikeBean>>(mLifecycleOwner,"",true) {
                override fun _onNext(t: List<LikeBean>) {
                    notifyDataSetChanged(t,true,loadMore)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    notifyDataSetChanged(arrayListOf(),false,loadMore)
                }
            })
    }

}

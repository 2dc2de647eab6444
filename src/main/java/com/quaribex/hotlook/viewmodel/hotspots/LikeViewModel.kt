/*
 * Loads every like record for one id into the recycler base class and reports the count through
 * onLikeSuccess. onCreate reads the id from the arguments Bundle. Each onResume looks up the user
 * id in the database while it is still unset, then posts a refresh event on the main thread.
 * loadData queries HotSpotsModel.getLikeInfo with a fixed state of 3 and no page-size limit.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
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

class LikeViewModel(app: Application) : BaseRecyclerViewModel<LikeBean>(app) {

    val hotspotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()

    private var id: Int? = null
    private var uid: Int? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        id = (getData("arguments") as Bundle).getInt("id")
    }

    /**
     * Receives the list size after a non-empty load and -1 after a failure; an empty successful
     * load posts nothing, so observers keep the previous value.
     */
    val onLikeSuccess = MutableLiveData<Int>()

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {

        // The limit parameter is ignored, and Int.MAX_VALUE asks for all records in a single page.
        hotspotsModel.getLikeInfo(uid?:0,3,id?:0,page,Int.MAX_VALUE)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<LikeBean>>() {
                override fun _onNext(t: List<LikeBean>) {
                    notifyDataSetChanged(t,true,loadMore)
                    if(!t.isNullOrEmpty())
                        onLikeSuccess.value = t.size
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    notifyDataSetChanged(arrayListOf(),false,loadMore)
                    onLikeSuccess.value = -1
                }
            })
    }

    override fun onResume() {
        super.onResume()

        Coroutines.io {
            // Only null or 0 triggers a database lookup. Once a real id such as 42 is stored,
            // later resumes reuse it, yet the refresh event below is still posted on every resume.
            uid = if((uid == null) or (uid == 0)){
                val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
                userInfo?.id
            }else
                uid

            withContext(Dispatchers.Main){
                refreshUIChange.value = RefreshEvent().apply { action = 0 }
            }

        }
    }

}

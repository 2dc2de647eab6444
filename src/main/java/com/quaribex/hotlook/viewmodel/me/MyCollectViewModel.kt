/*
 * Shows the stored user's collected articles in the base paged recycler list and removes
 * collections on request. onCreate reads the user id from the local database on an IO coroutine,
 * then sets a refresh event with action 0 on refreshUIChange. It also observes onCollectEvent for
 * the owner's lifetime, so each request posted there becomes one articleCollect call. The outcome
 * comes back through deleteCollectSuccess. Both loadData and deletions send the uid field as it is
 * at call time, which is 0 until the database read completes.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.bean.ArticleCollectReq
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class MyCollectViewModel(application: Application) : BaseRecyclerViewModel<HotSpotsResp>(application) {

    private val meModel: MeModel by obtainAppKodeinAware().instance()
    private val hotspotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
    /**
     * Each value carries the article id, type and list position of one collection to remove.
     */
    val onCollectEvent = MutableLiveData<ArticleCollectReq>()
    /**
     * Receives the removed item's list position on success, or -1 on failure; -1 can never be a
     * real position.
     */
    val deleteCollectSuccess = MutableLiveData<Int>()
    var uid = 0
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            uid = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main){
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
            }
        }
        // The observer reads the uid field when each event arrives, not when it is registered.
        onCollectEvent.observe(owner, Observer {
            deleteArticleCollect(uid, it.id, it.type, it.position)
        })
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.meCollect(uid, page, limit).ioToUI().autoDisposable(this.scopeProvider).subscribe(
            object : RxSubscriber<List<HotSpotsResp>>() {
                override fun _onNext(t: List<HotSpotsResp>) {

                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors still deliver an empty, unsuccessful page, so the list gets a result
                    // for this load.
                    notifyDataSetChanged(mutableListOf(), false, loadMore)
                }
            }
        )
    }

    /**
     * The uid parameter shadows the field, and the response body is ignored. Only position is
     * reported back, so the view can drop that row without reloading; for example, a request at
     * position 3 posts 3.
     */
    private fun deleteArticleCollect(uid: Int, id: Int, type: Int, position: Int) {
        hotspotsModel.articleCollect(uid, id, type).ioToUI().autoDisposable(this.scopeProvider).subscribe(object :
            RxSubscriber<ArticleShieldResp>(this.mLifecycleOwner,"",true) {
            override fun _onNext(t: ArticleShieldResp) {
                deleteCollectSuccess.postValue(position)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // postValue is used, so delivery to observers happens on the main thread.
                deleteCollectSuccess.postValue(-1)
            }

        })
    }
}

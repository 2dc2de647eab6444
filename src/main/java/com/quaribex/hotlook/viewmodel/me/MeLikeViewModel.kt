/*
 * Pages the posts the current user has liked into a recycler list. The stored user's id is looked
 * up in the local database inside an io coroutine, and only after that does a refresh event go out
 * on the main dispatcher, so paging starts with the id. Pages come from MeModel.meLike and are
 * reported through notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class MeLikeViewModel(application: Application) : BaseRecyclerViewModel<MeLikeBean>(application) {

    val meModel by obtainAppKodeinAware().instance<MeModel>()
    /**
     * Holds 0 before the lookup returns, and also when queryUserInfo yields null or a null id.
     */
    private var uid: Int = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            uid = AppDatabase.invoke(getApplicationContext()).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main) {
                // Assigned on Dispatchers.Main, after uid is written, so the refresh is requested
                // only once the id is known.
                refreshUIChange.value = RefreshEvent().apply {
                    this.action = 0
                }
            }
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.meLike(uid,page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<MeLikeBean>>() {
                override fun _onNext(t: List<MeLikeBean>) {
                    notifyDataSetChanged(t,true,loadMore)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure an empty list is reported with the flag false, keeping the
                    // caller's loadMore value.
                    notifyDataSetChanged(ArrayList(),false,loadMore)
                }
            })
    }

}

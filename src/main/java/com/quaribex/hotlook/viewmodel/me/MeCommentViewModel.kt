/*
 * Pages the current user's comments into a recycler list. onCreate first reads the stored user's
 * id from the local database in an io coroutine, then sets a refresh event on the main dispatcher,
 * so a load started by that event sees the id. Each page request goes to MeModel.meComment, and
 * its result is passed to notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class MeCommentViewModel(application: Application) : BaseRecyclerViewModel<MeCommentBean>(application) {

    val meModel by obtainAppKodeinAware().instance<MeModel>()
    /**
     * Stays 0 until the database lookup finishes, and stays 0 when no user row is returned or its
     * id is null.
     */
    private var uid: Int = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            uid = AppDatabase.invoke(getApplicationContext()).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main) {
                refreshUIChange.value = RefreshEvent().apply {
                    this.action = 0
                }
            }
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.meComment(uid,page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<MeCommentBean>>() {
                override fun _onNext(t: List<MeCommentBean>) {
                    notifyDataSetChanged(t,true,loadMore)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed page still reports back, as an empty list with the flag false, and
                    // the loadMore value passed in is forwarded unchanged.
                    notifyDataSetChanged(ArrayList(),false,loadMore)
                }
            })
    }
}

/*
 * Loads a paged list of system notices for the user stored in the local database. onCreate first
 * reads the user id on an IO coroutine, then posts a refresh event on the main thread. loadData
 * sends that id with the page and limit to MeModel and passes either the list or an empty failed
 * list to the base list handling.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.SystemNoticeBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class SystemNoticeViewModel(application: Application) : BaseRecyclerViewModel<SystemNoticeBean>(application) {
    val meModel by obtainAppKodeinAware().instance<MeModel>()
    /**
     * Stays 0 until the database read in onCreate finishes, and also when no user row exists.
     */
    private var uid: Int = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            val userInfoDb = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
            uid = userInfoDb?.id ?: 0
            // The id is written before this switch, so the refresh posted here sees the loaded
            // value; setValue has to run on the main thread.
            withContext(Dispatchers.Main) {
                refreshUIChange.setValue(RefreshEvent::class.java.newInstance().apply {
                    action = 0
                })

            }
        }
    }


    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.sysNoticeInfo(uid, page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<SystemNoticeBean>>() {
                override fun _onNext(t: List<SystemNoticeBean>) {
                    notifyDataSetChanged(datas = t, result = true, isLoadMore = loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    notifyDataSetChanged(datas = ArrayList(), result = false, isLoadMore = loadMore)
                }
            })
    }

}

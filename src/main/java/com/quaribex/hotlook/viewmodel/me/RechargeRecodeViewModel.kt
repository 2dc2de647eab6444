/*
 * Loads the current user's recharge records into a paged list. onCreate reads the stored user id
 * off the main thread and then posts a refresh event. loadData sends that id with page and limit
 * to MeModel and passes the result, or an empty list, to the base class.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class RechargeRecodeViewModel(application: Application)
    : BaseRecyclerViewModel<RechargeRecodeBean>(application) {

    private val meModel by obtainAppKodeinAware().instance<MeModel>()

    /**
     * Stays 0 until onCreate reads the database, and also when no user row exists.
     */
    private var uid: Int = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0 //获取用户信息
            // The refresh event is posted only after uid is assigned, so later loads see the
            // stored id.
            withContext(Dispatchers.Main) {
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
            }
        }

    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.rechargeRecode(uid, 2, page, limit).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<RechargeRecodeBean>>() {
                override fun _onNext(list: List<RechargeRecodeBean>) {
                    notifyDataSetChanged(list, true, loadMore)
                }

                // On failure an empty list with the flag false is passed, keeping loadMore
                // unchanged.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    notifyDataSetChanged(ArrayList(), false, loadMore)
                }
            })
    }

}

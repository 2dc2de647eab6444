/*
 * Backs a paged list of lottery records for the current user. onCreate reads the stored user on an
 * IO coroutine, keeps its id, then posts a refresh event with action 0 on the main thread.
 * loadData sends that id with page and limit to GoodsModel.getLotteryInfo and passes the result
 * list to notifyDataSetChanged. The id is state written by onCreate and read by each load, so a
 * load made before the coroutine finishes sends 0.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class PrizewinningRecodeViewModel(application: Application) :
    BaseRecyclerViewModel<LotteryInfoBean>(application) {

    val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()
    /**
     * Sent with every lottery request; it stays 0 when no user record is stored.
     */
    private var id = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            id = userInfo?.id ?: 0
            // Trigger the first refresh once the user id is known
            withContext(Dispatchers.Main) {
                refreshUIChange.value=RefreshEvent::class.java.newInstance().apply { action= 0}
            }
        }
    }


    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        goodsModel.getLotteryInfo(id,page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<LotteryInfoBean>>() {
                override fun _onNext(t: List<LotteryInfoBean>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    // A failed request is reported as an empty list with false, keeping the
                    // request's loadMore flag.
                    notifyDataSetChanged(ArrayList(), false, loadMore)
                }
            })
    }
}

/*
 * Loads the current user's collected goods into a paged recycler list. Each loadData call reads
 * the stored user from the local database and asks GoodsModel for that user's collection with the
 * given page and limit. The result is delivered through the base class's notifyDataSetChanged. A
 * successful response passes the list with a true flag; an error passes an empty list with a false
 * flag.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware

import org.kodein.di.generic.instance

/**
 * 我的商品收藏
 */
class GoodsCollectViewModel(application: Application) :
    BaseRecyclerViewModel<GoodsBean>(application) {
    val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        val database = AppDatabase(applicationContext)
        val userInfo = database.getUserDao().queryUserInfo()
        // If no user info is stored, or its id is null, userId stays 0 and the request is still
        // sent with that 0.
        var userId = 0
        if (userInfo != null) {
            userId = userInfo.id ?: 0
        }
        goodsModel.getGoodCollection(userId, page, limit).ioToUI().autoDisposable(scopeProvider).subscribe(
            object : RxSubscriber<List<GoodsBean>>() {
                override fun _onNext(t: List<GoodsBean>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    // The empty list with a false flag still reports a result for the same
                    // loadMore mode, even though no data arrived.
                    notifyDataSetChanged(arrayListOf(), false, loadMore)
                }
            }
        )
    }
}

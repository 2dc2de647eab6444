/*
 * Backs the paged order list of the store center. onCreate reads the order type from the
 * "arguments" bundle and starts a lookup of the stored user id. loadData then requests each page
 * from goodsModel and hands the result to notifyDataSetChanged. The loading flag passed to
 * RxSubscriber stays true only until the first response or error.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.utils.Coroutines

import org.kodein.di.generic.instance

/**
 * 描述　: 商城中心订单列表
 */
class StoreCenterViewModel(application: Application) : BaseRecyclerViewModel<OrderListBean>(application) {
    private val goodsModel: GoodsModel by obtainAppKodeinAware().instance()
    /**
     * Replaced in onCreate by the bundle's "type" value; getInt yields 0 when that key is absent.
     */
    private var type = 1
    private var isShowLoading = true
    /**
     * Filled by the lookup launched in onCreate, which is not awaited; it holds 0 until that
     * lookup finishes, and also when no user is stored.
     */
    private var uid = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        //获取传递过来的数据
        val bundle = getData("arguments") as Bundle
        type = bundle.getInt("type")
        Coroutines.io {
            uid = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        goodsModel.storeCenter(uid, type, page, limit).ioToUI().autoDisposable(scopeProvider).subscribe(object : RxSubscriber<List<OrderListBean>>(mLifecycleOwner, "", isShowLoading) {
            override fun _onNext(t: List<OrderListBean>) {
                notifyDataSetChanged(t, true, loadMore)
                // After the first reply, later pages and refreshes pass false to RxSubscriber.
                isShowLoading = false
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                // An error still calls notifyDataSetChanged, with an empty list and false where
                // success passes true.
                notifyDataSetChanged(ArrayList(), false, loadMore)
                isShowLoading = false
            }
        })
    }


}

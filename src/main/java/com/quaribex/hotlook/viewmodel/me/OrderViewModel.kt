/*
 * Runs an order list screen: it pages the stored user's orders and turns order ids that the view
 * posts on LiveData events into goods model requests. onCreate reads the user id from the local
 * database on an IO coroutine, then fires a refresh event with action 0 on the main thread.
 * Cancelling takes two requests, pdOrder and then cancelOrder. Each successful change fires the
 * same refresh event. Exchange confirmation also reports its outcome through onQRCodeOrderResData.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.http.entity.BaseResponseBean
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.luck.picture.lib.tools.ToastUtils
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class OrderViewModel(application: Application) : BaseRecyclerViewModel<OrderListBean>(application) {
    /**
     * Stays 0 until onCreate's database read completes, and stays 0 when no user record exists;
     * any request sent before then carries 0.
     */
    var uid = 0
    val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()
    val onCancelOrderEvent = MutableLiveData<Int>()
    val onQRCodeOrderEvent = MutableLiveData<Int>()
    val onQRCodeOrderResData = MutableLiveData<Boolean>()

    val onCheckLogisticEvent = MutableLiveData<Int>()

    val onSureDeliveryGoodsEvent = MutableLiveData<Int>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            // The query runs on the IO dispatcher to keep it off the main thread, and the refresh
            // is fired only after this assignment.
            uid =
                AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main) {
                // LiveData.value may only be set on the main thread, hence the withContext switch.
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
            }
        }
        // Observers are tied to owner's lifecycle. uid is read when each event arrives, not when
        // the observer is registered.
        onCancelOrderEvent.observe(owner, Observer {
            getPQCode(it, uid)
        })
        onQRCodeOrderEvent.observe(owner, Observer {
            qRCodeOrder(it)
        })
        onCheckLogisticEvent.observe(owner, Observer { id->

        })

        onSureDeliveryGoodsEvent.observe(owner, Observer { id->
            confirmLogisticOrder(id)
        })
    }

    /**
     * First step of cancelling: only a response code of 0 goes on to cancelOrder; any other code
     * shows the server's msg as a toast and the order is left as it is.
     */
    private fun getPQCode(oid: Int, uid: Int) {
        goodsModel.pdOrder(oid, uid).ioToUI()
            .autoDisposable(scopeProvider).subscribe(object :
                RxSubscriber<BaseResponseBean<Any>>(
                    mLifecycleOwner,
                    "",
                    true
                ) {
                override fun _onNext(t: BaseResponseBean<Any>) {
                    if (t.code == 0) {
                        cancelOrder(oid)
                    } else {
                        ToastUtils.s(applicationContext, t.msg)
                    }
                }
            })
    }

    /**
     * Paging hook of the base list class. On failure it still reports back, with an empty list, a
     * false flag and the same loadMore value.
     */
    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        goodsModel.getOrderList(uid, page, limit).ioToUI()
            .autoDisposable(scopeProvider).subscribe(object : RxSubscriber<List<OrderListBean>>() {
                override fun _onNext(t: List<OrderListBean>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    notifyDataSetChanged(mutableListOf(), false, loadMore)
                }
            })
    }

    @Suppress("UNCHECKED_CAST")
    private fun cancelOrder(oid: Int) {
        goodsModel.cancelOrder(oid).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    // A successful cancel fires the same refresh event as onCreate so the list can
                    // show the new order state.
                    refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    @Suppress("UNCHECKED_CAST")
    private fun qRCodeOrder(oid: Int)
    {
        goodsModel.confirmRxchangeOrder(oid).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    // Tells the view the exchange succeeded; onError posts false instead, so each
                    // completed request yields exactly one result.
                    onQRCodeOrderResData.postValue(true)
                    refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onQRCodeOrderResData.postValue(false)
                }
            })
    }

    @Suppress("UNCHECKED_CAST")
    private fun confirmLogisticOrder(oid: Int)
    {
        goodsModel.confirmLogisticOrder(oid).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    // After receipt is confirmed, the same refresh event is fired; failures only
                    // go to the base subscriber's onError.
                    refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }
}

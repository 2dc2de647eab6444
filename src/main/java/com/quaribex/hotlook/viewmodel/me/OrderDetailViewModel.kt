/*
 * Loads one order's details and confirms that order through a scan flow. onCreate takes the order
 * id from the "id" extra of the Intent stored under "intent", fetches it through GoodsModel, and
 * posts the result to onOrderDetailData. Confirmation is event-driven: the view posts an order id
 * into onQRCodeOrderEvent, the observer registered in onCreate calls confirmRxchangeOrder, and the
 * outcome lands in onQRCodeOrderResData as true or false. Both subscriptions are bound to
 * scopeProvider through autoDisposable.
 */
package com.quaribex.hotlook.viewmodel.me

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel

import org.kodein.di.generic.instance

class OrderDetailViewModel(application: Application) : BaseViewModel(application) {

    private val goodsModel: GoodsModel by obtainAppKodeinAware().instance()


    val onQRCodeOrderEvent = MutableLiveData<Int>()
    val onOrderDetailData = MutableLiveData<OrderInfoBean>()
    val onQRCodeOrderResData = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val bundle = getData<Intent>("intent")
        // A missing extra yields 0, and the detail request is still sent with id 0.
        val orderId = bundle!!.getIntExtra("id", 0)
        getOrderDetailData(orderId)
        // The observer is tied to the owner's lifecycle, and each posted value triggers one
        // confirmation request, so posting the same id twice sends two requests.
        onQRCodeOrderEvent.observe(owner, Observer {
            qRCodeOrder(it)
        })
    }

    @SuppressLint("CheckResult")
    private fun getOrderDetailData(id: Int) {
        goodsModel.getOrderInfo(id)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<OrderInfoBean>(mLifecycleOwner, "", true) {
                override fun _onNext(t: OrderInfoBean) {
                    onOrderDetailData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }


    @SuppressLint("CheckResult")
    private fun qRCodeOrder(oid: Int) {
        goodsModel.confirmRxchangeOrder(oid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    // Any successful response counts as confirmed, whatever its body holds.
                    onQRCodeOrderResData.postValue(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Posting false on error gives the view a result in both cases.
                    onQRCodeOrderResData.postValue(false)
                }
            })
    }
}

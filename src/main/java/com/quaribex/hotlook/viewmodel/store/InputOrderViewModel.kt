/*
 * Places an order from the input-order screen: each CarOrderReq posted to onImmediateOrderEvent
 * becomes one addOrder request, and its outcome is reported as true or false on
 * immediateAddressResData. The observer is attached in onCreate, so a value posted earlier is
 * delivered only once it is attached, and then only the latest one.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel

import org.kodein.di.generic.instance

class InputOrderViewModel(application: Application) : BaseViewModel(application) {
    val onImmediateOrderEvent = MutableLiveData<CarOrderReq>()
    /**
     * Receives true after a successful addOrder and false after an error, one value per request.
     */
    val immediateAddressResData = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onImmediateOrderEvent.observe(
            owner,
            object : Observer<CarOrderReq> {
                override fun onChanged(t: CarOrderReq?) {
                    // A null value is ignored, and no request is sent.
                    t?.run {
                        t.run {
                            immediateAddShoppingGoods(gid, num, state, uid, did, type)
                        }
                    }
                }
            }
        )
    }

    /**
     * Passes the fields to addOrder unchanged, in the same order as they appear in CarOrderReq.
     */
    private fun immediateAddShoppingGoods(gid: Int, num: Int, state: Int, uid: Int, did: Int, type: Int) {
        // Delegated local property: the GoodsModel is looked up on first access, once for each
        // call of this method.
        val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()
        goodsModel.addOrder(gid, num, state, uid, did, type)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(
                object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true, true) {
                    override fun _onNext(t: NoneBaseResponse) {
                        immediateAddressResData.postValue(true)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // super.onError runs first, then false is posted so the screen can react
                        // to the failure.
                        immediateAddressResData.postValue(false)
                    }
                }
            )
    }

    companion object {
        /**
         * Being a data class, two requests with equal fields compare equal, yet LiveData still
         * delivers each posted value.
         */
        data class CarOrderReq(
            var gid: Int,
            var num: Int,
            var state: Int,
            var uid: Int,
            var did: Int,
            var type: Int
        )
    }
}

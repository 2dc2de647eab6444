/*
 * Loads the logistics record for one order when the view model is created and hands it to
 * observers through onLogisticData. The order id is the "oid" extra of the Intent held under
 * "intent", and each OrderLogisticBean the GoodsModel request emits is posted to that LiveData.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.store.OrderLogisticBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel

import org.kodein.di.generic.instance

class MaterialViewModel(application: Application) : BaseViewModel(application) {

    private val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()
    /**
     * postValue lets the subscriber publish each result whatever thread it is called on.
     */
    val onLogisticData = MutableLiveData<OrderLogisticBean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // getData("intent") must hold an Intent or the cast throws; a missing "oid" extra falls
        // back to 0, which is still sent as the order id.
        orderLogistic(((getData("intent") as Intent).getIntExtra("oid", 0)))
    }

    private fun orderLogistic(oid: Int) {
        goodsModel.orderLogistic(oid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<OrderLogisticBean>() {
                override fun _onNext(t: OrderLogisticBean) {
                    onLogisticData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

}

/*
 * Shows and confirms one store redemption order. onCreate reads the order id from the launching
 * Intent and fetches the order details into mStoreOrderInfoData. It then listens on
 * mSureDeliverClickObservable and sends a confirmation request for that same id on each emission.
 * A successful confirmation posts 1 to onShowDialogEvent.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay

import org.kodein.di.generic.instance

class StoreScanCodeResultViewModel(application: Application):BaseViewModel(application){
    private  val goodsModel : GoodsModel by obtainAppKodeinAware().instance()
    val mStoreOrderInfoData = MutableLiveData<StoreOrderInfoBean>()
    val mSureDeliverClickObservable: PublishRelay<Unit> = PublishRelay.create()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        //接收通过扫码返回数据，得到id，然后拉取数据
        val data = getData("intent") as Intent
        // Matches the "id" extra put by StoreRqCodeViewModel. A missing extra falls back to 0, and
        // that 0 is still requested.
        val id = data.getIntExtra("id",0)
        goodsModel.storeOrderInfo(id).ioToUI().autoDisposable(scopeProvider).subscribe(object : RxSubscriber<StoreOrderInfoBean>(){
            override fun _onNext(t: StoreOrderInfoBean) {
                mStoreOrderInfoData.postValue(t)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                // Failures are only printed, so mStoreOrderInfoData keeps its previous value and
                // the screen gets no error signal.
                e.printStackTrace()
            }
        })
        // The relay never terminates, so every emission, including repeated taps, starts its own
        // confirmation request while the scope is alive.
        mSureDeliverClickObservable.observeOnUI().autoDisposable(scopeProvider).subscribe {
            //点击确认兑换
            goodsModel.confirmRxchangeOrder(id).ioToUI().autoDisposable(scopeProvider).subscribe(object :RxSubscriber<NoneBaseResponse>(){
                override fun _onNext(t: NoneBaseResponse) {
                    onShowDialogEvent.postValue(1)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
        }
    }
}

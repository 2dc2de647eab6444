/*
 * Turns each scanned code string into an open-water request and publishes the result. Once the
 * owner is created, every code posted to onScanCodeResultEvent starts a lookup of the stored user
 * inside Coroutines.io; the id falls back to 0 when no user is stored. Then, on the main
 * dispatcher, the code and id go to WaterModel.openWater. The order info, or null on error, lands
 * in onWaterRespResultEvent.
 */
package com.quaribex.hotlook.viewmodel.water

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.water.UserOrderInfoBean
import com.bribenex.ycdevcomponent.module.WaterModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class WaterQRCodeViewModel(application: Application) : BaseViewModel(application){

    val onWaterModel by obtainAppKodeinAware().instance<WaterModel>()
    val onScanCodeResultEvent = MutableLiveData<String>()
    val onWaterRespResultEvent = MutableLiveData<UserOrderInfoBean?>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Each posted value starts a new lookup and request, including a repeated code. The
        // observer is bound to owner, so it stops when that owner's lifecycle ends.
        onScanCodeResultEvent.observe(owner){

            Coroutines.io {

                AppDatabase(applicationContext)
                    .getUserDao()
                    .queryUserInfo()
                    .let { info ->

                        val uId = info?.id ?: 0

                        // Only the user query runs inside Coroutines.io. The Rx request is then
                        // built and subscribed on the main dispatcher.
                        withContext(Dispatchers.Main){
                            onWaterModel.openWater(it, uId)
                                .ioToUI()
                                .autoDisposable(scopeProvider)
                                .subscribe(object : RxSubscriber<UserOrderInfoBean>(){
                                    override fun _onNext(t: UserOrderInfoBean) {
                                        onWaterRespResultEvent.postValue(t)
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        // Posting null after the base error handling gives
                                        // observers a failure signal that a successful response
                                        // never produces.
                                        onWaterRespResultEvent.postValue(null)
                                    }
                                })
                        }
                    }
            }

        }

    }

}

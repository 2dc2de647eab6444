/*
 * Loads the drink-water detail for one record and exposes it through onWaterDetailEvent. On create
 * it takes the int extra "yid" from the Intent returned by getData under the key "intent". It then
 * reads the stored user inside Coroutines.io, using id 0 when none exists, and calls
 * getWaterDetailInfo on the main dispatcher. onScanClickObservable is a relay that other code can
 * push scan clicks into.
 */
package com.quaribex.hotlook.viewmodel.water

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.water.DrinkWaterInfoBean
import com.bribenex.ycdevcomponent.module.WaterModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class WaterViewModel(application: Application) : BaseViewModel(application) {

    private val waterModel by obtainAppKodeinAware().instance<WaterModel>()
    val onWaterDetailEvent = MutableLiveData<DrinkWaterInfoBean>()
    val onScanClickObservable: PublishRelay<Unit> = PublishRelay.create()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // A missing extra yields 0, which is passed on unchanged as the record id.
        val yId = (getData<Intent>("intent")
            .getIntExtra("yid", 0))

        Coroutines.io {

            AppDatabase(applicationContext)
                .getUserDao()
                .queryUserInfo()
                .let { info ->
                    val uId = info?.id ?: 0
                    withContext(Dispatchers.Main){
                        getWaterDetailInfo(uId, yId)
                    }
                }

        }

    }

    /**
     * Errors are only printed, so a failed request leaves onWaterDetailEvent without a new value
     * and observers get no failure signal.
     */
    private fun getWaterDetailInfo(uId: Int, yId: Int) {
        waterModel.getWaterInfo(uId, yId)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<DrinkWaterInfoBean>() {
                override fun _onNext(t: DrinkWaterInfoBean) {
                    onWaterDetailEvent.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }
}

/*
 * Loads business ad data once, when the owning lifecycle is created, and exposes it through
 * onAdsData. The request is passed the argument 2 and is disposed through scopeProvider. Both
 * success and failure set a value on onAdsData.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.hotspots.BusinessAdsBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import org.kodein.di.generic.instance

class SplashViewModel(application: Application): BaseViewModel(application) {

    private val hotsSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()

    // 商家广告数据
    val onAdsData: MutableLiveData<BusinessAdsBean> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        getBusinessAds()
    }

    // 取商家广告数据
    private fun getBusinessAds() {
        hotsSpotsModel.getBusinessAds(2)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<BusinessAdsBean>() {

                override fun _onNext(t: BusinessAdsBean) {
                    onAdsData.value = t
                }

                // Setting null after the base error handling tells observers that no ad data is
                // available. Observers must therefore handle a null value as well as a
                // BusinessAdsBean.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    onAdsData.value = null
                }
            })
    }

}

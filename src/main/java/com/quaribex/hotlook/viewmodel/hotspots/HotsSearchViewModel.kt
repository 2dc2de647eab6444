/*
 * Fetches the top-search list once, when the owning lifecycle is created, and publishes it through
 * mTopSearchData for the view to observe.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSearchBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import org.kodein.di.generic.instance

class HotsSearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved lazily from the app's Kodein container the first time onCreate uses it.
     */
    private val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()

    val mTopSearchData: MutableLiveData<List<HotSearchBean>> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The arguments 1 and Int.MAX_VALUE are passed to getTopSearch as given, and the
        // subscription is tied to scopeProvider.
        hotSpotsModel.getTopSearch(1, Int.MAX_VALUE).ioToUI().autoDisposable(scopeProvider).subscribe(
            object : RxSubscriber<List<HotSearchBean>>(mLifecycleOwner, "", true) {
                // Only delegates to RxSubscriber, so on failure mTopSearchData is never set.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }

                override fun _onNext(t: List<HotSearchBean>) {
                    mTopSearchData.postValue(t)
                }
            }
        )
    }

}

/*
 * Drives the home water screen through two requests to WaterModel, both tied to scopeProvider. In
 * onCreate it first registers an observer on onSearchEvent, then starts a single notification
 * fetch. Each onSearchEvent emission fetches nearby entries for the stored place and posts them to
 * onWaterRespEvent. The notification result goes to onDrinkWaterNotifyData. A failed request posts
 * nothing, so observers keep whatever value they last received.
 */
package com.quaribex.hotlook.viewmodel.water

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.hotspots.DrinkWaterNotifyBean
import com.bribenex.ycdevcomponent.model.bean.water.HomeDrinkWaterBean
import com.bribenex.ycdevcomponent.module.WaterModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.luck.picture.lib.tools.SPUtils
import org.kodein.di.generic.instance

class HomeWaterViewModel(application: Application) : BaseViewModel(application) {

    val onWaterModel: WaterModel by obtainAppKodeinAware().instance()

    val onSearchEvent = MutableLiveData<String>()

    /**
     * Filled only from the search observer, through postValue.
     */
    val onWaterRespEvent = MutableLiveData<List<HomeDrinkWaterBean>>()

    val onDrinkWaterNotifyData = MutableLiveData<List<DrinkWaterNotifyBean>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The search string itself is ignored. Every emission refetches with the stored place as it is then.
        onSearchEvent.observe(owner, Observer<String> {
            val lat: Double
            val lng: Double
            // Same "lat,lng" parsing as the list model: "31.2,121.5" gives 31.2 and 121.5, and a
            // missing value or one without a comma falls back to 0.0, 0.0.
            val gpsDate = SPUtils.getInstance().getString("latorlon")
            if (null != gpsDate && gpsDate.contains(",")) {
                lat = gpsDate.split(",")[0].toDouble()
                lng = gpsDate.split(",")[1].toDouble()
            } else {
                lat = 0.0
                lng = 0.0
            }
            // Only the coordinates are sent, with no paging or search term.
            onWaterModel.homeDrinkWater(
                lat,
                lng
            ).ioToUI()
                .autoDisposable(scopeProvider).subscribe(object :
                    RxSubscriber<List<HomeDrinkWaterBean>>() {

                    override fun _onNext(t: List<HomeDrinkWaterBean>) {
                        // postValue lets rapid successive results coalesce, so observers may see
                        // only the latest list.
                        onWaterRespEvent.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // No value is posted, so the screen keeps the previous list.
                        e.printStackTrace()
                    }

                })
        })

        // Runs once per onCreate, whether or not any search event ever arrives.
        getDrinkWaterNotify()

    }

    private fun getDrinkWaterNotify() {
        onWaterModel.getDrinkWaterNotify()
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<DrinkWaterNotifyBean>>() {
                override fun _onNext(t: List<DrinkWaterNotifyBean>) {
                    onDrinkWaterNotifyData.postValue(t)
                }

                // Only the base handling runs here, with no stack trace and no value posted.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })

    }

}

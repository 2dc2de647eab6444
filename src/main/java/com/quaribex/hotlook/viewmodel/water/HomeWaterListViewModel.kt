/*
 * Loads a paged list of drink-water search results near a place kept in shared preferences, for a
 * recycler screen built on BaseRecyclerViewModel. onCreate posts a refresh event with action 0 to
 * refreshUIChange at once, and posts a new one each time onRefreshEvent emits. loadData reads the
 * place, sends Constant.searchKey with the coordinates, page and limit to WaterModel, and hands
 * the outcome to notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.water

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.water.SearchDrinkWaterBean
import com.bribenex.ycdevcomponent.module.WaterModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.constant.Constant
import org.kodein.di.generic.instance

class HomeWaterListViewModel(application: Application) : BaseRecyclerViewModel<SearchDrinkWaterBean>(application) {

    /**
     * Hold the coordinates of the latest request; loadData sets both back to 0.0 when no stored
     * value with a comma exists.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0

    val waterModel: WaterModel by obtainAppKodeinAware().instance()

    val onRefreshEvent = MutableLiveData<Unit>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Created through reflection, so RefreshEvent needs a public no-argument constructor;
        // setting value directly requires the main thread.
        val event = RefreshEvent::class.java.newInstance()
        event.action = 0
        refreshUIChange.value = event


        //启动刷新监听
        onRefreshEvent.observe(owner,
            Observer<Unit> {
                val event = RefreshEvent::class.java.newInstance()
                event.action = 0
                refreshUIChange.value = event
            })
    }

    /**
     * Reads lat and lng from the stored place at call time, so each request uses the latest fix.
     */
    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        val gpsDate = SPUtils.getInstance().getString("latorlon")
        if (null != gpsDate && gpsDate.contains(",")) {
            lat = gpsDate.split(",")[0].toDouble()
            lng = gpsDate.split(",")[1].toDouble()
        } else {
            lat = 0.0
            lng = 0.0
        }
        waterModel.searchDrinkWaterList(Constant.searchKey,
            lat,
            lng,
            page,
            limit
        ).ioToUI()
            .autoDisposable(scopeProvider).subscribe(object :
                RxSubscriber<List<SearchDrinkWaterBean>>() {
                override fun _onNext(t: List<SearchDrinkWaterBean>) {
                    // A successful page is passed with true together with the caller's loadMore
                    // flag.
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    // On failure an empty list with false is passed, so the list still receives a
                    // completion call for this page.
                    notifyDataSetChanged(ArrayList(), false, loadMore)
                }
            })
    }
}

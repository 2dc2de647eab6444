/*
 * Loads a paged list of small-video items for another user's home page into a recycler list.
 * initData reads the signed-in user's id from the local database on an IO coroutine. It then
 * switches to the main thread to read the viewed user's uid from the "arguments" bundle and a
 * cached location, and posts a refresh event. loadData sends uid, id, lat and lon with each page
 * request, so results depend on initData having set them first.
 */
package com.quaribex.hotlook.viewmodel.others

import android.app.Application
import android.os.Bundle
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class SmallVideoViewModel(application: Application) : BaseRecyclerViewModel<SmallVideoHomeBean>(application) {
    private val mMeModel: MeModel by obtainAppKodeinAware().instance()
    private var id = 0
    private var uid = 0
    private var lat: Double = 0.0
    private var lon: Double = 0.0
    var pageSize = 0

    fun initData() {
        Coroutines.io {
            val user = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
            // With no stored user, id falls back to 0.
            id = user?.id ?: 0
            withContext(Dispatchers.Main) {
                uid = (getData("arguments") as Bundle)
                    .getInt("uid")
                // Cached location stored as "lat,lon"
                val latorlon = SPUtils.getInstance().getString("latorlon")
                // For example, "31.2,121.5" gives lat 31.2 and lon 121.5; a missing value or one
                // without a comma resets both to 0.0.
                if (latorlon != null && latorlon.contains(",")) {
                    lat = latorlon.split(",")[0].toDouble()
                    lon = latorlon.split(",")[1].toDouble()
                } else {
                    lat = 0.0
                    lon = 0.0
                }
                // Action 0 asks the list to refresh now that uid, id and location are set.
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply {
                    action = 0
                }
            }
        }
    }

    /** The first load waits for [initData]. */
    override fun autoRefresh(): Boolean = false

    override fun loadData(isLoadMore: Boolean, page: Int, limit: Int) {
        // Only the first page posts this sticky event, so subscribers that register later still
        // receive the latest one.
        if (page == 1) EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_OTHER_EVENT_TYPE))
        mMeModel.getOtherHomeVideo(uid, id, lat, lon, page, limit)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<List<SmallVideoHomeBean>>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On error an empty list is passed with false, so no items are added.
                        notifyDataSetChanged(arrayListOf(), false, isLoadMore)
                    }

                    override fun _onNext(t: List<SmallVideoHomeBean>) {
                        // Holds the number of the last page that loaded, not a size; after page 3
                        // arrives it is 3.
                        pageSize = page
                        notifyDataSetChanged(t, true, isLoadMore)
                    }
                })
    }
}

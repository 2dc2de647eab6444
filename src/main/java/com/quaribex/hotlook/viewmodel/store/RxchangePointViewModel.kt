/*
 * Backs a paged list of exchange points for the current user at a saved location. onCreate parses
 * the stored location, then reads the stored user on an IO coroutine and posts a refresh event
 * with action 0 on the main thread. loadData sends uid, lat, lng, page and limit to
 * GoodsModel.getRxchangePoint and passes the result, or an empty list on error, to
 * notifyDataSetChanged. The coordinates are set synchronously in onCreate, while uid is set only
 * once the coroutine has run.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.store.RxchangePointBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class RxchangePointViewModel(application: Application) :
    BaseRecyclerViewModel<RxchangePointBean>(application) {

    private val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()
    /**
     * Coordinates default to 0.0 and are reset to 0.0 when no usable location is stored.
     */
    private var lat = 0.0
    private var lng = 0.0
    /**
     * Stays 0 until the user record is read, and also when none exists.
     */
    private var uid  = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Stored location has the form "lat,lng"
        val latorlon=SPUtils.getInstance().getString("latorlon")
        // A missing value, or one without a comma, takes the else branch and leaves both
        // coordinates at 0.0.
        if (latorlon!=null&&latorlon.contains(",")){
            // For "31.2,121.5", the part before the comma becomes lat 31.2 and the part after it
            // becomes lng 121.5.
            lat =latorlon.split(",").get(0).toDouble()
            lng = latorlon.split(",").get(1).toDouble()
        }else{
            lat =0.0
            lng = 0.0
        }
        Coroutines.io {
            val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            uid = userInfo?.id ?: 0
            // Trigger the first refresh once the user id is known
            withContext(Dispatchers.Main) {
                refreshUIChange.value=RefreshEvent::class.java.newInstance().apply { action= 0}
            }
        }
    }


    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        goodsModel.getRxchangePoint(uid,lat,lng,page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<RxchangePointBean>>() {
                override fun _onNext(t: List<RxchangePointBean>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure sends an empty list with false and the same loadMore flag as the
                    // request.
                    notifyDataSetChanged(ArrayList(), false, loadMore)
                }
            })
    }
}

/*
 * Loads a paged list of HotSpotsResp items from MeModel.authorCenter for the signed-in user and a
 * type chosen by the hosting screen. onCreate reads type from the "arguments" Bundle. Each
 * onResume makes sure uid is loaded from the local database on an IO coroutine, then reloads the
 * first page on the main thread. Paging requests from the base class go through loadData to the
 * same fetch.
 */
package com.quaribex.hotlook.viewmodel.me

import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.quaribex.hotlook.utils.Coroutines

import org.kodein.di.generic.instance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthorCenterViewModel(application: Application) : BaseRecyclerViewModel<HotSpotsResp>(application) {

    private var uid: Int = 0
    private var type = 1
    private val meModel by obtainAppKodeinAware().instance<MeModel>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val bundleExtra = getData<Bundle>("arguments")
        // Bundle.getInt returns 0 when the key is missing, so type then becomes 0 rather than
        // keeping its initial 1.
        type = bundleExtra.getInt("type")
    }

    override fun onResume() {
        super.onResume()
        Coroutines.io {
            // The database is queried only while uid is still 0, so later resumes reuse the stored
            // id; with no stored user it stays 0 and the query repeats on the next resume.
            if (uid == 0) {
                uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id
                    ?: 0
            }
            withContext(Dispatchers.Main) {
                // Every resume reloads page 1 with 20 items as a fresh load, not an append.
                getArticleData(1, 20, false)
            }
        }
    }

    override fun loadData(isLoadMore: Boolean, page: Int, size: Int) {
        getArticleData(page, size, isLoadMore)
    }

    private fun getArticleData(page: Int, size: Int, isLoadMore: Boolean) {
        meModel.authorCenter(uid, type, page, size)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<HotSpotsResp>>() {
                override fun _onNext(t: List<HotSpotsResp>) {
                    notifyDataSetChanged(t, true, isLoadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed request reports an empty list with success set to false.
                    notifyDataSetChanged(arrayListOf(), false, isLoadMore)
                }
            })
    }
}

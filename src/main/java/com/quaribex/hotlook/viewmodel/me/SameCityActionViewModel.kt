/*
 * Loads a paged list of same-city activities for the signed-in user into the base recycler view
 * model. onCreate reads the stored user on an IO coroutine, keeps its id in uid, then posts a
 * refresh event on the main thread. loadData, called by the base class with page and limit, passes
 * that uid to MeModel.citySameActivity and hands the result, or an empty list on error, to
 * notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.CityActionBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class SameCityActionViewModel(application: Application) : BaseRecyclerViewModel<CityActionBean>(application) {

	val meModel: MeModel by obtainAppKodeinAware().instance()

	/**
	 * Stays 0 until onCreate has read the database, and stays 0 if no user is stored.
	 */
	private var uid = 0

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		Coroutines.io {
			val user = AppDatabase(applicationContext).getUserDao().queryUserInfo()
			uid = user?.id ?: 0
			withContext(Dispatchers.Main) {
				// Posted only after uid is assigned, so the load that follows queries with the
				// stored id rather than the initial 0.
				refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
			}
		}
	}

	override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
		meModel.citySameActivity(uid, page, limit)
				.ioToUI()
				.autoDisposable(this.scopeProvider)
				.subscribe(object : RxSubscriber<MutableList<CityActionBean>>() {
					override fun onError(ex: Throwable) {
						super.onError(ex)
						// The base class is still notified on failure, with an empty list, false
						// and the same loadMore flag.
						notifyDataSetChanged(mutableListOf(), false, loadMore)
					}

					override fun _onNext(t: MutableList<CityActionBean>) {
						notifyDataSetChanged(t, true, loadMore)
					}
				})
	}
}

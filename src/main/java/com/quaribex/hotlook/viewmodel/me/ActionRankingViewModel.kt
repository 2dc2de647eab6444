/*
 * Pages through the joins of one action, passing 2 as the third cityActionJoin argument where the
 * list and search models pass 1, and feeds each page to the recycler base. onCreate reads the id
 * and emits a refresh event instead of loading directly, so every request goes through loadData.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent

import org.kodein.di.generic.instance

class ActionRankingViewModel(application: Application) :
    BaseRecyclerViewModel<CityActionJoinBean>(application) {
    val meModel: MeModel by obtainAppKodeinAware().instance()
    private var id = 0
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val intent = getData<Intent>("intent")
        id = intent.getIntExtra("id", 0)
        // Class.newInstance builds the event by reflection and throws if RefreshEvent lacks an
        // accessible no-argument constructor. Action 0 is the same value the search model emits.
        refreshUIChange.value = RefreshEvent::class.java.newInstance().apply {
            action = 0
        }
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.cityActionJoin(id, "", 2, page, limit).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<CityActionJoinBean>>() {
                override fun _onNext(t: List<CityActionJoinBean>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure still reports an empty page, carrying the incoming loadMore flag.
                    notifyDataSetChanged(ArrayList(), false, loadMore)
                }
            })
    }
}

/*
 * Loads a paged, searchable list of AttentionBean entries for the signed-in user from
 * MeModel.attention. onCreate reads a state value from the launching Intent, looks up the user id
 * from the local database on an IO coroutine, and only then posts a refresh event. Search key
 * events update the name filter and post the same refresh. loadData passes uid, page, name, state
 * and size to the model and hands the result, or an empty list on failure, to
 * notifyDataSetChanged.
 */
package com.quaribex.hotlook.viewmodel.me

import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseSearchRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.AttentionBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines

import org.kodein.di.generic.instance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttentionOrFansViewModel(application: Application) : BaseSearchRecyclerViewModel<AttentionBean>(application) {

    /**
     * Stays 0 until the database lookup in onCreate finishes, and remains 0 when no stored user
     * exists.
     */
    private var uid: Int = 0
    val meModel by obtainAppKodeinAware().instance<MeModel>()

    /**
     * Taken from the Intent extra "state", defaulting to 1 when absent, and passed unchanged to
     * MeModel.attention.
     */
    private var state: Int = 1

    var name: String = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val intent = getData<Intent>("intent")
        state = intent.getIntExtra("state", 1)
        Coroutines.io {
            uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main) {
                // Posted on the main thread only after uid is assigned, so the first load request
                // carries the stored id rather than the initial 0.
                refreshUIChange.value = RefreshEvent().apply { this.action = 0 }
            }
        }

        // Any search text, including empty, replaces the name filter and restarts loading.
        onSearchKeyEvent.observe(owner , Observer {
            val s = it.toString()
            if (s.isEmpty()) {
                name = ""
            } else {
                name = s
            }
            refreshUIChange.value = RefreshEvent().apply { this.action = 0 }
        })
    }

    override fun loadData(isLoadMore: Boolean, page: Int, size: Int) {
        meModel.attention(uid , page , name , state , size).ioToUI().autoDisposable(scopeProvider).subscribe(object : RxSubscriber<List<AttentionBean>>() {
            override fun _onNext(t: List<AttentionBean>) {
                notifyDataSetChanged(t, true, isLoadMore)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failed request is reported as an empty list with success set to false.
                notifyDataSetChanged(arrayListOf(), false, isLoadMore)
            }
        })
    }
}

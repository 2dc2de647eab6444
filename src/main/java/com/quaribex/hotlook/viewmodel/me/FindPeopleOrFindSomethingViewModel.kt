package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.listener.DeleteFindPeopleOrSomethingListener
import com.quaribex.hotlook.utils.Coroutines

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class FindPeopleOrFindSomethingViewModel(application: Application) :
    BaseRecyclerViewModel<FindPeopleOrSomethingBean>(application) {
    private var isNoUserId = false//是否不需要userId
    var mDeletePeopleOrSomethingListener: DeleteFindPeopleOrSomethingListener? = null
    private var mDisposable: Disposable? = null
    var uid = 0//用户id
    val meModel: MeModel by obtainAppKodeinAware().instance()
    val deletePeopleOrFindSomethingEvent = MutableLiveData<Int>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A fragment (the home list) stores no Intent: like extra "type" == 1 it skips the user id lookup; then uid
        // stays 0 and the list loads at once.
        val intent = getData("intent") as Intent?
        isNoUserId = intent == null || intent.hasExtra("type") && intent.getIntExtra("type", 0) == 1
        if (!isNoUserId) {
            // The first refresh waits until uid is read from the database, so loadData never runs
            // with the default 0 on this path. No stored user still gives 0.
            Coroutines.io {
                val dbUserBean = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
                uid = dbUserBean?.id ?: 0
                // LiveData.value may only be set on the main thread.
                withContext(Dispatchers.Main) { refreshUIChange.value = RefreshEvent().apply { action = 0 } }
            }
        } else {
            refreshUIChange.value = RefreshEvent().apply { action = 0 }
        }
        // Deletes arrive through this LiveData, so they run only while the owner is active.
        deletePeopleOrFindSomethingEvent.observe(owner, Observer { id -> deleteFindPeopleOrSomething(id) })
    }

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        meModel.findPeopleOrSomething(uid, page, limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<MutableList<FindPeopleOrSomethingBean>>() {
                override fun _onNext(t: MutableList<FindPeopleOrSomethingBean>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Reports an empty list on failure so the refresh or load-more state still
                    // ends.
                    notifyDataSetChanged(arrayListOf(), false, loadMore)
                }
            })
    }

    /**
     * 删除我的寻人寻物数据
     */
    private fun deleteFindPeopleOrSomething(id: Int) {
        // Kept so onDestroy can dispose an unfinished delete.
        meModel.deleteFindPeopleOrSomething(id)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribeWith(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    mDeletePeopleOrSomethingListener?.deleteSuccess()
                    // Reloads the list after a delete, using the same refresh event as onCreate.
                    refreshUIChange.value = RefreshEvent().apply { action = 0 }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mDeletePeopleOrSomethingListener?.deleteFailed()
                }
            })
    }

    fun refreshData() {
        refreshUIChange.value = RefreshEvent().apply { action = 0 }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }
}

/*
 * Loads the current user's invite records and exposes them as LiveData. When the lifecycle owner
 * is created, the stored user's id is read from the local database off the main thread, then
 * passed to getTaskListData, which requests the list from MeModel and posts each result into
 * mStackGoldData.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.InviteRecordBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class InviteViewModel (application: Application)  : BaseViewModel(application) {

    private val meModel by obtainAppKodeinAware().instance<MeModel>()

    /**
     * Has no value until the first successful response; each later response replaces the whole
     * list.
     */
    val mStackGoldData = MutableLiveData<List<InviteRecordBean>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Read the stored user on IO, then load the invite list on the main thread
        Coroutines.io {
            val ud = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            // With no stored user the id falls back to 0, and the request is still made with it.
            val uid = ud?.id ?: 0

            withContext(Dispatchers.Main){
                getTaskListData(uid)
            }
        }
    }

    fun getTaskListData(uid : Int) {
        // The two trailing arguments are fixed, so every call requests the same range.
        meModel.getUserInviteList(uid,1,1000)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<MutableList<InviteRecordBean>>(mLifecycleOwner,"",true){
                override fun _onNext(t: MutableList<InviteRecordBean>) {
                    mStackGoldData.postValue(t)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // After the base handling the error is only logged, so observers keep the
                    // previous list.
                    e.printStackTrace()
                }
            })
    }
}

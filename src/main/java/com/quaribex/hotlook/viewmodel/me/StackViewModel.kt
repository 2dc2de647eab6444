/*
 * Loads the current user's stack-gold list when the screen is created and exposes it through
 * mStackGoldData. onCreate reads the stored user from the database inside a Coroutines.io block,
 * then passes its id to getTaskListData on the main dispatcher. getTaskListData subscribes to
 * meModel and posts each result list.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.StackGoldBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

/**
 * 描述　: 囤金币
 */
class StackViewModel(application: Application) : BaseViewModel(application) {
    private val meModel: MeModel by obtainAppKodeinAware().instance()
    val mStackGoldData: MutableLiveData<List<StackGoldBean>> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            var uid = 0
            val data = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
            // If no user row is stored or its id is null, uid stays 0 and the request is still
            // sent with 0.
            data?.id?.let { uid = it }
            // The Rx subscription starts on the main dispatcher, and only after the database read
            // has returned.
            withContext(Dispatchers.Main) {
                getTaskListData(uid)
            }
        }
    }

    private fun getTaskListData(uid: Int) {
        // The true flag given to RxSubscriber differs from the false used for the version check in
        // the settings screen.
        meModel.getStackGold(uid).ioToUI().autoDisposable(scopeProvider).subscribe(object : RxSubscriber<List<StackGoldBean>>(mLifecycleOwner, "", true) {
            override fun _onNext(t: List<StackGoldBean>) {
                mStackGoldData.postValue(t)
            }

            // On failure mStackGoldData is not touched, so observers keep whatever list they last
            // received.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                throwable.printStackTrace()
            }
        })
    }
}

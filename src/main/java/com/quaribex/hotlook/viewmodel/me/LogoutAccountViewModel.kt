/*
 * Handles deleting the user's account once they enter a reason. A click on
 * onLogoutAccountClickObservable only posts true to onShowInputDialogEvent so the view can show an
 * input dialog. When the view posts the entered text to onLogoutAccountEvent, the observer
 * registered in onCreate calls logoutAccount with the current uid. That uid is read from the local
 * user database on an IO coroutine, so it is 0 until the read completes.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.utils.Coroutines

import org.kodein.di.generic.instance

class LogoutAccountViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Written by the IO coroutine in onCreate; 0 means the read has not finished or no user row
     * exists.
     */
    private var uid = 0
    val onLogoutAccountClickObservable = PublishRelay.create<Unit>()
    val onShowInputDialogEvent = MutableLiveData<Boolean>()
    val onLogoutAccountEvent = MutableLiveData<String>()
    private val meModel by obtainAppKodeinAware().instance<MeModel>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            uid = userInfo?.id ?: 0
        }
        onLogoutAccountClickObservable.autoDisposable(scopeProvider)
            .subscribe {
                onShowInputDialogEvent.postValue(true)
            }
        // Observing its own LiveData with the owner means a posted reason triggers a request only
        // while the owner is active.
        onLogoutAccountEvent.observe(owner, Observer {
            logoutAccount(uid, it)
        })
    }

    /**
     * Sends uid and content to logoutUser with no loading text. On success it posts 1 to the
     * inherited onShowDialogEvent; failures get only the base subscriber's handling.
     */
    private fun logoutAccount(uid: Int, content: String) {
        meModel.logoutUser(uid, content).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    onShowDialogEvent.postValue(1)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })

    }
}

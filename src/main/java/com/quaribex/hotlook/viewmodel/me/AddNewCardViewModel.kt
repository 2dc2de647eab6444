/*
 * Checks a card number and password typed by the user and submits them through MeModel together
 * with the current user's id, which is read from the local database when the view model is
 * created. Each emission of onSureClickObservable runs the checks. The result is reported by
 * posting 1 on success or 2 on failure to onShowDialogEvent.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay

import kotlin.Unit

import org.kodein.di.generic.instance

class AddNewCardViewModel(application: Application) : BaseViewModel(application) {
    val mMeModel: MeModel by obtainAppKodeinAware().instance()

    /**
     * Stays 0 until the background query in onCreate sets it, and stays 0 if no user row is found.
     */
    var uid = 0
    var carNum: String? = null
    var password: String? = null
    /**
     * The view pushes a Unit into this relay on each confirm tap, and onCreate subscribes to it.
     */
    var onSureClickObservable: PublishRelay<Unit> = PublishRelay.create<Unit>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
        }
        // The subscription is bound to scopeProvider so it is disposed with that scope, and it
        // runs on the UI thread because it may show toasts.
        onSureClickObservable.observeOnUI().autoDisposable(scopeProvider).subscribe {
            when {
                // The checks run in order, so an empty card number is reported before the password
                // is looked at, and either failure stops the submit.
                carNum.isNullOrEmpty() -> {
                    toasty("请您输入卡号")
                    return@subscribe
                }
                password.isNullOrEmpty() -> {
                    toasty("请您输入密码")
                    return@subscribe
                }
                else -> {
                    // The !! operators are covered by the two checks above, which return whenever
                    // either value is null or empty.
                    mMeModel.bindingCarNum(uid, carNum!!, password!!)
                        .ioToUI()
                        .autoDisposable(scopeProvider)
                        .subscribe(object : RxSubscriber<NoneBaseResponse>(
                            mLifecycleOwner,
                            "",
                            true
                        ) {
                            override fun _onNext(t: NoneBaseResponse) {
                                onShowDialogEvent.postValue(1)
                            }

                            // The base subscriber handles the error first, then 2 is posted.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                onShowDialogEvent.postValue(2)

                            }
                        })
                }

            }
        }
    }
}

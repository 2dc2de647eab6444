/*
 * Collects a new phone number and moves the user on to the code-entry screen for changing their
 * phone. In onCreate it reads the "type" extra from the stored intent and loads the local user id
 * on an IO coroutine. The view writes newPhoneNum, then either pushes into onSureClickObservable
 * or calls getSmsCode. The confirm path only checks that the number is non-empty before opening
 * ChangePhoneCodeActivity and finishing. getSmsCode first requests an SMS code for the number and
 * type, and opens the same screen only after that request succeeds.
 */
package com.quaribex.hotlook.viewmodel.me

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.me.activity.ChangePhoneCodeActivity
import com.quaribex.hotlook.utils.Coroutines

import es.dmoral.toasty.Toasty

import org.kodein.di.generic.instance

class InputNewPhoneViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled from the local user database after onCreate; stays 0 until that query finishes, and
     * also when no user row exists.
     */
    private var uid = 0
    /**
     * Set by the view; null or empty blocks the confirm click, and getSmsCode sends an empty
     * string in its place.
     */
    var newPhoneNum: String? = null
    /**
     * Assigned in onCreate from the "type" extra, or an empty string when absent; getSmsCode must
     * run after onCreate or reading this lateinit throws.
     */
    private lateinit var type: String
    val onSureClickObservable = PublishRelay.create<Unit>()
    val onModifyResponseEvent = MutableLiveData<Boolean>()
    val onSendCodeEvent = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val meModel by obtainAppKodeinAware().instance<MeModel>()
        // The cast assumes the host stored an Intent under "intent"; any other value throws
        // ClassCastException here.
        type = (getData("intent") as Intent).getStringExtra("type") ?: ""
        Coroutines.io {
            val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            uid = userInfo?.id ?: 0
        }

        onSureClickObservable.observeOnUI()
            .subscribe {
                // Both null and "" stop here with a toast and no navigation; a string of spaces
                // still passes.
                if (newPhoneNum.isNullOrEmpty()) {
                    toasty("请输入新的手机号")
                    return@subscribe
                }
                // FLAG_ACTIVITY_NEW_TASK is required because this starts the activity from the
                // application context rather than from an activity.
                applicationContext.startActivity(
                    Intent(
                        applicationContext,
                        ChangePhoneCodeActivity::class.java
                    ).apply {
                        putExtra("isChangePhone", true)
                        putExtra("isNewChangePhone", true)
                        putExtra("phoneNum", newPhoneNum)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                // Finishing after the start removes this input screen from the back stack.
                finishActivity()
            }
    }

    /**
     * Requests an SMS code for newPhoneNum under type while showing a loading message, and
     * navigates only when the request succeeds.
     */
    fun getSmsCode() {
        val userModel by obtainAppKodeinAware().instance<UserModel>()

        val loginObservable = userModel.smsCode(
            newPhoneNum ?: "",
            type
        )
        // The subscription is bound to scopeProvider, so the request's lifetime follows this view
        // model's lifecycle scope.
        loginObservable.ioToUI().autoDisposable(scopeProvider).subscribe(object :
            RxSubscriber<NoneBaseResponse>(
                mLifecycleOwner,
                getString(R.string.loading),
                true, true
            ) {
            override fun _onNext(t: NoneBaseResponse) {
                Toasty.success(applicationContext, "发送成功").show()
                applicationContext.startActivity(
                    Intent(
                        applicationContext,
                        ChangePhoneCodeActivity::class.java
                    ).apply {
                        putExtra("isChangePhone", true)
                        putExtra("isNewChangePhone", true)
                        putExtra("phoneNum", newPhoneNum)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                finishActivity()
            }

            // On failure the base handler runs first, then an error toast is shown; the user stays
            // on this screen.
            override fun onError(e: Throwable) {
                super.onError(e)
                Toasty.error(applicationContext, "发送失败").show()
            }
        })
    }
}

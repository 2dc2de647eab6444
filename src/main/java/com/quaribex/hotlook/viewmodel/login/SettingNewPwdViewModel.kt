/*
 * Collects a new password from the view and submits it to reset the account's password, together
 * with the phone number and SMS code passed in the launching Intent. Text pushed into
 * onPwdObservable keeps password current. Each push on onButtonClickObservable checks the
 * password, hashes it with MD5 and calls forgetPwd, which reports the outcome as true or false on
 * onSettingNewPwdEvent. Any replacement relays must be set before onCreate subscribes to them.
 */
package com.quaribex.hotlook.viewmodel.login

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.utils.MD5

import es.dmoral.toasty.Toasty

import org.kodein.di.generic.instance

/**
 * desc   : 设置新密码
 */
class SettingNewPwdViewModel constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Relays never terminate, so an error or completion cannot end the subscriptions made in
     * onCreate.
     */
    private var onPwdObservable: PublishRelay<CharSequence> = PublishRelay.create()
    private var onButtonClickObservable: PublishRelay<Unit> = PublishRelay.create()
    private val onSettingNewPwdEvent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds the latest text from onPwdObservable and stays null until the first emission.
     */
    private var password: String? = null


    fun getOnPwdObservable(): PublishRelay<CharSequence> {
        return onPwdObservable
    }

    fun setOnPwdObservable(onPwdObservable: PublishRelay<CharSequence>) {
        this.onPwdObservable = onPwdObservable
    }

    fun getOnButtonClickObservable(): PublishRelay<Unit> {
        return onButtonClickObservable
    }

    fun setOnButtonClickObservable(onButtonClickObservable: PublishRelay<Unit>) {
        this.onButtonClickObservable = onButtonClickObservable
    }

    fun getOnSettingNewPwdEvent(): MutableLiveData<Boolean> {
        return onSettingNewPwdEvent
    }

    fun getPassword(): String? {
        return password
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        autoDisposable(
            onPwdObservable.observeOnUI(), getScopeProvider()
        ).subscribe {
            it?.let {
                password = it.toString()
            }
        }

        //传递过来的手机号
        val intent = getData("intent") as Intent
        // getData must hold an Intent under the key "intent" or the cast throws; missing extras
        // become empty strings rather than null.
        val phoneNum = intent.getStringExtra("phoneNum") ?: ""

        //传递过来的短信验证码
        val smsCode = intent.getStringExtra("smsCode") ?: ""

        autoDisposable(
            onButtonClickObservable.observeOnUI(),
            getScopeProvider()
        ).subscribe {
            // A password that is empty or was never typed stops here with a prompt, and no request
            // is sent.
            if (password.isNullOrEmpty()) {
                toasty("请您输入密码")
                return@subscribe
            }
            // Only the MD5 digest is sent; phoneNum and smsCode were read once, when onCreate ran.
            forgetPwd(phoneNum, MD5.getStringMD5(password?:""), smsCode)
        }
    }

    private fun forgetPwd(phone: String, password: String, smsCode: String) {
        // Resolved on every call rather than kept as a field.
        val userModel: UserModel by obtainAppKodeinAware().instance()
        autoDisposable(
            userModel.forgetPwd(phone, password, smsCode).ioToUI(),
            getScopeProvider()
        ).subscribe(object : RxSubscriber<String>(getMLifecycleOwner(), "", true) {
            override fun _onNext(t: String) {
                // true signals success to the view; the returned string is not used.
                onSettingNewPwdEvent.postValue(true)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // false is posted before the toast, so the view learns of the failure even when
                // the error has no message.
                onSettingNewPwdEvent.postValue(false)
                e.message?.let { Toasty.error(getApplicationContext(), it).show() }
            }
        })
    }
}

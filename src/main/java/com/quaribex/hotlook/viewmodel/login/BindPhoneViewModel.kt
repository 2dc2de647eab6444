/*
 * Holds the state of a phone-binding screen: relays that the view pushes phone input and send-code
 * clicks into, a LiveData that a send click sets to true for the countdown, and Rx requests for an
 * SMS code and for changing the user's phone number. Request outcomes go back through the optional
 * authListener, and calls on it are skipped when it is null. A successful bind moves on to
 * MainActivity or SelectHobbitActivity depending on the "isLogin" extra of the stored "intent".
 * Every subscription is bound to scopeProvider through autoDisposable.
 */
package com.quaribex.hotlook.viewmodel.login

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcore.integration.AppManager
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.AuthListener
import com.quaribex.hotlook.ui.login.SelectHobbitActivity

import org.kodein.di.generic.instance

class BindPhoneViewModel(application: Application) : BaseViewModel(application) {

    private val meModel: MeModel by obtainAppKodeinAware().instance()
    private val userModel: UserModel by obtainAppKodeinAware().instance()
    var phoneNum: String? = null
    var authListener: AuthListener? = null

    // 手机号输入事件
    val onPhoneObservable: PublishRelay<Unit> = PublishRelay.create()
    // 短信发送点击事件
    val onSendCheckCodeClickObservable: PublishRelay<Unit> = PublishRelay.create()
    // 手机倒计时事件
    val onCountDownEvent: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        onPhoneObservable
                .observeOnUI()
                .autoDisposable(scopeProvider)
                .subscribe {

                }

        onSendCheckCodeClickObservable
                .observeOnUI()
                .autoDisposable(scopeProvider)
                .subscribe {
                    // postValue delivers the value on the main thread later, even though this
                    // subscriber already runs on the UI thread.
                    onCountDownEvent.postValue(true)
                }
    }

    /**
     * type is passed to userModel.smsCode unchanged; success reports "发送成功" with false and any
     * error reports "发送失败" through authListener.
     */
    private fun getSmsCode(phone: String, type: String) {
        userModel.smsCode(phone, type)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<NoneBaseResponse>(this@BindPhoneViewModel.mLifecycleOwner
                        , getString(R.string.loading), true, true) {
                    override fun _onNext(t: NoneBaseResponse) {
                        authListener?.onSuccess("发送成功", false)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        authListener?.onFailed("发送失败")
                    }
                })
    }

    /**
     * A null phone or smsCode is sent as an empty string rather than stopping the request here.
     */
    private fun bindPhone(uid: Int, phone: String?, smsCode: String?) {
        meModel.modifyPhone(uid, phone ?: "", smsCode ?: "")
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<Any>() {
                    override fun _onNext(it: Any) {
                        // Reads the launch Intent stored under "intent"; the cast throws if none
                        // was stored, and a missing "isLogin" extra counts as false.
                        val intent = getData("intent") as Intent
                        val isLogin = intent.getBooleanExtra("isLogin", false)
                        if (isLogin) {
                            val intentToMain = Intent(applicationContext, MainActivity::class.java).apply {
                                // NEW_TASK is needed because the activity is started from the
                                // application context, not from an Activity.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("isNextPage", true)
                            }

                            applicationContext.startActivity(intentToMain)
                            AppManager.getInstance().killAll(MainActivity::class.java)
                            // Returning here keeps the SelectHobbitActivity branch below from also
                            // starting.
                            return
                        }

                        val intent2 = Intent(applicationContext, SelectHobbitActivity::class.java).apply {
                            // Assigning flags replaces any flags already set instead of adding to
                            // them.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        applicationContext.startActivity(intent2)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        val message = t.message
                        // A null or empty error message is not forwarded, so the listener hears
                        // nothing in that case beyond what super.onError does.
                        if (message != null && message.isNotEmpty()) {
                            authListener?.onFailed(message)
                        }
                    }
                })


    }
}

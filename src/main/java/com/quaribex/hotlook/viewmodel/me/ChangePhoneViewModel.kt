/*
 * Drives an SMS-code screen used to change or verify a phone number. onCreate reads the launching
 * Intent, stores the number and a code type, then either requests a code at once or only signals
 * the view. Later resend clicks go through a relay to the same request. Results reach the view
 * through LiveData or, after a successful code check, by opening InputNewPasswordActivity.
 * phoneNum is only set in onCreate, so changePhone must not run before it.
 */
package com.quaribex.hotlook.viewmodel.me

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
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.me.activity.InputNewPasswordActivity
import com.quaribex.hotlook.utils.Coroutines

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class ChangePhoneViewModel(application: Application): BaseViewModel(application) {
    private val userModel: UserModel by obtainAppKodeinAware().instance()
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneNum: String
    val onSendCodeEvent: MutableLiveData<Boolean> = MutableLiveData()
    var reSendSmsCodeClickObservable: PublishRelay<Unit> = PublishRelay.create()
    var onModifyResponseEvent: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Becomes "4" when the Intent's isChangePhone flag is true and "5" otherwise. It is sent with
     * every code request and forwarded to the new-password screen.
     */
    var type: String = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val intent = this.getData<Intent>("intent")
        // A missing extra leaves an empty string, which is still used in later requests.
        phoneNum = intent.getStringExtra("phoneNum") ?: ""
        val isChange = intent.getBooleanExtra("isChangePhone", false)
        type = if(isChange) "4" else "5"
        // Only the presence of this extra counts, not its value. When it is present, no code is
        // requested and the view is told a code was sent.
        if(!intent.hasExtra("isNewChangePhone")) {
            getSmsCode(phoneNum, type)
        } else {
            onSendCodeEvent.postValue(true)
        }
        // Each emission requests a fresh code with the stored number and type. The subscription
        // ends with scopeProvider.
        reSendSmsCodeClickObservable.observeOnUI()
            .autoDisposable(scopeProvider)
            .subscribe {
                getSmsCode(phoneNum, type)
            }
    }

    private fun getSmsCode(mobilePhone: String, type: String) {
        userModel.smsCode(mobilePhone, type).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object: RxSubscriber<NoneBaseResponse>(mLifecycleOwner, getString(R.string.loading), true, true) {
                override fun _onNext(response: NoneBaseResponse) {
                    Toasty.success(applicationContext, "发送成功").show()
                    // The view learns whether sending succeeded: true here and false from onError.
                    onSendCodeEvent.postValue(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Toasty.error(applicationContext, "发送失败").show()
                    onSendCodeEvent.postValue(false)
                }
            })
    }

    fun isCheckCode(phone: String, smsCode: String) {
        userModel.isCheckCode(phone, smsCode).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object: RxSubscriber<NoneBaseResponse>(mLifecycleOwner, getString(R.string.loading), true, true) {
                override fun _onNext(response: NoneBaseResponse) {
                    val intent = Intent(applicationContext, InputNewPasswordActivity::class.java)
                    intent.putExtra("type", type)
                    // The activity is started from the application context rather than an
                    // Activity, so NEW_TASK is needed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(intent)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Toasty.error(applicationContext, "验证失败").show()
                }
            })
    }

    fun changePhone(smsCode: String){
        Coroutines.io {
            // Stays 0 when no user row is stored or its id is null, and 0 is then sent as the id.
            var id: Int = 0
            AppDatabase(applicationContext).getUserDao().queryUserInfo()?.let {
                id = it.id ?: 0
            }
            // The database query runs on the IO dispatcher. The subscription is then set up on
            // Main, while ioToUI moves the network call back to IO.
            withContext(Dispatchers.Main) {
                val meModel: MeModel by obtainAppKodeinAware().instance()
                meModel.modifyPhone(id, phoneNum, smsCode).ioToUI()
                    .autoDisposable(scopeProvider)
                    .subscribe(object: RxSubscriber<Any>(mLifecycleOwner, "", true, false) {
                        override fun _onNext(response: Any) {
                            onModifyResponseEvent.postValue(true)
                        }
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            onModifyResponseEvent.postValue(false)
                        }
                    })
            }
        }
    }
}

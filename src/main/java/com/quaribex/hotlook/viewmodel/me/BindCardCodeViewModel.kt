/*
 * Runs the screen where a phone number is verified by SMS code before a binding request is sent.
 * In onCreate it reads the phone number, type, id and uid from the Intent stored under "intent",
 * requests a code at once, and requests again each time reSendSmsCodeClickObservable emits. The
 * view posts the typed code to onPhoneCodeEvent, which is copied into smsCode. When
 * mSureClickObservable emits, meModel.upoutBinding is sent with those values, and on success
 * onShowDialogEvent gets 1 or 2 depending on type. All subscriptions are tied to scopeProvider.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import org.kodein.di.generic.instance

class BindCardCodeViewModel(application: Application) : BaseViewModel(application) {

    val onPhoneCodeEvent = MutableLiveData<String>()

    val userModel by obtainAppKodeinAware().instance<UserModel>()
    val meModel by obtainAppKodeinAware().instance<MeModel>()
    val reSendSmsCodeClickObservable = PublishRelay.create<Unit>()
    val mSureClickObservable = PublishRelay.create<Unit>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The cast throws if the stored value is null or not an Intent, so the caller must store
        // the Intent before onCreate runs.
        val intent = getData("intent") as Intent
        val phoneNum = intent.getStringExtra("phoneNum")
        // A missing type defaults to 1, which later selects dialog 1, and missing id and uid
        // become 0.
        val type = intent.getIntExtra("type", 1)
        val id = intent.getIntExtra("id", 0)
        val uid = intent.getIntExtra("uid", 0)
        //发送短信
        sendSmsCode(phoneNum)
        //重新获取验证码
        reSendSmsCodeClickObservable.observeOnUI()
            .autoDisposable(scopeProvider)
            .subscribe {
                sendSmsCode(phoneNum)
            }
        //获取验证码
        onPhoneCodeEvent.observe(owner, Observer {
            // The confirm handler reads smsCode only at click time, so a click before any input
            // sends "".
            smsCode = it
        })
        //确定
        mSureClickObservable.observeOnUI()
            .autoDisposable(scopeProvider)
            .subscribe {
                // A null phone number is sent as "". Each click starts its own request, so
                // repeated clicks send repeated requests.
                meModel.upoutBinding(uid, id, type, phoneNum ?: "", smsCode).ioToUI()
                    .autoDisposable(scopeProvider).subscribe(object :
                        RxSubscriber<NoneBaseResponse>() {
                        override fun _onNext(t: NoneBaseResponse) {
                            // Any other type, for example 0 or 2, posts 2.
                            if (type == 1) {
                                onShowDialogEvent.postValue(1)
                            } else {
                                onShowDialogEvent.postValue(2)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }
                    })
            }
    }

    private fun sendSmsCode(phoneNum: String?) {
        // A null phone number is sent as "", together with the fixed second argument "6".
        userModel.smsCode(phoneNum ?: "", "6").ioToUI()
            .autoDisposable(scopeProvider).subscribe(object :
                RxSubscriber<NoneBaseResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                // A successful send needs no follow-up, so only failures reach RxSubscriber's
                // handling.
                override fun _onNext(t: NoneBaseResponse) {

                }

            })
    }

    /**
     * This is set when the object is built, so it holds "" until the first onPhoneCodeEvent value
     * arrives.
     */
    private var smsCode = ""
}

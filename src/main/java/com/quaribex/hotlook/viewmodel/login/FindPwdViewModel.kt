/*
 * Drives a find-password screen: text pushed into onPhoneObservable toggles onButtonEnableEvent,
 * and a send-code click validates phoneNum and then opens CheckCodeActivity or reports a format
 * error through authListener. phoneNum is a separate field that the view must set before the
 * click, because the relay's text is not copied into it.
 */
package com.quaribex.hotlook.viewmodel.login

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.listener.AuthListener
import com.quaribex.hotlook.ui.login.CheckCodeActivity
import com.quaribex.hotlook.utils.StringUtils

class FindPwdViewModel(application: Application) : BaseViewModel(application) {


    var phoneNum: String? = null
    var authListener: AuthListener? = null
    // 手机号输入事件
    var onPhoneObservable: PublishRelay<CharSequence> = PublishRelay.create()
    // 按钮是否可用事件
    var onButtonEnableEvent: MutableLiveData<Boolean> = MutableLiveData()
    // 短信发送点击事件
    var onSendCheckCodeClickObservable: PublishRelay<Unit> = PublishRelay.create()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        onPhoneObservable.observeOnUI()
                .autoDisposable(scopeProvider)
                .subscribe {
                    // True for any non-empty input; the full number check waits until the click.
                    onButtonEnableEvent.postValue(!it.isNullOrEmpty())
                }

        onSendCheckCodeClickObservable.observeOnUI()
                .autoDisposable(scopeProvider)
                .subscribe{
                    // phoneNum!! throws if the field was never set; a number passes only with
                    // exactly 11 characters and StringUtils.isMobileNo accepting it, so a
                    // 10-character entry goes to the error branch.
                    if (phoneNum!!.length == 11 && StringUtils.isMobileNo(phoneNum!!)) {
                        val intent = getData("intent") as Intent
                        // Only the presence of "isBindPhoneNum" matters, not its value; it selects
                        // type 3 and forwards the flag as true, otherwise type 2 is sent without
                        // it.
                        if (intent.hasExtra("isBindPhoneNum")) {
                            var toIntent = Intent(applicationContext, CheckCodeActivity::class.java)
                            toIntent.putExtra("phoneNum", phoneNum!!)
                            toIntent.putExtra("type", 3)
                            toIntent.putExtra("isBindPhoneNum", true)
                            toIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            applicationContext.startActivity(toIntent)
                        } else {
                            var toIntent2 = Intent(applicationContext, CheckCodeActivity::class.java)
                            toIntent2.putExtra("phoneNum", phoneNum!!)
                            toIntent2.putExtra("type", 2)
                            toIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            applicationContext.startActivity(toIntent2)
                        }
                    } else {
                        authListener?.onFailed("手机号格式不正确")
                    }
                }
    }
}

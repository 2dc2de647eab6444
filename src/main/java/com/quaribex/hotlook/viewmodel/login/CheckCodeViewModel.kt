/*
 * Drives a phone verification screen. On creation it reads the phone number and a numeric type
 * from the Intent stored under "intent" and requests an SMS code. It requests the code again on
 * every emission of reSendSmsCodeClickObservable. A code posted to onPhoneCodeEvent leads to a
 * phone login, or to a third-party login through Constant.thirdLoginParamsEntity when the
 * isBindPhoneNum extra is present. A successful login saves the user to AppDatabase, stores flags
 * with SPUtils and starts the next activity, while send and failure results reach the UI through
 * authListener.
 */
package com.quaribex.hotlook.viewmodel.login

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.login.ThirdLoginParamsEntity
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcore.integration.AppManager
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.constant.Constant
import com.quaribex.hotlook.listener.AuthListener
import com.quaribex.hotlook.ui.login.SelectHobbitActivity
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class CheckCodeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Both models come from the application's Kodein container through property delegates.
     */
    private val userModel: UserModel by obtainAppKodeinAware().instance()
    private val meModel: MeModel by obtainAppKodeinAware().instance()
    /**
     * Every call uses a safe call, so while this is null, successes and failures are silently
     * dropped.
     */
    var authListener: AuthListener? = null

    /**
     * Each emission resends a code for the phone number and type captured in onCreate, because the
     * subscription is made there.
     */
    var reSendSmsCodeClickObservable: PublishRelay<Unit> = PublishRelay.create()
    /**
     * The entered code goes here, and a null value is reported as a failure instead of starting a
     * login.
     */
    var onPhoneCodeEvent = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The cast throws unless an Intent was stored under "intent", and a missing phoneNum fails
        // at the !! below. The type defaults to 1 when the extra is absent.
        val intent = getData("intent") as Intent
        val phoneNum = intent.getStringExtra("phoneNum")
        val type = intent.getIntExtra("type", 1)

        // The type is sent as text, so type 3 becomes "3".
        getSmsCode(phoneNum!!, type.toString())

        // autoDisposable ties this subscription to scopeProvider, so clicks stop resending once
        // that scope ends.
        reSendSmsCodeClickObservable
            .observeOnUI()
            .autoDisposable(scopeProvider)
            .subscribe {
                getSmsCode(phoneNum, type.toString())
            }

        // The observer is bound to owner's lifecycle, and a non-null code acts only when the type
        // is 1 or 3.
        onPhoneCodeEvent.observe(owner, {
            if (it == null) {
                authListener?.onFailed("登录失败")
                return@observe
            } else if (type == 1 || type == 3) {
                // Only the presence of the extra is checked, not its value.
                if ((getData("intent") as Intent).hasExtra("isBindPhoneNum")) {
                    // These assignments go through safe calls, so a null entity skips them and
                    // falls into the failure branch below.
                    Constant.thirdLoginParamsEntity?.phone = phoneNum
                    Constant.thirdLoginParamsEntity?.smsCode = it
                    if (Constant.thirdLoginParamsEntity == null) {
                        authListener?.onFailed("手机卡绑定失败")
                    } else {
                        thirdLogin(Constant.thirdLoginParamsEntity!!)
                    }
                } else {
                    // The login request always uses type 1, even when the screen type is 3.
                    login(phoneNum, it, 1)
                }
            }
        })
    }


    private fun getSmsCode(phoneNum: String, type: String) {
        userModel.smsCode(phoneNum, type).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(
                mLifecycleOwner,
                getString(R.string.loading),
                true,
                true
            ) {
                override fun _onNext(t: NoneBaseResponse) {
                    authListener?.onSuccess("发送成功", false)
                }

                override fun onError(e: Throwable) {
                    // super.onError runs the base subscriber's own handling before the listener
                    // gets the failure message.
                    super.onError(e)
                    authListener?.onFailed("发送失败")
                }
            })
    }

    private fun login(phone: String, smsCode: String, type: Int) {
        userModel.login(phone, smsCode = smsCode, type = type).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<UserEntity>(
                mLifecycleOwner,
                getString(R.string.loading),
                true,
                true
            ) {
                override fun _onNext(t: UserEntity) {
                    // The user row is inserted first. The gold update runs on Dispatchers.IO, and
                    // the block then switches to Dispatchers.Main for preferences and navigation.
                    Coroutines.io {
                        with(AppDatabase(applicationContext).getUserDao()) {
                            insertUserInfo(t)
                            withContext(Dispatchers.IO) {
                                // The stored gold is the sum of both fields, for example 30 + 20
                                // gives 50. A null in either field throws at !!, and the Main
                                // block with navigation never runs.
                                updateGold(t.zhesgold!! + t.czgold!!)
                            }
                            withContext(Dispatchers.Main) {
                                SPUtils.getInstance()
                                    .put("isDmt", t.isDmt != null && t.isDmt == 2)
                                // Only a dlpd of exactly 1 routes to SelectHobbitActivity, and
                                // null or any other value opens MainActivity.
                                if (t.dlpd == null || t.dlpd != 1) {
                                    val intentMain = Intent(applicationContext, MainActivity::class.java)
                                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                    // started from the application context rather than from an
                                    // Activity.
                                    intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intentMain.putExtra("isNextPage", true)
                                    applicationContext.startActivity(intentMain)
                                    AppManager.getInstance()
                                        .killAll(MainActivity::class.java)
                                } else {
                                    val intent = Intent(applicationContext, SelectHobbitActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    applicationContext.startActivity(intent)
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A null or empty error message produces no listener callback.
                    if (!e.message.isNullOrEmpty()) {
                        authListener?.onFailed(e.message.toString())
                    }
                }
            })
    }


    private fun bindPhone(uid: Int, phone: String?, smsCode: String?) {
        // A null phone or code is sent as an empty string.
        meModel.modifyPhone(uid, phone ?: "", smsCode ?: "")
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<Any>() {
                override fun _onNext(t: Any) {
                    // When isLogin is true, the user goes to MainActivity; otherwise
                    // SelectHobbitActivity opens.
                    if ((getData("intent") as Intent).getBooleanExtra("isLogin", false)) {
                        val intentMain = Intent(applicationContext, MainActivity::class.java)
                        intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intentMain.putExtra("isNextPage", true)
                        applicationContext.startActivity(intentMain)
                        AppManager.getInstance().killAll(MainActivity::class.java)
                    } else {
                        val intent = Intent(
                            applicationContext,
                            SelectHobbitActivity::class.java
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        applicationContext.startActivity(intent)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    val msg = e.message
                    // As in login, only a non-empty message reaches the listener.
                    if (msg?.isNotEmpty() == true) {
                        authListener?.onFailed(msg)
                    }
                }
            })
    }

    /**
     * 协程登录
     */
    private fun loginCoroutines(phone: String, smsCode: String, type: Int, owner: LifecycleOwner) {

    }


    /**
     * Unlike the phone login, this path reports success before the database write and always ends
     * in MainActivity, with no dlpd check.
     */
    private fun thirdLogin(oauthParams: ThirdLoginParamsEntity) {
        val userModel: UserModel by obtainAppKodeinAware().instance()
        userModel.thirdLogin(oauthParams).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<UserEntity>(
                mLifecycleOwner,
                getString(R.string.loading),
                true,
                true
            ) {
                override fun _onNext(t: UserEntity) {
                    authListener?.onSuccess("登录成功", true)
                    SPUtils.getInstance().put("isDmt", t.isDmt != null && t.isDmt == 2)
                    // is_new_user is stored as true only when isNoob is exactly 2.
                    SPUtils.getInstance()
                        .put("is_new_user", t.isNoob != null && t.isNoob == 2)
                    Coroutines.io {
                        with(AppDatabase(applicationContext).getUserDao()) {
                            insertUserInfo(t)
                            withContext(Dispatchers.IO) {
                                // The same sum of zhesgold and czgold is stored, and a null in
                                // either field throws before navigation.
                                updateGold(t.zhesgold!! + t.czgold!!)
                            }
                            withContext(Dispatchers.Main) {
                                val intentMain =
                                    Intent(applicationContext, MainActivity::class.java)
                                intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intentMain.putExtra("isNextPage", true)
                                applicationContext.startActivity(intentMain)
                                AppManager.getInstance().killAll(MainActivity::class.java)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A null message becomes an empty string, so the listener is always notified
                    // here, unlike in login.
                    authListener?.onFailed(e.message ?: "")
                }
            })
    }

}

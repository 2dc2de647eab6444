/*
 * Drives password login. The view fills phoneNum and password and pushes Unit into
 * onButtonClickObservable, whose subscription from onCreate validates the input and either reports
 * a message through authListener or starts login. login hashes the password with MD5 and calls
 * UserModel.login with type 2. On success it stores two preference flags, saves the user and the
 * gold total to the local database on a background coroutine, and then opens the next screen from
 * the main thread. Request errors reach authListener as their message.
 */
package com.quaribex.loginmodule.vm

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcore.integration.AppManager
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.luck.picture.lib.tools.SPUtils
import com.mzsoft.hotspots.R
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.listener.AuthListener
import com.quaribex.hotlook.ui.login.SelectHobbitActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.MD5
import com.quaribex.hotlook.utils.StringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

/**
 * 功能：密码登录页面的ViewModel
 */
class LoginPwdViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read only when a click arrives, so both must be set before anything is pushed into
     * onButtonClickObservable.
     */
    var password: String? = null
    var phoneNum: String? = null
    var authListener: AuthListener? = null


    var onPwdObservable = PublishRelay.create<CharSequence>()

    var onButtonClickObservable = PublishRelay.create<Unit>()
    /**
     * Click handling is tied to scopeProvider from here on; a PublishRelay does not replay, so
     * clicks pushed before onCreate runs are lost.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onButtonClickObservable.observeOnUI().autoDisposable(scopeProvider).subscribe {
            // Checks run in order and the first failure wins. An empty phone is reported before an
            // empty password, and the format check comes last, so "123" with a password fails on
            // length.
            if (phoneNum.isNullOrEmpty()) {
                authListener?.onFailed("请您输入手机号")
                return@subscribe
            }
            if (password.isNullOrEmpty()) {
                authListener?.onFailed("请您输入密码")
                return@subscribe
            }
            if (phoneNum!!.length != 11 || !StringUtils.isMobileNo(phoneNum!!)) {
                authListener?.onFailed("手机号格式不正确")
                return@subscribe
            }
            login(phoneNum!!, password!!, 2)
        }
    }

    private fun login(mobile: String, password: String, type: Int) {
        val userModel: UserModel by obtainAppKodeinAware().instance()
        val application: Application by obtainAppKodeinAware().instance()
        val md5Psd = MD5.string2MD5(password)
        userModel.login(mobile, md5Psd, type = type).ioToUI()
            .autoDisposable(scopeProvider).subscribe(object : RxSubscriber<UserEntity>(mLifecycleOwner, getString(R.string.loading), true, true){
                override fun _onNext(t: UserEntity) {
                    // Only a value of 2 stores true; any other value of isDmt or isNoob stores
                    // false.
                    SPUtils.getInstance().put("isDmt", t.isDmt == 2)
                    SPUtils.getInstance().put("is_new_user", t.isNoob == 2)

                    Coroutines.io {
                        val userDao = AppDatabase.invoke(getApplicationContext()).getUserDao()
                        userDao.insertUserInfo(t)
                        withContext(Dispatchers.IO) {
                            // Stores the sum of both gold fields, e.g. zhesgold 30 and czgold 20
                            // give 50.
                            userDao.updateGold(t.zhesgold!! + t.czgold!!)
                        }


                        withContext(Dispatchers.Main) {
                            if (t.dlpd == 1) {
                                val selectHobbitIntent = Intent(getApplicationContext(), SelectHobbitActivity::class.java)
                                // Starting an activity from an application context rather than an
                                // Activity requires FLAG_ACTIVITY_NEW_TASK.
                                selectHobbitIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                getApplicationContext().startActivity(selectHobbitIntent)
                            } else {
                                val intent = Intent(getApplicationContext(), MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("isNextPage", true)
                                getApplicationContext().startActivity(intent)
                                AppManager.getInstance().killAll(MainActivity::class.java)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A throwable with a null message is not passed on to authListener.
                    e.message?.let { authListener?.onFailed(it) }

                }
            }
            )
    }

}

/*
 * Shows the current user's wallet data by refreshing the user record from the server, starting
 * from the copy stored in the local database. On creation it reads the stored user on an IO
 * coroutine to get its id, then calls getUserInfo on the main thread. Each successful response is
 * posted to onUserEntityData, writes two flags through SPUtils, and is written back to the
 * database along with a combined gold total. The shared uid must be set by that first read before
 * getUserInfo does anything.
 */
package com.quaribex.hotlook.viewmodel.me

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class MyWalletViewModel(application: Application) : BaseViewModel(application) {

    private val meModel: MeModel by obtainAppKodeinAware().instance()
    val onUserEntityData = MutableLiveData<UserEntity>()

    /**
     * 0 means no stored user; getUserInfo returns early while it is 0, so a call made before the
     * database read in onCreate completes has no effect.
     */
    private var uid = 0;
    /**
     * Passed as the RxSubscriber dialog flag; it is cleared after the first success, so later
     * refreshes run without the "加载" dialog.
     */
    private var isShowDialog = true
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            val userEntity = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
            // A missing row leaves uid at 0, so no request is made.
            uid = userEntity?.id ?: 0
            withContext(Dispatchers.Main) {
                getUserInfo()
            }
        }


    }

    fun getUserInfo() {
        if (uid == 0){
            return
        }
        meModel.getUserInfo(uid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<UserEntity>(mLifecycleOwner, "加载", isShowDialog,true) {
                @SuppressLint("CheckResult")
                override fun _onNext(t: UserEntity) {
                    onUserEntityData.postValue(t)
                    // Stores true only when isDmt equals 2; any other value stores false. isNoob
                    // is handled the same way on the next line.
                    SPUtils.getInstance().put("isDmt", t.isDmt == 2)
                    SPUtils.getInstance().put("is_new_user", t.isNoob == 2)
                    // The two withContext blocks run in order inside one coroutine, so the gold
                    // update always follows the insert.
                    Coroutines.io {
                        withContext(Dispatchers.IO) {
                            AppDatabase(applicationContext).getUserDao().insertUserInfo(t)
                        }
                        withContext(Dispatchers.IO) {
                            // Stores the sum of both balances, e.g. zhesgold 30 and czgold 20
                            // store 50.
                            AppDatabase(applicationContext).getUserDao().updateGold(t.zhesgold!! + t.czgold!!)
                        }
                    }
                    isShowDialog = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }


}

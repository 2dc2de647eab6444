/*
 * Binds the signed-in user to a third-party account and keeps the local user record in step. Once
 * onCreate has started observing, posting a BindThirdReqEntity to onBindThridEvent reads the
 * stored user id on an IO coroutine, then calls bindThirdPlat on the main thread. On success, the
 * returned UserEntity's QQ or WeChat sid is written to the database, a toast is shown and the
 * entity is posted to onBindSuccessEvent; a failure posts null instead.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.me.BindThirdReqEntity
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class AccountBindSettingViewModel(application: Application) : BaseViewModel(application) {
    private val meModel by obtainAppKodeinAware().instance<MeModel>()
    val onBindThridEvent = MutableLiveData<BindThirdReqEntity>()
    val onBindSuccessEvent = MutableLiveData<UserEntity>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onBindThridEvent.observe(owner, Observer {
            Coroutines.io {
                val userEntity = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
                // With no stored user row, the request is sent with uid 0.
                val uid = userEntity?.id ?: 0
                // Back on the main thread before subscribing, since the callbacks set LiveData
                // values directly.
                withContext(Dispatchers.Main) { bindThirdPlat(uid, it.state, it.sid) }
            }
        })
    }

    fun bindThirdPlat(uid: Int, state: Int, sid: String) {
        meModel.bindDsf(uid, state, sid).ioToUI().autoDisposable(scopeProvider).subscribe(
            object : RxSubscriber<UserEntity>(mLifecycleOwner, "", true) {
                override fun _onNext(t: UserEntity) {
                    Coroutines.io {
                        // state 1 is QQ, anything else is WeChat
                        if (state == 1)
                            // A null sid from the server is stored as an empty string.
                            AppDatabase.invoke(applicationContext).getUserDao().updateQQSid(t.qqSid ?: "")
                        else
                            AppDatabase.invoke(applicationContext).getUserDao().updateWxSid(t.wxSid ?: "")
                        withContext(Dispatchers.Main) {
                            Toasty.success(applicationContext, "绑定成功").show()
                            onBindSuccessEvent.value = t
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    // Observers receive null on failure, so they must check for it to tell failure
                    // from success.
                    onBindSuccessEvent.value = null
                }
            }
        )
    }
}

/*
 * Loads the list of bound cards for the user saved in the local database and publishes it through
 * mBindCardListData. onCreate reads the user id off the main thread, then makes the first request
 * on Main. Any value later posted to mRefreshData makes the same request again with the same uid.
 * Each result replaces the whole list in mBindCardListData.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.BindingServiceBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

//绑定卡列表
class BindingCardViewModel(application: Application) : BaseViewModel(application) {
    val meModel by obtainAppKodeinAware().instance<MeModel>()
    val mBindCardListData = MutableLiveData<MutableList<BindingServiceBean>>()
    val mRefreshData = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // This local uid is shared by the coroutine and the refresh observer. A refresh that
        // arrives before the database read finishes requests with uid 0.
        var uid = 0
        Coroutines.io {
            val userInfoEntity = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
            // When no user row is stored, uid becomes 0.
            uid = userInfoEntity?.id ?: 0
            // The first request starts on Main, the same thread the refresh observer uses.
            withContext(Dispatchers.Main) {
                getBindingCardList(uid)
            }
        }

        // The posted value, whether true or false, is ignored, and any post triggers a reload.
        mRefreshData.observe(owner, Observer {
            getBindingCardList(uid)
        })
    }

    //获取列表
    private fun getBindingCardList(uid: Int) {
        meModel.bindingService(uid).ioToUI()
            .autoDisposable(scopeProvider).subscribe(object :
                RxSubscriber<MutableList<BindingServiceBean>>(mLifecycleOwner, "", true) {
                override fun _onNext(t: MutableList<BindingServiceBean>) {
                    // postValue replaces the whole list rather than merging into it.
                    mBindCardListData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }
}

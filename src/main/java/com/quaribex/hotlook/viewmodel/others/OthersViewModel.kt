/*
 * Loads another user's home data and lets the screen change the attention state toward that user.
 * On create it reads the target id from the intent, then reads the signed-in user's id from the
 * local database on an IO coroutine. Only after that, on the main thread, does it fetch the home
 * data and start observing attention clicks. Results reach the view through mOtherHomeData, and
 * each successful attention change posts a sticky EventBus event.
 */
package com.quaribex.hotlook.viewmodel.others

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.others.OtherHomeBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class OthersViewModel(application: Application) : BaseViewModel(application) {
    val mMeModel: MeModel by obtainAppKodeinAware().instance()
    val hotspotsModel: HotSpotsModel by obtainAppKodeinAware().instance()

    /**
     * buid is 0 when the intent lacks a "buid" extra; uid stays 0 until the database read
     * finishes, and stays 0 if no user row exists.
     */
    private var buid: Int = 0
    private var uid: Int = 0
    val mOtherHomeData = MutableLiveData<OtherHomeBean>()
    /**
     * The observer sends true as type 2 and false as type 1 to addAttention.
     */
    val onAttentionClickObservable = MutableLiveData<Boolean>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // getData("intent") must hold an Intent, or this cast throws.
        buid = (getData("intent") as Intent).getIntExtra("buid", 0)
        Coroutines.io {
            val userBean = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            uid = userBean?.id ?: 0
            // This runs after uid is assigned, so the request uses the stored user id.
            withContext(Dispatchers.Main) {
                getOthersData()
            }

            withContext(Dispatchers.Main){
                // LiveData.observe must run on the main thread; a value set before this point is
                // still delivered once the observer attaches.
                onAttentionClickObservable.observe(owner, Observer { attention ->
                    if (attention){
                        getAttention(uid,buid,2)
                    }else{
                        getAttention(uid,buid,1)
                    }
                })
            }
        }
    }

    fun getOthersData() {
        mMeModel.getOthersHomeData(uid, buid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<OtherHomeBean>() {
                override fun _onNext(t: OtherHomeBean) {
                    mOtherHomeData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    private fun getAttention(uid: Int, bid: Int, type: Int) {
        hotspotsModel.addAttention(uid, bid, type)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    // A sticky post keeps the latest event with its type for subscribers
                    // registered later.
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_ATTENTION_EVENT, type))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }
}

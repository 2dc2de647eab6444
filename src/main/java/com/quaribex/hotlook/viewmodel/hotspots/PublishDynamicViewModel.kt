/*
 * Turns a publish request from the view into a server call and signals success back to the view.
 * The view sets a PublishDynamicReq on publishDynamicReqEvent. The observer registered in onCreate
 * looks up the locally stored user, then calls addDynamic on the main dispatcher with that user's
 * id. On success, showPublishSuccessDialogEvent fires. Both LiveData fields are public, so the
 * view both writes requests and reads results.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class PublishDynamicViewModel(application: Application) : BaseViewModel(application) {

    val hotspotsModel: HotSpotsModel by obtainAppKodeinAware().instance()

    // 发表动态成功后显示弹窗的Live数据
    val showPublishSuccessDialogEvent: MutableLiveData<String>  = MutableLiveData()

    // 发表动态的请求参数Live数据
    val publishDynamicReqEvent: MutableLiveData<PublishDynamicReq> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The observer is bound to owner, so requests are handled only while it is active. Each
        // new value, including one equal to the last, triggers one user lookup and one publish
        // call.
        publishDynamicReqEvent.observe(owner, Observer {
            Coroutines.io {
                // The user query runs inside Coroutines.io. The code then switches to
                // Dispatchers.Main for the request setup and the LiveData updates.
                val entity = AppDatabase(applicationContext).getUserDao().queryUserInfo()

                withContext(Dispatchers.Main) {
                    // With no stored user, or a user without an id, the request is silently
                    // dropped. No success or error event is emitted.
                    if (entity?.id != null) {
                        addDynamic(it.code, entity.id!!, it.content, it.adder, it.lat, it.lon, it.img)
                    }
                }
            }
        })

    }

    // 发表动态
    private fun addDynamic(code: String, uid: Int, content: String, adder: String, lat: Double, lon: Double, img: String) {
        hotspotsModel.addDynamic(code, uid, content, adder, lat, lon, img)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true, true) {

                override fun _onNext(t: NoneBaseResponse) {
                    // 更新UI
                    showPublishSuccessDialogEvent.postValue(null)
                }

                // Failures are only logged after the base handling. The success dialog event is
                // not emitted.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }

            })
    }

    companion object {

        /**
         * Holds every addDynamic argument except uid, which comes from the stored user record
         * instead.
         */
        data class PublishDynamicReq(val code: String, val content: String,
                             val adder: String, val lat: Double, val lon: Double, val img: String)

    }

}

/*
 * On creation, reads a gid from the stored intent and looks up the locally stored user on an IO
 * coroutine. It then switches to the main thread and reports the gid and user id through
 * mineModel.getGGId. The response is ignored; only errors are acted on, by printing them.
 */
package com.quaribex.hotlook.viewmodel.others

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class AdsWebViewModel(application: Application) : BaseViewModel(application){

    /**
     * Resolved lazily from the application Kodein container on first access.
     */
    val mineModel: MeModel by obtainAppKodeinAware().instance()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The stored "intent" entry must be an Intent or the cast throws; a missing gid extra
        // becomes 0.
        val intent = getData("intent") as Intent
        val gid = intent.getIntExtra("gid", 0)

        Coroutines.io {
            val userEntity = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            // With no stored user the request is still sent, with uid 0.
            val uid = userEntity?.id?: 0

            withContext(Dispatchers.Main){
                // autoDisposable(scopeProvider) ties the subscription to this view model's scope.
                mineModel.getGGId(gid, uid).ioToUI().autoDisposable(scopeProvider).subscribe(object : RxSubscriber<NoneBaseResponse>(){
                    // Left empty on purpose: the call is made only for its effect on the server
                    // side.
                    override fun _onNext(t: NoneBaseResponse) {

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
            }
        }
    }
}

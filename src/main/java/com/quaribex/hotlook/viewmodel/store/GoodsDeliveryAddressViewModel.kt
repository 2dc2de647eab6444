/*
 * Submits a prize delivery order when the confirm relay fires. The screen must set did, zjid, id
 * and type before emitting. The handler rejects a zero did, reads the current user's id from the
 * local database on an IO coroutine, then calls addLottery on the main thread. On success it shows
 * a toast, posts a sticky refresh event and finishes the activity.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.store.LotteryBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class GoodsDeliveryAddressViewModel (application: Application): BaseViewModel(
    application
) {

    private val mGoodsModel: GoodsModel by obtainAppKodeinAware().instance()
    /**
     * Id of the chosen destination; 0 means none is chosen yet and blocks submission.
     */
    var did = 0
    var zjid = 0
    var id = 0
    /**
     * 1 means a delivery address is chosen; any other value means an exchange point. This picks
     * the prompt shown when did is 0.
     */
    var type = 1

    val onSureClickObservable: PublishRelay<Unit> = PublishRelay.create<Unit>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onSureClickObservable.observeOnUI()
            .autoDisposable(scopeProvider)
            .subscribe {
                // A missing destination only shows a prompt and ends this click, so no request is
                // sent.
                if(did == 0){
                    when(type){
                        1-> toasty("选择收货地址")
                        else -> toasty("选择兑换点")
                    }
                    return@subscribe
                }
                Coroutines.io{
                    // With no stored user, uid falls back to 0 and the request still goes out.
                    var uid = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                    withContext(Dispatchers.Main){
                        mGoodsModel.addLottery(uid, zjid, did, type, id)
                            .ioToUI()
                            .autoDisposable(scopeProvider)
                            .subscribe(object : RxSubscriber<LotteryBean>(mLifecycleOwner, "", true){
                                override fun _onNext(t: LotteryBean) {
                                    toasty("下单成功")
                                    // Posted sticky so a subscriber that registers after this
                                    // point still receives the refresh.
                                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_LUCK_RECODE_REFRESH))
                                    finishActivity()
                                }

                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                }
                            })
                    }
                }
            }
    }
}

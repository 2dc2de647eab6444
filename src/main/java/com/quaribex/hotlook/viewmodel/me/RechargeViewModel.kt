/*
 * Drives a recharge screen: onCreate loads the recharge options into onRechargeListData and starts
 * observing onPayEvent. Each pay event reads the stored user's id on an IO coroutine and keeps it
 * in uid. Then, on the main thread, it calls getRecharge, which creates an order and chains into
 * getRechargePayInfo, whose result is published on onSignPayEvent. onShowDialogEvent receives 1
 * when that chain starts and 2 when it ends, on success or error. getUserInfo reads the same uid
 * field, so it requests whatever id the last pay event stored, or 0 before any pay event. Every
 * request is bound to scopeProvider through autoDisposable and runs through ioToUI.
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
import com.bribenex.ycdevcomponent.model.bean.me.PayOrderResultBean
import com.bribenex.ycdevcomponent.model.bean.me.RechargeListBean
import com.bribenex.ycdevcomponent.model.bean.me.RechargePayBean
import com.bribenex.ycdevcomponent.model.bean.me.UserRechargeBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class RechargeViewModel(application: Application) : BaseViewModel(application) {

    val meModel by obtainAppKodeinAware().instance<MeModel>()
    /**
     * Written only by the onPayEvent observer; it falls back to 0 when no user row is stored.
     */
    var uid = 0
    val onRechargeListData = MutableLiveData<List<RechargeListBean>>()
    val onPayEvent = MutableLiveData<RechargePayBean>()

    //签名支付
    val onSignPayEvent = MutableLiveData<PayOrderResultBean>()
    val onUserInfoData = MutableLiveData<UserEntity>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getRechargePayList()
        // The observer is tied to owner's lifecycle; each emitted bean supplies the id and payment
        // type passed on to getRecharge.
        onPayEvent.observe(owner, Observer {
            Coroutines.io {
                uid =
                    AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                // The database read happens on IO, and the request chain is started only after
                // switching back to Main.
                withContext(Dispatchers.Main) {
                    getRecharge(uid, it.id, it.type)
                }
            }
        })
    }

    private fun getRechargePayList() {
        autoDisposable(meModel.rechargeList(1, Int.MAX_VALUE).ioToUI(), scopeProvider)
            .subscribe(object : RxSubscriber<List<RechargeListBean>>(mLifecycleOwner, "", true, true) {
                override fun _onNext(t: List<RechargeListBean>) {

                    onRechargeListData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun getUserInfo() {
        autoDisposable(meModel.getUserInfo(uid).ioToUI(), scopeProvider)
            .subscribe(object : RxSubscriber<UserEntity>() {
                // Publishes the fetched user, then inserts it and sets the gold to the sum of its
                // two gold fields, for example zhesgold 30 and czgold 70 store 100; the two writes
                // run in that order.
                override fun _onNext(t: UserEntity) {
                    onUserInfoData.postValue(t)
                    Coroutines.io {
                        withContext(Dispatchers.IO) {
                            AppDatabase(applicationContext).getUserDao().insertUserInfo(t)
                        }
                        withContext(Dispatchers.IO) {
                            AppDatabase(applicationContext).getUserDao()
                                .updateGold(t.zhesgold!! + t.czgold!!)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    private fun getRecharge(uid: Int, id: Int, type: Int) {
        // Posted before the order request; every exit of this chain, success or error in either
        // step, later posts 2.
        onShowDialogEvent.postValue(1)
        autoDisposable(meModel.userRecharge(uid, id).ioToUI(), scopeProvider)
            .subscribe(object : RxSubscriber<UserRechargeBean>() {
                override fun _onNext(t: UserRechargeBean) {
                    // The order string from this response keys the pay-info request, together with
                    // the payment type from the original pay event.
                    getRechargePayInfo(uid, type, t.order)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onShowDialogEvent.postValue(2)
                }
            })
    }

    private fun getRechargePayInfo(uid: Int, type: Int, s: String) {
        autoDisposable(meModel.getRechargePayInfo(uid, type, s).ioToUI(), scopeProvider)
            .subscribe(object : RxSubscriber<Any>() {
                override fun _onNext(t: Any) {
                    onShowDialogEvent.postValue(2)
                    // The response is passed on untyped, paired with the payment type that
                    // requested it.
                    onSignPayEvent.postValue(PayOrderResultBean(t, type))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onShowDialogEvent.postValue(2)
                }
            })
    }
}

/*
 * Backs a goods detail screen: on creation it reads the goods id and state from the launching
 * intent, loads the stored user's id, then fetches the goods details and the user's cart count
 * into LiveData. Posting a CarReqEntity to onAddCarEvent starts a chain of requests: an
 * isImmediateGoodsOrder check, then, on success, an add to cart, then a refresh of the cart count.
 * All of these requests use the user id held in uid.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsDetailBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class GoodsDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Stays 0 until the user query in onCreate has finished, and remains 0 when no user row is
     * found, so requests made before then send 0.
     */
    var uid = 0
    val mGoodsInfoEvent = MutableLiveData<GoodsDetailBean>()
    /**
     * Set by getMeCarNum, which runs after the initial load and again after each successful add to
     * cart.
     */
    val mGoodsCarEvent = MutableLiveData<GoodsBean>()
    /**
     * Each value posted here, once onCreate has attached its observer, starts one order check.
     */
    val onAddCarEvent = MutableLiveData<CarReqEntity>()

    val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The intent must be stored under the "intent" key before onCreate runs; a null or
        // non-Intent value makes this cast throw.
        val data = getData("intent") as Intent
        val gid = data.getIntExtra("gid", 0)
        // Missing extras fall back to gid 0 and state 2.
        val state = data.getIntExtra("state", 2)
        Coroutines.io {
            val user =
                AppDatabase(getApplicationContext()).getUserDao().queryUserInfo()
            // uid is assigned before either Main block runs, so the detail request and the cart
            // count request below both see the loaded id.
            uid = user?.id ?: 0
            withContext(Dispatchers.Main) {
                val gooderInfoObservable =
                    goodsModel.getActionGoodsInfo(gid, state)
                        .ioToUI()
                        .autoDisposable(scopeProvider)
                gooderInfoObservable.subscribe(
                    object : RxSubscriber<GoodsDetailBean>() {
                        override fun _onNext(t: GoodsDetailBean) {
                            // postValue hands the value to the main thread, so it works whatever
                            // thread this callback runs on.
                            mGoodsInfoEvent.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            e.printStackTrace()
                        }
                    }
                )
            }
            withContext(Dispatchers.Main) {
                getMeCarNum()
            }
        }
        // The observer reads uid when each event arrives, so an event posted before the user query
        // finishes sends uid 0; the state passed on is the one read from the intent.
        onAddCarEvent.observe(
            owner,
            object : Observer<CarReqEntity> {
                override fun onChanged(t: CarReqEntity) {
                    isImmediateGoodsOrder(
                        t.id,
                        t.num,
                        state,
                        uid
                    )
                }
            }
        )
    }

    /**
     * Requests the cart count for the current uid and posts it to mGoodsCarEvent; an error is only
     * logged, and the previous value stays.
     */
    fun getMeCarNum() {
        goodsModel.getMeShoppingCarNum(uid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(
                object : RxSubscriber<GoodsBean>() {
                    override fun _onNext(t: GoodsBean) {
                        mGoodsCarEvent.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                }
            )
    }

    /**
     * Any success value, whatever its content, triggers a cart count refresh.
     */
    private fun addCar(uid: Int, num: Int, gid: Int, type: Int) {
        goodsModel.addShoppingCar(uid, num, gid, type)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(
                object : RxSubscriber<Any>() {
                    override fun _onNext(t: Any) {
                        getMeCarNum()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                }
            )
    }

    /**
     * First step of the add-to-cart chain: addCar runs only when this check succeeds, with state
     * as its type; on an error the chain stops and nothing is posted.
     */
    private fun isImmediateGoodsOrder(gid: Int, num: Int, state: Int, uid: Int) {
        goodsModel.isImmediateGoodsOrder(gid, num, state, uid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(
                object : RxSubscriber<NoneBaseResponse>() {
                    override fun _onNext(t: NoneBaseResponse) {
                        addCar(uid, num, gid, state)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                }
            )
    }

    companion object {
        /**
         * Payload for onAddCarEvent; the observer uses id and num, and takes the type from the
         * intent's state.
         */
        class CarReqEntity(var id: Int, var num: Int, var type: Int)
    }
}

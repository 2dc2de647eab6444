/*
 * Backs the shopping-cart screen: it loads the current user's cart, deletes entries and runs a
 * cart order check, all through GoodsModel. On creation the user id is read from the local
 * database on an IO coroutine, and then the whole cart is fetched on the main thread. The screen
 * drives deletion and the order check by posting ids to onDeleteGoodsCarEvent and
 * onShoppingCarGoodsEvent. It receives results through onShoppingCarEvent and
 * onShoppingCarGoodsData.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.module.GoodsModel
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

/**
 *
 * description : 购物车商品
 */
class GoodsCarViewModel(application: Application) : BaseViewModel(application) {
    private val mGoodsModel by obtainAppKodeinAware().instance<GoodsModel>()

    /**
     * Set by the background read in onCreate; it is 0 when no user record exists, and also until
     * that read finishes.
     */
    private var uid = 0
    val onShoppingCarEvent: MutableLiveData<List<GoodsBean>> = MutableLiveData()
    val onDeleteGoodsCarEvent = MutableLiveData<String>()
    val onShoppingCarGoodsEvent=MutableLiveData<String>()
    val onShoppingCarGoodsData = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        Coroutines.io {
            // A missing user record or a null id falls back to 0 rather than stopping the load.
            uid = applicationContext.let { AppDatabase(it).getUserDao().queryUserInfo()?.id ?: 0 }
            withContext(Dispatchers.Main) {
                // Page 1 with Int.MAX_VALUE as the page size asks for the whole cart in one
                // response.
                getShoppingCarList(uid,1, Int.MAX_VALUE)
            }
        }

        // Null values are ignored; the string is passed to GoodsModel unchanged as the ids to
        // delete.
        onDeleteGoodsCarEvent.observe(owner, Observer {
            if (it != null)
                deleteShoppingCar(it)
        })

        // This uses uid as it stands when the event arrives, so an event posted before the
        // database read completes sends 0.
        onShoppingCarGoodsEvent.observe(owner, Observer {
           isGoodsCarOrder(it,uid)
        })
    }

    fun getShoppingCarList(uid: Int,pageNum:Int, pageSize:Int) {
        mGoodsModel.getShoppingCarList(uid, pageNum, pageSize)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<GoodsBean>>(
                mLifecycleOwner,
                "",
                true,
                false
            ) {
                override fun _onNext(t: List<GoodsBean>) {
                    this@GoodsCarViewModel.onShoppingCarEvent.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    private fun deleteShoppingCar(ids: String) {
        mGoodsModel.deleteGoodsCar(ids)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(
                mLifecycleOwner,
                "",
                true,
                false
            ) {
                // After a successful delete the full cart is reloaded. A sticky EventBus event is
                // posted so that subscribers registering later still receive the cart-count
                // refresh.
                override fun _onNext(t: NoneBaseResponse) {
                    getShoppingCarList(uid,1,Int.MAX_VALUE)
                    //发送购物车刷新事件
                    EventBus.getDefault()
                        .postSticky(EventConfig(EventConfigEventType.REFRESH_GOODS_CAR_NUM_EVENT))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    private fun isGoodsCarOrder(cid:String,uid:Int){
        mGoodsModel.isGoodsCarOrder(cid,uid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object :RxSubscriber<NoneBaseResponse>(mLifecycleOwner,"",true){
                // Only success posts true; failures post nothing to onShoppingCarGoodsData.
                override fun _onNext(t: NoneBaseResponse) {
                    onShoppingCarGoodsData.postValue(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

}

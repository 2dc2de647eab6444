/*
 * Loads the goods chosen for checkout and submits them as an order. onCreate takes the ids extra
 * from the stored intent and reads the local user on an IO coroutine. It then fetches the cart
 * goods on the main thread and posts them to onGoodsCarSettineData. Writing an AddCarReq to
 * onAddCarOrderData calls goodsCarOrder, and the outcome is posted as true or false on
 * onAddCarOrderEvent.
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
import com.bribenex.ycdevcomponent.model.bean.store.GoodsCarSettieBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.Instance
import org.kodein.di.TT

class SettingAccountViewModel(app: Application) : BaseViewModel(app) {
    val goodsModel: GoodsModel by obtainAppKodeinAware().Instance(TT(SettingGoodsModelType()), null)
    val onGoodsCarSettineData = MutableLiveData<GoodsCarSettieBean>()
    /**
     * Setting a value here submits an order. Only the observer registered in onCreate forwards it,
     * so values set before onCreate are not sent then.
     */
    val onAddCarOrderData = MutableLiveData<AddCarReq>()
    val onAddCarOrderEvent = MutableLiveData<Boolean>()

    companion object {
        // Fields are passed to goodsCarOrder in this same order.
        data class AddCarReq(val cid:String, val uid:Int,val did:Int, val type:Int)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Needs an Intent stored under the key intent, since any other value makes this cast
        // throw. A missing ids extra is sent later as an empty string.
        val ids = (getData("intent") as Intent).getStringExtra("ids")
        Coroutines.io {
            // The database query runs inside the IO coroutine, and only the network call switches
            // back to Main.
            val user = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            withContext(Dispatchers.Main) {
                // With no stored user the id falls back to 0 and is sent as the string "0".
                goodsModel.getShoppingCarGoods(ids?:"", (user?.id ?: 0).toString()).ioToUI()
                    .autoDisposable(scopeProvider)
                    .subscribe(object : RxSubscriber<GoodsCarSettieBean>(){
                        override fun _onNext(t: GoodsCarSettieBean) {
                            onGoodsCarSettineData.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // Errors are only logged, and onGoodsCarSettineData keeps whatever
                            // value it held before.
                            e.printStackTrace()
                        }
                    })
            }
        }
        onAddCarOrderData.observe(owner, object :Observer<AddCarReq>{
            override fun onChanged(t: AddCarReq) {
                addCarOrder(t.cid, t.uid, t.did, t.type)
            }
        })
    }

    private fun addCarOrder(cid: String, uid:Int, did:Int, type:Int) {
        goodsModel.goodsCarOrder(cid, uid, did, type).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object :RxSubscriber<Any>(mLifecycleOwner, "", true){
                override fun _onNext(t: Any) {
                    Toasty.success(applicationContext, "结算成功").show()
                    // Observers receive true only after the success toast has been shown.
                    onAddCarOrderEvent.postValue(true)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    // Failure posts false, so observers of onAddCarOrderEvent see both outcomes.
                    onAddCarOrderEvent.postValue(false)
                }
            })
    }
}

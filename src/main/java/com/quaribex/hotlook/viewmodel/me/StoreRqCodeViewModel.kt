/*
 * Turns a scanned store QR code into a redemption check. onCreate loads the current user id from
 * the local database on an IO coroutine and observes mQrcodeScanResult for the owner's lifecycle.
 * Each scanned value is parsed as an order id and sent with the user id to pdOrder. A passing
 * order has its details fetched, and a redeemable one opens StoreScanCodeResultActivity. Every
 * failure reaches mRequestResponseListener as an error message.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.http.entity.BaseResponseBean
import com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.listener.RequestResponseListener
import com.quaribex.hotlook.ui.me.activity.StoreScanCodeResultActivity
import com.quaribex.hotlook.utils.Coroutines

import org.kodein.di.generic.instance

class StoreRqCodeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds 0 until the database read in onCreate finishes, and stays 0 when no user row exists.
     */
    var uid = 0
    private val mGoodsModel: GoodsModel by obtainAppKodeinAware().instance()
    var mRequestResponseListener: RequestResponseListener? = null
    val mQrcodeScanResult = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 从本地数据库读取当前用户 id
        Coroutines.io {
            val user =
                AppDatabase(applicationContext).getUserDao().queryUserInfo()
            uid = user?.id ?: 0
        }
        mQrcodeScanResult.observe(owner, object : Observer<String> {
            override fun onChanged(result: String) {
                // Only a whole number counts as an order id: "1024" gives 1024, while "12a" gives
                // null and ends the flow with an error.
                val oid = result.toIntOrNull()
                if (oid == null) {
                    mRequestResponseListener?.error("扫码失败，\n获此订单不属于本门店")
                    return
                }
                getPQCode(oid,uid)
            }
        })
    }

    private fun getStoreOrderInfo(id: Int) {
        mGoodsModel.storeOrderInfo(id)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<StoreOrderInfoBean>(mLifecycleOwner, "", true) {
                    override fun _onNext(t: StoreOrderInfoBean) {
                        //已经被兑换的  让用户无权再去兑换下了，并给出提示，防止出现重复兑换的情况
                        if(t.state == 1){
                            val toStoreScanCodeResultActivity = Intent(applicationContext, StoreScanCodeResultActivity::class.java)
                            toStoreScanCodeResultActivity.putExtra("id",t.id)
                            // Required because the activity is started from the application
                            // context rather than from an activity.
                            toStoreScanCodeResultActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            applicationContext.startActivity(toStoreScanCodeResultActivity)
                            // Success is reported only after the activity has started, so the
                            // listener sees success solely for orders with state 1.
                            mRequestResponseListener?.success()
                        }else{
                            mRequestResponseListener?.error("该商品已经被兑换")
                        }
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A null exception message reaches the listener as the text "null".
                        mRequestResponseListener?.error(e.message.toString())
                    }
                })
    }

    private fun getPQCode(oid :Int,uid : Int){
        mGoodsModel.pdOrder(oid,uid).ioToUI().autoDisposable(scopeProvider).subscribe(object : RxSubscriber<BaseResponseBean<Any>>(mLifecycleOwner, "", true){
            override fun _onNext(t: BaseResponseBean<Any>) {
                // Code 0 means the order check passed, and only then is the order-details request
                // made. Any other code gets the same message as an unparsable scan.
                if(t.code == 0){
                    getStoreOrderInfo(oid)
                }else{
                    mRequestResponseListener?.error("扫码失败，\n获此订单不属于本门店")
                }
            }
        })
    }
}

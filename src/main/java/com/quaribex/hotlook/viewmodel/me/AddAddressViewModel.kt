/*
 * Collects the fields of a new delivery address, checks them when the confirm relay fires, and
 * saves them through the model. `onCreate` must run first, since it makes both subscriptions and
 * reads the `isDefault` flag from the intent. The UI fills the mutable fields directly, and
 * `onAddressEvent` fills code, city and area. On confirm, the user id is read from the local
 * database on an IO coroutine. Then `saveAddress` is called on the main thread, and a success
 * toasts, broadcasts a refresh and closes the screen.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.luck.picture.lib.tools.ToastUtils
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

/**
 * 新增地址的viewmodel
 */
class AddAddressViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved lazily from the app's Kodein container on first access.
     */
    val meModel: MeModel by obtainAppKodeinAware().instance()
    /**
     * Each value posted here overwrites code, city and area through the observer registered in
     * `onCreate`.
     */
    val onAddressEvent = MutableLiveData<AddNewAddressReq>()

    // 确认添加
    var onSureClickEvent: PublishRelay<Unit> = PublishRelay.create()
    /**
     * These fields hold the form state that the confirm handler reads when the relay fires.
     */
    var code: String? = null
    var name: String? = null
    var phoneNum: String? = null
    var city: String? = null
    var area: String? = null
    var detailAddress: String? = null
    /**
     * `createTime`, `isDelet` and `id` go to `saveAddress` unchanged, so a new address is sent
     * with "", 0 and 0 unless something sets them.
     */
    var createTime : String = ""
    var isDelet: Int = 0
    var id: Int = 0
    var deliveryAddress : String? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The `getData("intent")` value must be an `Intent` or the cast throws; a missing extra
        // counts as false, giving `defaultAddress` 0.
        val isDefault = (getData("intent") as Intent).getBooleanExtra("isDefault", false)
        onSureClickEvent.observeOnUI().autoDisposable(scopeProvider).subscribe{
            // The checks run in order and only the first failure is shown: with name and phone
            // both empty, only the name toast appears and nothing is saved.
            when {
                name.isNullOrEmpty() ->  {
                    ToastUtils.s(applicationContext, "请您填写姓名")
                    return@subscribe
                }
                phoneNum.isNullOrEmpty() -> {
                    ToastUtils.s(applicationContext, "请您填写手机号")
                    return@subscribe
                }
                deliveryAddress.isNullOrEmpty() -> {
                    ToastUtils.s(applicationContext, "请您选择收货地址")
                    return@subscribe
                }
                detailAddress.isNullOrEmpty() -> {
                    ToastUtils.s(applicationContext, "请您填写详细地址")
                    return@subscribe
                }
            }
            // The database query runs off the main thread; with no stored user row the uid falls
            // back to 0.
            Coroutines.io {
                // 查询当前登录用户的ID，查不到时为0
                val uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                withContext(Dispatchers.Main) {
                    // Missing code or city is sent as an empty string, and the last argument
                    // follows the isDefault flag from the intent.
                    addNewAddress(createTime, isDelet, id, code
                            ?: "", uid, name!!, phoneNum!!, city ?: "", area!!, detailAddress!!, if (isDefault) 1 else 0)
                }
            }
        }
        // Bound to the owner's lifecycle, so updates stop when that owner is destroyed.
        onAddressEvent.observe(owner, Observer<AddNewAddressReq> {
            code = it.code
            city = it.city
            area = it.area
        })
    }

    private fun addNewAddress(createTime: String, //创建时间
                              isDelet: Int, //是否删除
                              id: Int, //主键id
                              code: String, //省市区编码
                              uid: Int, //用户ID
                              name: String, //姓名
                              phone: String, //手机号
                              city: String, //地址名称(省)
                              area: String, //地址名称(市)
                              detailedAddress: String,//详细地址
                              defaultAddress: Int//是否是默认地址(0:不是1：是)
    ) {
        // The request runs on IO, its result arrives on the UI thread, and the subscription is
        // disposed with the view model's scope.
        meModel.saveAddress(createTime, isDelet, id, code, uid, name, phone, city, area, detailedAddress, defaultAddress)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<String>(mLifecycleOwner, "", true, true) {
                    override fun _onNext(t: String) {
                        ToastUtils.s(applicationContext, t)
                        // Posted sticky so an address list that subscribes later still receives
                        // the refresh.
                        EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_ADDRESS_MANAGE_EVENT))
                        finishActivity()
                    }

                    // The superclass handles the error first; the trace is then printed, and the
                    // screen stays open.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    companion object {
        /**
         * Carries a picked region's code, city and area into `onAddressEvent`.
         */
        data class AddNewAddressReq(var code: String, var city: String, var area: String)
    }
}

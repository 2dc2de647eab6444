/*
 * Backs the delivery-address screen. On create it reads the stored user's id from the local
 * database on an IO coroutine, then loads that user's addresses on the main thread and publishes
 * them through onAddressListData. The view triggers further work by posting to
 * onRefreshAddressEvent, which reloads with the cached uid, and to onDeleteEvent, whose id and
 * position feed the delete request. The delete outcome comes back on onDeleteSuccessData with the
 * same position and id, so the view can update the matching row. Each MeModel call here runs on
 * IO, delivers on the UI thread and is disposed with scopeProvider.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.me.AddressBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class DeliveryAddressViewModel(application: Application) : BaseViewModel(application) {
    val meModel: MeModel by obtainAppKodeinAware().instance()

    val onAddressListData = MutableLiveData<List<AddressBean>>()
    val onDeleteEvent = MutableLiveData<DeleteAddressResp>()
    val onDeleteSuccessData = MutableLiveData<DeleteAddressResp>()
    /**
     * Stays 0 until the database read in onCreate assigns it, and is also 0 when no user row
     * exists; 0 is then sent to the address request unchanged.
     */
    private var uid: Int = 0
    val onRefreshAddressEvent = MutableLiveData<Unit>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            val entity: UserEntity? = AppDatabase.invoke(applicationContext).getUserDao()
                .queryUserInfo()
            uid = entity?.id ?: 0
            // The list request starts only after the query above has returned, so the first load
            // uses the real uid.
            withContext(Dispatchers.Main) {
                getAddressList(uid)
            }
        }
        // Reloads read the field at the moment the event fires, so a refresh posted before the
        // database read finishes requests with uid 0.
        onRefreshAddressEvent.observe(owner) {
            getAddressList(uid)
        }
        onDeleteEvent.observe(owner) {
            // Only id and position from the posted DeleteAddressResp are used; its success flag is
            // ignored on the way in.
            deleteAddress(it.id, it.position)
        }
    }

    private fun getAddressList(uid: Int) {
        // Page 1 with a page size of Int.MAX_VALUE asks for the whole list in one response.
        meModel.getAddressList(uid, 1, Int.MAX_VALUE)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<List<AddressBean>>(
                        mLifecycleOwner,
                        "",
                        true
                ) {
                    override fun _onNext(t: List<AddressBean>) {
                        onAddressListData.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    /**
     * Forwards each field of addressBean plus defaultAddress to saveAddress; the returned string
     * is not read and no LiveData is posted, so the shown list changes only after a later refresh.
     */
    fun addNewAddress(
        addressBean: AddressBean,
        defaultAddress: Int,
        type: Int
    ) {

        meModel.saveAddress(
                addressBean.createTime,
                addressBean.isDelet,
                addressBean.id,
                addressBean.code,
                addressBean.uid,
                addressBean.name,
                addressBean.phone,
                addressBean.city,
                addressBean.area,
                addressBean.detailedAddress,
                defaultAddress
        )
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<String>(
                        mLifecycleOwner,
                        "",
                        true,
                        true
                ) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }

                    override fun _onNext(t: String) {

                    }
                })
    }

    /**
     * Both outcomes post a DeleteAddressResp with the original id and position, differing only in
     * success. For example, a failed delete of id 7 at row 2 posts (false, 2, 7).
     */
    private fun deleteAddress(id: Int, position: Int) {
        this.meModel.deleteAddress(id)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true, true) {
                    override fun _onNext(t: NoneBaseResponse) {
                        Toasty.success(applicationContext, "删除成功").show()
                        onDeleteSuccessData.postValue(
                                DeleteAddressResp(
                                        true,
                                        position, id
                                )
                        )
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Toasty.error(applicationContext, "删除失败").show()
                        onDeleteSuccessData.postValue(
                                DeleteAddressResp(
                                        false,
                                        position, id
                                )
                        )
                    }
                })
    }


    companion object {
        /**
         * One shape serves as the delete request coming from the view and as the delete result
         * sent back to it.
         */
        data class DeleteAddressResp(val success: Boolean, val position: Int, val id: Int)
    }
}

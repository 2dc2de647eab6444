/*
 * Loads a contact list on demand. Each string set on mAddressBookListEvent is passed to
 * MeModel.getCommunication. The result lands in mAddressBookListData, or null if the request
 * fails. The event is observed with the owner given to onCreate, so requests are only triggered
 * while that lifecycle is active.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.me.CommunicationBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel

import org.kodein.di.generic.instance

class AddressBookViewModel(application: Application) : BaseViewModel(application) {
    val mMeModel: MeModel by obtainAppKodeinAware().instance()
    /**
     * Each new value starts a separate request, and earlier requests keep running until they
     * finish or the scope is disposed.
     */
    val mAddressBookListEvent = MutableLiveData<String>()
    val mAddressBookListData = MutableLiveData<List<CommunicationBean>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mAddressBookListEvent.observe(owner, Observer<String> {
            mMeModel.getCommunication(it)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<List<CommunicationBean>>(mLifecycleOwner, "", true) {

                    override fun _onNext(t: List<CommunicationBean>) {
                        mAddressBookListData.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Observers must treat null as the failure case, which is distinct from an
                        // empty list.
                        mAddressBookListData.postValue(null)
                    }
                })
        })
    }
}

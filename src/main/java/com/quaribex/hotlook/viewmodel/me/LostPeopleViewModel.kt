/*
 * Loads one find-people-or-something record as soon as the screen is created. The id comes from
 * the stored intent's "id" extra and is passed to findPeopleOrSomethingInfo. The result is posted
 * to onFindPeopleOrSomethingData for the view to observe.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel

import org.kodein.di.generic.instance

class LostPeopleViewModel(application: Application) : BaseViewModel(application) {
    private val meModel by obtainAppKodeinAware().instance<MeModel>()
    val onFindPeopleOrSomethingData = MutableLiveData<FindPeopleOrSomethingBean>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A missing "id" extra falls back to 0, and that 0 is still sent with the request.
        val id = (getData("intent") as Intent).getIntExtra("id", 0)
        meModel.findPeopleOrSomethingInfo(id).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object :
                RxSubscriber<FindPeopleOrSomethingBean>(mLifecycleOwner, "", true) {
                // postValue hands the record to observers on the main thread, whichever thread
                // this callback runs on.
                override fun _onNext(t: FindPeopleOrSomethingBean) {
                    onFindPeopleOrSomethingData.postValue(t)
                }

                // Errors get only the base subscriber's handling, so onFindPeopleOrSomethingData
                // keeps no value after a failed load.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }
}

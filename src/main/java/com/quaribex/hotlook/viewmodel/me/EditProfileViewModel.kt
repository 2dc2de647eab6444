/*
 * Backs a profile-editing screen in which each editable user field has its own LiveData. Observers
 * registered in onCreate react to each new value in two ways: they send that field to the server
 * through MeModel, and they write it to the local user table on an IO coroutine. Every request
 * uses the uid that was read once from the local database at creation. A server success posts a
 * sticky EventBus event and shows a toast, and a failure shows an error toast.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class EditProfileViewModel(application : Application) : BaseViewModel(application){

    //声明仓库
    val meModel: MeModel by obtainAppKodeinAware().instance()

    val onNicknameEvent: MutableLiveData<String> = MutableLiveData()

    val onSexEvent: MutableLiveData<Int> = MutableLiveData()

    val onTxEvent: MutableLiveData<String> = MutableLiveData()
    val onDateOfBirthDayEvent : MutableLiveData<String> = MutableLiveData()
    val onAddressEvent: MutableLiveData<String> = MutableLiveData()
    val onIndividuationEvent: MutableLiveData<String> = MutableLiveData()

    /**
     * Stays 0 until the IO query in onCreate finishes, and remains 0 when no stored user is found.
     */
    var uid = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val userinfoDao = AppDatabase.invoke(applicationContext).getUserDao()
        Coroutines.io {
            // Runs off the main thread, so uid is set asynchronously after onCreate returns.
            uid = userinfoDao.queryUserInfo()?.id ?:0
        }
        // Each observer is bound to the owner's lifecycle. The local write runs alongside the
        // server call and neither waits for nor depends on its result.
        onNicknameEvent.observe(owner, Observer {
            modifyUser(uid,nickname = it)
            Coroutines.io {
                userinfoDao.updateUsername(it)
            }
        })
        onSexEvent.observe(owner, Observer {
            modifyUser(uid,sex = it)
            Coroutines.io {
                userinfoDao.updateSex(it)
            }
        })
        onTxEvent.observe(owner, Observer {
            modifyUser(uid,imgTx = it)
            Coroutines.io {
                userinfoDao.updateUserTx(it)
            }
        })
        onDateOfBirthDayEvent.observe(owner, Observer {
            modifyUser(uid,dateOfBirth = it)
            Coroutines.io {
                userinfoDao.updateBirthday(it)
            }
        })
        onAddressEvent.observe(owner, Observer {
            modifyUser(uid,adder = it)
            Coroutines.io {
                userinfoDao.updateAddress(it)
            }
        })
        onIndividuationEvent.observe(owner, Observer {
            modifyUser(uid,individuation = it)
            Coroutines.io {
                userinfoDao.updateIndividuation(it)
            }
        })

    }

    /**
     * Every field parameter defaults to null, so each observer passes only its own field and
     * MeModel receives null for the rest.
     */
    private fun modifyUser(uid : Int,sex : Int? = null,imgTx : String? = null,nickname : String? = null,dateOfBirth : String? = null,adder : String? = null,individuation : String? = null){
        meModel.modifyUser(uid,sex,imgTx,nickname,dateOfBirth,adder,individuation)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object: RxSubscriber<NoneBaseResponse>(mLifecycleOwner,"加载",true,true) {
                override fun _onNext(t: NoneBaseResponse) {
                    // Sticky posting lets subscribers that register later still receive
                    // MODIFY_USER_INFO_TYPE.
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.MODIFY_USER_INFO_TYPE))
                    Toasty.success(applicationContext,"编辑成功").show()
                }
                override fun onError(e: Throwable) {
                    // The base subscriber's error handling runs before the failure toast.
                    super.onError(e)
                    Toasty.error(applicationContext,"编辑失败").show()
                }
            })

    }
}

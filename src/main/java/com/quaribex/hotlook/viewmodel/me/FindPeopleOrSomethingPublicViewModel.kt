/*
 * Holds a publish form whose fields the view fills in, and sends it to
 * MeModel.addFindPeopleOrSomething when onSubmitClickObservable receives a value. The submit
 * observer is registered in onCreate. It checks title, contact, phone and description in that
 * order, then joins the image URLs into one comma-separated string. It reads the user id from the
 * local database in an IO coroutine, then calls publishFindOrSomething back on the main thread. A
 * successful response posts a sticky refresh event and closes the screen.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.constant.Constant
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindPeopleOrSomethingPublicViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Image URLs are kept in the order they will take in the joined imageUrl argument.
     */
    var mUrlLists = mutableListOf<String>()

    var title: String? = null

    var subscribe: String? = null

    var contact: String? = null

    var phoneNum: String? = null

    val onSubmitClickObservable = MutableLiveData<Unit>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each check shows a toast and stops at the first null or empty field, so a click shows at
        // most one message.
        onSubmitClickObservable.observe(owner) {
            if (title.isNullOrEmpty()) {
                toasty("请您填写标题")
                return@observe
            }
            if (contact.isNullOrEmpty()) {
                toasty("请您填写联系人")
                return@observe
            }
            if (phoneNum.isNullOrEmpty()) {
                toasty("请您填写联系电话")
                return@observe
            }
            if (subscribe.isNullOrEmpty()) {
                toasty("请您填写描述")
                return@observe
            }
            // URLs are joined with commas and no trailing comma: [a, b, c] gives "a,b,c", and a
            // single URL is sent alone.
            var imags = ""
            mUrlLists.forEachIndexed { index, s ->
                if (index == mUrlLists.size - 1) {
                    imags += mUrlLists[index]
                } else {
                    imags += mUrlLists[index] + ","
                }
            }
            Coroutines.io {
                // When no user is stored, uid falls back to 0 and the submit still goes ahead.
                val uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                withContext(Dispatchers.Main) {
                    // A null city code, or one that is not a whole number, arrives here as null
                    // and is sent as 0.
                    publishFindOrSomething(
                        uid,
                        title!!,
                        subscribe!!,
                        imags,
                        contact!!,
                        phoneNum!!,
                        Constant.cityCode?.toIntOrNull()
                    )
                }
            }


        }
    }

    private fun publishFindOrSomething(
        uid: Int,
        title: String,
        subscribe: String,
        imageUrl: String,
        contacts: String,
        phoneNum: String,
        cityCode: Int?
    ) {
        // MeModel is resolved from the app's Kodein container on every call.
        val meModel: MeModel by obtainAppKodeinAware().instance()
        // The request runs on IO, delivers its result on the main thread, and is tied to
        // scopeProvider for disposal.
        meModel.addFindPeopleOrSomething(uid, title, subscribe, imageUrl, contacts, phoneNum, cityCode ?: 0).ioToUI()
            .autoDisposable(scopeProvider).subscribe(object :
                RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    // Because the post is sticky, a subscriber that registers later still receives
                    // REFRESH_PUBLISH_EVENT after this activity finishes.
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_PUBLISH_EVENT))
                    finishActivity()
                }

                // On error the screen stays open; the base handler runs first, then the stack
                // trace is printed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

}

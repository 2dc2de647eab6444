/*
 * Handles the feedback form. On create it starts reading the stored user's id on an IO coroutine.
 * Each time onSubmitClickObservable fires, it checks suggestionContent and sends it with that id
 * through MeModel. Empty or null content shows a toast and stops, and a successful submit posts 1
 * to onShowDialogEvent.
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

import org.kodein.di.generic.instance

class FeedBackViewModel(application: Application) : BaseViewModel(application) {

    val onSubmitClickObservable: MutableLiveData<Boolean> = MutableLiveData()

    private val mMeModel: MeModel by obtainAppKodeinAware().instance()

    var suggestionContent: String? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Local shared by the coroutine and the observer. It stays 0 until the query returns, or
        // when no user is stored, and a submit made before then sends 0.
        var uid = 0
        Coroutines.io {
            uid = AppDatabase.invoke(applicationContext).getUserDao()
                .queryUserInfo()?.id
                ?: 0
        }

        onSubmitClickObservable.observe(owner) {
            // Any value posted to the observable triggers a submit; the Boolean itself is never
            // read.
            if (suggestionContent.isNullOrEmpty()) {
                "请您填写反馈内容".toasty()
                return@observe
            }

            // The non-null assertion on suggestionContent holds because the check above returns
            // for null.
            mMeModel.submitFeedback(
                uid,
                suggestionContent!!
            ).ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    override fun _onNext(t: NoneBaseResponse) {
                        onShowDialogEvent.postValue(1)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
        }
    }
}

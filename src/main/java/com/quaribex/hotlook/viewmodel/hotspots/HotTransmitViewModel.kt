/*
 * Reads a shared article's image, text, wid and type from the launching Intent, exposes the image
 * and text through onTransmitModel, and forwards the article to the server when the publish relay
 * fires. onCreate must run first, because it reads the intent and subscribes both relays, and a
 * PublishRelay does not replay values pushed before that. publishTransmit reads the user id from
 * the local database on an IO coroutine, then switches to Main to call transmitArticle.
 * transmitArticle sends the request through HotSpotsModel and posts 1 to onShowDialogEvent on
 * success.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class HotTransmitViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each emission closes the activity through the subscription made in onCreate.
     */
    var onCancelObservable: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Each emission calls publishTransmit on the UI thread, so repeated emissions send repeated
     * requests.
     */
    var onPublishObservable: PublishRelay<Unit> = PublishRelay.create()

    var onTransmitModel: MutableLiveData<HotTransmitEntity> = MutableLiveData()

    /**
     * Text entered by the user; when it is null or empty, publishTransmit uses its fixed default
     * text instead.
     */
    var transmitContent: String? = null

    var wid = 0

    var type: Int = 1

    companion object {
        data class HotTransmitEntity(
                var wzImg: String,
                var wzContent: String
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The cast throws if nothing was stored under "intent" before onCreate runs.
        val intent = getData("intent") as Intent
        val wzImg = intent.getStringExtra("wzImg") ?: ""
        val wzContent = intent.getStringExtra("wzContent") ?: ""
        // Missing extras default to wid 0 and type 1, and these are sent to the server unchanged.
        wid = intent.getIntExtra("wid", 0)
        type = intent.getIntExtra("type", 1)
        onTransmitModel.postValue(HotTransmitEntity(wzImg, wzContent))

        onCancelObservable.observeOnUI().autoDisposable(scopeProvider).subscribe { finishActivity() }
        onPublishObservable.observeOnUI().autoDisposable(scopeProvider).subscribe { publishTransmit() }
    }

    fun publishTransmit() {
        val transmitText: String = if (transmitContent.isNullOrEmpty()) {
            "转发了"
        } else {
            transmitContent!!
        }

        // Look up the current user id off the main thread, then send the request on the main thread
        Coroutines.io {
            // If the database, the user row or its id is missing, uid falls back to 0 and the
            // request is still sent.
            val appDatabase = AppDatabase(applicationContext)
            val userInfoEntity = appDatabase?.getUserDao()?.queryUserInfo()
            val uid = userInfoEntity?.id ?: 0

            withContext(Dispatchers.Main) {
                transmitArticle(transmitText, uid, wid, type)
            }
        }
    }

    private fun transmitArticle(count: String, uid: Int, wid: Int, type: Int) {
        // Resolved from the app's Kodein container on each call rather than held in a field.
        val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
        hotSpotsModel.transmitArticle(count, uid, wid, type).ioToUI().autoDisposable(scopeProvider).subscribe(
            object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    // Posting 1 signals success to the view; errors go to RxSubscriber's handling
                    // and are also printed.
                    onShowDialogEvent.postValue(1)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            }
        )
    }
}

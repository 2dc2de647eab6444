/*
 * Prepares and submits a short-video publish request. In onCreate it reads stored coordinates and
 * takes the video path and a cover reference from the hosting Intent. It then starts the cover
 * upload through OBSImageLoaderUtils and posts the path to onCoverImageData. Each Unit pushed into
 * onPublishVideoObservable checks the title, the address and the uploaded cover URL, looks up the
 * user on an IO coroutine, and calls publishVideo on the main thread. The UI must set the public
 * fields before emitting, and fm is filled only when the upload callback runs.
 */
package com.quaribex.hotlook.viewmodel.smallvideo

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.SmallVideoModel
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.listener.ImageCallback
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.OBSImageLoaderUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class PublishVideoViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Requires getData("intent") to hold an Intent with a non-null "fm" extra; otherwise the cast
     * or the !! throws.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Stored location has the form "lat,lon"; fall back to 0.0 when missing
        val split = SPUtils.getInstance().getString("latorlon")
        if (split != null) {
            lat = if (split.contains(","))
                split.split(",")[0].toDouble()
            else
                0.0
            lon = if (split.contains(","))
                split.split(",")[1].toDouble()
            else
                0.0
        } else {
            lat = 0.0
            lon = 0.0
        }

        val stringExtra = (getData("intent") as Intent).getStringExtra("path")
        val stringExtra1 = (getData("intent") as Intent).getStringExtra("fm")
        // The upload result arrives through the callback, where getImageHttpUrl stores the remote
        // URL in fm for the publish check below.
        OBSImageLoaderUtils.loadImage(applicationContext, stringExtra1!!, object :
            ImageCallback {
            override fun getImageHttpUrl(url: String) {
                fm = url
            }

            override fun getImagesHttpUrls(urls: List<String>) {
            }
        }).autoDisposable(getScopeProvider())
            .subscribe({

                    }, {
                // On upload failure only a toast is shown and fm stays null, so every publish
                // attempt is rejected at the cover check.
                it.printStackTrace()
                toasty("封面上传失败")
            })

        onCoverImageData.postValue(stringExtra)

        onPublishVideoObservable.observeOnUI().autoDisposable(getScopeProvider()).subscribe {
            // Checks run in order and stop at the first failure with a toast; introduce is neither
            // checked nor sent.
            if (title.isNullOrEmpty()) {
                toasty("标题的内容不能为空")
                return@subscribe
            }
            if (address.isNullOrEmpty()) {
                toasty("请您选择地址")
                return@subscribe
            }
            if (fm.isNullOrEmpty()) {
                toasty("封面尚未上传完成")
                return@subscribe
            }
            Coroutines.io {
                // The database query runs off the main thread, and a missing user record sends id
                // 0.
                val queryUserInfo = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
                val id = queryUserInfo?.id ?: 0
                withContext(Dispatchers.Main) {
                    smallVideoModel.publishVideo(
                        id,
                        title!!,
                        address!!,
                        fm!!,
                        lat!!,
                        lon!!,
                        stringExtra ?: ""
                    )
                        .ioToUI().autoDisposable(getScopeProvider())
                        .subscribe(
                            object :
                                RxSubscriber<NoneBaseResponse>(mLifecycleOwner,"",true){
                                // On success, 1 is posted to onShowDialogEvent for the UI to react
                                // to.
                                override fun _onNext(t: NoneBaseResponse) {
                                    onShowDialogEvent.postValue(1)
                                }

                                override fun onError(e: Throwable) {
                                    // super.onError is kept so that RxSubscriber's own error
                                    // handling runs before the stack trace is printed.
                                    super.onError(e)
                                    e.printStackTrace()

                                }
                            }
                        )

                }

            }

        }


    }

    var title: String? = null
    var introduce: String? = null
    /**
     * Remote cover URL, written only by the upload callback.
     */
    var fm: String? = null
    var lat: Double? = null
    var lon: Double? = null
    var address: String? = null

    private val smallVideoModel by obtainAppKodeinAware().instance<SmallVideoModel>()
    /**
     * The relay carries no data: each emitted Unit is one publish attempt that reads the fields
     * above.
     */
    val onPublishVideoObservable = PublishRelay.create<Unit>()
    val onCoverImageData = MutableLiveData<String>()
}

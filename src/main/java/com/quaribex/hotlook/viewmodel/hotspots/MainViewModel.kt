/*
 * Fetches the latest remote app version once, when the owning lifecycle is created, and emits it
 * through updateAppEvent only if it differs from the installed version name. onCreate starts the
 * request, and autoDisposable ties the request chain to scopeProvider. Results arrive in the
 * subscriber's _onNext.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.VersionBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.garbenor.download.utils.VersionPreferences
import com.quaribex.hotlook.utils.AppUtils
import org.kodein.di.generic.instance

class MainViewModel(application: Application): BaseViewModel(application) {

    /**
     * Kodein's instance() delegate resolves the model from the application container on first
     * access.
     */
    private val meModel: MeModel by obtainAppKodeinAware().instance()

    // 监听升级Live数据
    val updateAppEvent: MutableLiveData<VersionBean> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getAppVersion()
    }

    /*
     * 取远程APP最新版本号
     */
    private fun getAppVersion() {
        meModel.getAppVersion()
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<VersionBean>() {

                override fun _onNext(t: VersionBean) {
                    val versionName = AppUtils.getVersionName(applicationContext)

                    // Every successful response stores the installed version name under the key
                    // "versionCode". This happens before the comparison and whatever the remote
                    // version is.
                    VersionPreferences.saveString("versionCode", versionName)

                    // An empty remote version does not fire the update event.
                    // Otherwise only an exact match with the installed version name suppresses it.
                    if (!TextUtils.isEmpty(t.version) && t.version != versionName) {
                        // 远程版本与手机安装的版本不同，提示更新APP
                        updateAppEvent.value = t
                    }
                }

                // On failure, updateAppEvent is never set, so observers get no event at all. The
                // error is only logged after the base handling.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }

            })
    }

}

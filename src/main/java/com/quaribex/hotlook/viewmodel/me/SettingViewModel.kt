package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.VersionBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcomponent.widget.RxProgressLoadingDialog
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.AppUtils

import org.kodein.di.generic.instance

/**
 * 描述　: 应用设置界面相关
 */
class SettingViewModel(application: Application) : BaseViewModel(application) {
    var updateAppEvent: MutableLiveData<VersionBean> = MutableLiveData()
    private val meModel: MeModel by obtainAppKodeinAware().instance()

    /**
     * 获取版本号去升级
     */
    fun getAppVersion(view: View, loadingProgressDialog: RxProgressLoadingDialog) {
        // Disabled to block repeat taps while the check runs. It is re-enabled here when the
        // version already matches or the request fails. Otherwise that is left to whoever observes updateAppEvent.
        view.isEnabled = false
        meModel.getAppVersion().ioToUI().autoDisposable(scopeProvider).subscribe(object : RxSubscriber<VersionBean>(mLifecycleOwner, "", false) {
            override fun _onNext(t: VersionBean) {
                val version = AppUtils.getVersionName(applicationContext)
                // An empty server version counts as up to date, so it does not trigger
                // updateAppEvent.
                if (TextUtils.isEmpty(t.version) || t.version == version) {
                    toasty("版本已经是最新的")
                    view.isEnabled = true
                    // The dialog is dismissed in the up-to-date branch and on error.
                    if (loadingProgressDialog != null && loadingProgressDialog.isShowing) loadingProgressDialog.dismiss()
                } else
                    updateAppEvent.value = t
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                throwable.printStackTrace()
                view.isEnabled = true
                if (loadingProgressDialog.isShowing) loadingProgressDialog.dismiss()
            }
        })
    }
}

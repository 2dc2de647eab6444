/*
 * Settings screen that shows cache size and app version, opens sub-settings and web pages,
 * switches night mode, clears the cache, logs out and runs an in-app update. An update runs in
 * steps: the update row asks SettingViewModel for the version, updateAppEvent delivers a
 * VersionBean, and checkNoKnowPermission checks the unknown-sources permission. It may send the
 * user to the system settings screen first, with onActivityResult picking the flow up again.
 * checkUpdatePermission then asks for storage access and downLoadApk hands the url to
 * DownloadService. versionBean and apkLocalPath hold state between these steps.
 */
package com.quaribex.hotlook.ui.me.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.constant.Constants
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.VersionBean
import com.bribenex.ycdevcomponent.utils.CacheUtils
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.AppManager
import com.bribenex.ycdevvm.base.DataBind
import com.luck.picture.lib.tools.SPUtils
import com.garbenor.download.service.DownloadService
import com.garbenor.download.utils.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.WebViewActivity
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.utils.AppUtils
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.installDownloadedApks
import com.quaribex.hotlook.viewmodel.me.SettingViewModel

import kotlinx.android.synthetic.main.activity_setting.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@DataBind
class SettingActivity : AppBaseActivity<SettingViewModel>() {

    /**
     * Filled by the installDownloadedApks callback and null until it fires; Utils.installApk
     * receives it when an OK result with request code 9999 arrives.
     */
    private var apkLocalPath: String? = null
    /**
     * Cached from updateAppEvent so the update can carry on in onActivityResult after the user
     * comes back from the unknown-sources settings screen.
     */
    private var versionBean: VersionBean? = null
    /**
     * Request code for the unknown-app-sources settings screen, matched in onActivityResult.
     */
    private val INSTALL_PERMISS_CODE = 1

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        installDownloadedApks { apkLocalPath = it }
        //获取缓存
        mCacheTv.text = CacheUtils.getTotalCacheSize(this)
        mVersionTv.text = AppUtils.getVersionName(this)
        //账号绑定设置
        mAccountBindingSettingTv.setOnClickListener {
            startActivity(Intent(this,AccountBindSettingActivity::class.java))
        }
        //设置夜间模式
        mOpenLightModeSwitch.isChecked = SPUtils.getInstance().getBoolean("isNight", false)
        // Each change sets the app-wide night mode and stores it under "isNight", which sets the
        // switch's initial state next time. It then recreates this screen and starts MainActivity
        // in a new task that clears the old one, with isNextPage set to true.
        mOpenLightModeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            SPUtils.getInstance().put("isNight", isChecked)
            this@SettingActivity.recreate()
            val intent = Intent(this@SettingActivity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("isNextPage",true)
            startActivity(intent)
        }
        //消息推送设置
        mMessagePushTv.setOnClickListener {
            startActivity(Intent(this,MessagePushSettingActivity::class.java))
        }
        //商务合作
        mBusinessCooperationTv.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url","http://203.0.113.14/rest/Protocol/Protocol?type=5")
            intent.putExtra("title","商务合作")
            startActivity(intent)
        }
        //关于我们
        mAboutUsTv.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url","http://203.0.113.14/rest/Protocol/Protocol?type=1")
            intent.putExtra("title","关于我们")
            startActivity(intent)
        }
        //用户协议
        mUserPolicyTv.setOnClickListener {
            startActivity(Intent(this,UserOrPrivatePolicy::class.java))
        }
        //清理缓存
        mClearCacheRl.setOnClickListener {
            CacheUtils.clearAllCache(this)
            toasty("清理成功")
            // The label is set to a fixed zero value instead of being measured again after
            // clearing.
            mCacheTv.text = "0.00 KB"
        }
        //更新版本
        mUpdateVersionRl.setOnClickListener {
            // The progress dialog stays up through the permission steps. It is closed, and the row
            // is enabled again, either in checkUpdatePermission's subscriber or when the
            // unknown-sources screen returns without RESULT_OK.
            showDialog()
            mViewModel.getAppVersion(it, mShowProgressDialog)
        }
        //退出登录
        mLogoutBtn.setOnClickListener {
            // The user rows are deleted on the IO dispatcher, and only after that finishes does
            // the block switch to Main for the preference write and navigation, which must run on
            // the UI thread.
            Coroutines.io {
                AppDatabase(applicationContext).getUserDao().deleteAll()
                withContext(Dispatchers.Main) {
                    SPUtils.getInstance().put("isDmt", false)
                    startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
                    //设置主页面是否跳转到设置页面
                    Constants.IS_SETTING_NEXT_PAGE = true
                    AppManager.getInstance().killAll(MainActivity::class.java)
                }
            }
        }
    }

    override fun initVariableId(): Int = 50
    override fun layout(): Int = R.layout.activity_setting
    override fun initViewObservable(viewModel: SettingViewModel) {
        super.initViewObservable(viewModel)
        // Each VersionBean emitted is cached and starts the unknown-sources check.
        viewModel.updateAppEvent.observe(this, Observer {
            versionBean = it
            checkNoKnowPermission(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // There are three branches: an OK result for 9999 installs the APK, and an OK result for
        // INSTALL_PERMISS_CODE resumes with the cached bean. Any other result for
        // INSTALL_PERMISS_CODE, such as RESULT_CANCELED after the user backs out, closes the
        // dialog and enables the row again so the user can retry.
        if (resultCode == RESULT_OK && requestCode == 9999) {
            Utils.installApk(this, apkLocalPath)
        } else if (resultCode == RESULT_OK && requestCode == INSTALL_PERMISS_CODE) {
            // This path goes straight to the storage request without checking
            // canRequestPackageInstalls again.
            if (versionBean != null) checkUpdatePermission(versionBean!!)
        } else if (requestCode == INSTALL_PERMISS_CODE) {
            dismissDialog()
            mUpdateVersionRl.isEnabled = true
        }
    }

    /**
     * 检测更新检查未知来源权限
     */
    private fun checkNoKnowPermission(bean: VersionBean) {
        // Below API 26 there is no per-app unknown-sources permission to ask for, so the flow goes
        // directly to the storage request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (packageManager.canRequestPackageInstalls()) {
                checkUpdatePermission(bean)
            } else {
                //请求安装未知应用来源的权限
                val packageUri: Uri = Uri.parse("package:" + AppUtils.getPackageName(this))
                // Opens the system unknown-sources screen for this package, and its result comes
                // back in onActivityResult under INSTALL_PERMISS_CODE.
                startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri), INSTALL_PERMISS_CODE)
            }
        } else {
            checkUpdatePermission(bean)
        }
    }

    private fun checkUpdatePermission(bean: VersionBean) {
        // The result is observed on the UI thread and disposed at ON_DESTROY. RxPermissions emits
        // true only if both permissions are granted. Either way the dialog closes and the row is
        // enabled again, but the download starts only on true.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                dismissDialog()
                mUpdateVersionRl.isEnabled = true
                if (it) {
                    downLoadApk(bean.url)
                }
            }
    }

    private fun downLoadApk(url: String) {
        val downLoadIntent = Intent(this, DownloadService::class.java)
        // DownloadService receives the version url together with a type extra of 3.
        downLoadIntent.putExtra("type", 3)
        downLoadIntent.putExtra("url", url)
        startService(downLoadIntent)
    }


}

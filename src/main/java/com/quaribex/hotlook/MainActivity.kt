/*
 * Hosts a five-tab home screen where touches on the tab views call setTabUI, which marks one tab
 * selected and moves the pager to the matching fragment. initView registers for EventBus events
 * and an SDK broadcast receiver. It also reads the stored user on an IO coroutine and passes the
 * id through mHandler so the JPush alias is set on the main thread. A version event from the view
 * model opens an update dialog whose flow runs through the unknown-sources setting, storage
 * permissions and a DownloadService start, and onActivityResult resumes it. EventBus events drive
 * the policy dialog and the location permission request, whose result starts location, shows a
 * popup or stores a zero location.
 */
package com.quaribex.hotlook

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import cn.jpush.android.api.JPushInterface

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.LocationEntity
import com.bribenex.ycdevcomponent.model.bean.VersionBean
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.AppManager
import com.luck.picture.lib.tools.SPUtils
import com.garbenor.download.service.DownloadService
import com.garbenor.download.utils.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.service.SDKReceiver
import com.quaribex.hotlook.ui.home.HotLookFragment
import com.quaribex.hotlook.ui.home.MeFragment
import com.quaribex.hotlook.ui.home.ShopStoreFragment
import com.quaribex.hotlook.ui.home.SmallVideoFragment
import com.quaribex.hotlook.ui.home.WaterFragment
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.utils.AppUtils
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.GaoLocationManager
import com.quaribex.hotlook.utils.installDownloadedApks
import com.quaribex.hotlook.utils.LocationPermissionUtils
import com.quaribex.hotlook.utils.SettingUtils
import com.quaribex.hotlook.viewmodel.hotspots.MainViewModel
import com.quaribex.hotlook.widget.NoScrollViewPager
import com.quaribex.hotlook.widget.dialog.CommonDialog
import com.quaribex.hotlook.widget.dialog.LocationPopupWindow
import com.quaribex.hotlook.widget.dialog.PolicyDialog
import com.quaribex.hotlook.widget.dialog.UpdateDialog

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens for touches on all five tab views itself and receives the open-location click from its
 * LocationPopupWindow.
 */
class MainActivity : AppBaseActivity<MainViewModel>(), View.OnTouchListener,
    LocationPopupWindow.OpenLocationClickListener {

    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult; it
     * differs from REQUEST_LOCATION_CODE (1) and the 9999 install code.
     */
    private val INSTALL_PERMISS_CODE = 2
    /**
     * Filled by the installDownloadedApks callback in initView and read when request 9999 returns
     * RESULT_OK.
     */
    private var apkLocalPath: String? = null
    private lateinit var mHotLookFragment: HotLookFragment
    private lateinit var mSmallVideoFragment: SmallVideoFragment
    private lateinit var mWaterFragment: WaterFragment
    private lateinit var mShopStoreFragment: ShopStoreFragment
    /**
     * Index 0..4 of the visible tab, written only by setTabUI and read by onActivityResult to pick
     * the fragment that gets the result.
     */
    var checkedIndex: Int = 0
    lateinit var mMeFragment: MeFragment
    /**
     * The order of this list is the tab index: 0 hot look, 1 small video, 2 water, 3 shop, 4 me,
     * matching the branches of setTabUI and onTouch.
     */
    private var fragmentTabs: MutableList<Fragment> = arrayListOf()
    private var mFragmentAdapter: FragmentAdapter? = null
    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 makes the
     * first press always exceed the 2000 ms window.
     */
    var pressTime: Long = 0
    private var mPolicyDialog: PolicyDialog? = null
    private var mLocationDialog: CommonDialog? = null
    private var locationPopupWindow: LocationPopupWindow? = null

    private var iFilter: IntentFilter? = null
    private var mReceiver: SDKReceiver? = null

    //为了保证jpush能获取到uid设置alias
    private var uid: Int = 0
    /**
     * Starts true, so a Me-tab touch before onResume's coroutine finishes is treated as logged in.
     */
    private var isLogin: Boolean = true

    companion object {
        /**
         * Message code for the alias hand-off; the sender in initView and handleMessage share the
         * bundle key "alia".
         */
        const val MSG_SET_ALIAS = 1001
        const val REQUEST_LOCATION_CODE = 1
    }

    /**
     * A Handler built without a Looper binds to the creating thread's looper, which is the main
     * thread when the activity is instantiated. As a result, the alias call runs on the main
     * thread even though the uid is read on an IO coroutine.
     */
    @SuppressLint("HandlerLeak")
    private var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_SET_ALIAS -> {
                    // Sets the alias to the uid string with sequence number 1.
                    JPushInterface.setAlias(this@MainActivity.applicationContext, 1, msg.data.getString("alia"))
                }
            }
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT);
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A single popup instance is reused; because this activity is its listener, the popup's
        // button ends up in onOpenLocationClickListener.
        locationPopupWindow = LocationPopupWindow(this@MainActivity)
        locationPopupWindow?.setOnOpenLocationClickListener(this@MainActivity)

        // Paired with unregister in onDestroy; onBusEvent receives EventConfig only while
        // registered.
        EventBus.getDefault().register(this)
        mHotLookTab.setOnTouchListener(this@MainActivity)
        mSmallVideoTab.setOnTouchListener(this@MainActivity)
        mWaterTab.setOnTouchListener(this@MainActivity)
        mShopTab.setOnTouchListener(this@MainActivity)
        mMeTab.setOnTouchListener(this@MainActivity)
        mHotLookFragment = HotLookFragment()
        mSmallVideoFragment = SmallVideoFragment()
        mWaterFragment = WaterFragment()
        mShopStoreFragment = ShopStoreFragment()
        mMeFragment = MeFragment()
        // Clearing first keeps exactly five entries, so list positions stay equal to tab indexes.
        fragmentTabs.clear()
        fragmentTabs.add(mHotLookFragment)
        fragmentTabs.add(mSmallVideoFragment)
        fragmentTabs.add(mWaterFragment)
        fragmentTabs.add(mShopStoreFragment)
        fragmentTabs.add(mMeFragment)
        // Tab 0 starts selected to match setCurrentItem(0) in initViewPager.
        mHotLookTab.isSelected = true
        initViewPager()

        iFilter = IntentFilter()
        iFilter?.addAction("permission check error");
        iFilter?.addAction("permission check ok");

        mReceiver = SDKReceiver()
        // Receives the two action strings above; onDestroy unregisters it.
        registerReceiver(mReceiver, iFilter);

        // Reads the user off the main thread. A missing user or null id gives uid 0, and then no
        // alias message is sent.
        Coroutines.io {
            uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
            if (uid != 0) {
                val msg = mHandler.obtainMessage()
                msg.what = MSG_SET_ALIAS
                val b = Bundle()
                b.putString("alia", uid.toString())
                msg.data = b
                mHandler.sendMessage(msg)
            }
        }

        // The callback stores the path, so a later request-9999 result can install it.
        installDownloadedApks { apkLocalPath = it }

        // Builds a dialog whose confirm button opens the app settings screen through SettingUtils.
        mLocationDialog = CommonDialog.Builder(this)
            .setConfirm("去设置")
            .setCancel("取消")
            .setContent("为了不影响您的正常使用App,请您去设置页开启定位相关权限")
            .setDialogContentView(R.layout.dialog_remind1)
            .setConfirmClickListener(View.OnClickListener {
                SettingUtils.startSettingActivity(this@MainActivity)
            })
            .build()

    }

    override fun onResume() {
        super.onResume()
        // Clears the guard set in onTouch, so after returning from the login screen another Me-tab
        // touch can launch login again.
        isJumpLogin = false
        Coroutines.io {
            //           登录验证
            val user = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            // The result is false with no stored user or with id 0, and true with id 5 or a null
            // id.
            isLogin = if (user != null) {
                user.id == null || user.id != 0
            } else false

        }
    }

    override fun initViewObservable(viewModel: MainViewModel) {
        super.initViewObservable(viewModel)
        //监听版本更新
        viewModel.updateAppEvent.observe(this, Observer<VersionBean> {
            versionBean = it
            checkNoKnowPermission(it)
        })
    }

    private fun initViewPager() {
        mFragmentAdapter = FragmentAdapter(fragmentTabs, supportFragmentManager)
        mMainFragmentsContainer.adapter = mFragmentAdapter
        mMainFragmentsContainer.setCurrentItem(0)
        // A limit equal to the tab count keeps all five pages in the pager instead of dropping
        // off-screen ones.
        mMainFragmentsContainer.setOffscreenPageLimit(fragmentTabs.size)
    }

    private fun setTabUI(index: Int) {
        // Each branch selects exactly one tab. An index outside 0..4 changes no selection but
        // still updates checkedIndex and the pager.
        when (index) {
            0 -> {
                mHotLookTab.isSelected = true
                mSmallVideoTab.isSelected = false
                mWaterTab.isSelected = false
                mShopTab.isSelected = false
                mMeTab.isSelected = false
            }
            1 -> {
                mHotLookTab.isSelected = false
                mSmallVideoTab.isSelected = true
                mWaterTab.isSelected = false
                mShopTab.isSelected = false
                mMeTab.isSelected = false
            }
            2 -> {
                mHotLookTab.isSelected = false
                mSmallVideoTab.isSelected = false
                mWaterTab.isSelected = true
                mShopTab.isSelected = false
                mMeTab.isSelected = false
            }
            3 -> {
                mHotLookTab.isSelected = false
                mSmallVideoTab.isSelected = false
                mWaterTab.isSelected = false
                mShopTab.isSelected = true
                mMeTab.isSelected = false
            }
            4 -> {
                mHotLookTab.isSelected = false
                mSmallVideoTab.isSelected = false
                mWaterTab.isSelected = false
                mShopTab.isSelected = false
                mMeTab.isSelected = true
            }
        }
        checkedIndex = index
        mMainFragmentsContainer.setCurrentItem(index)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending messages stops a queued alias message from running after the activity
        // is gone.
        unregisterReceiver(mReceiver)
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
        GaoLocationManager.getInstance(applicationContext).onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Location updates stop whenever the activity stops; only the permission paths start them
        // again.
        GaoLocationManager.getInstance(applicationContext).stopLocation()
    }

    override fun onBackPressed() {
        val pressTime = System.currentTimeMillis()
        // Presses at 10000 and 11500 ms differ by 1500, which is at most 2000, so the app exits. A
        // gap of 2500 only shows the toast and restarts the window.
        if (pressTime - this.pressTime > 2000) {
            "再按一次退出".toasty()
            this.pressTime = pressTime
        } else {
            AppManager.getInstance().appExit()
            super.onBackPressed()
        }
    }

    private var versionBean: VersionBean? = null

    /**
     * 检查是否有权限
     * 8.0安装apk时
     */
    private fun checkNoKnowPermission(versionBean: VersionBean) {
        val content = versionBean.content

        // The cancel listener is null, so only confirm continues the update flow.
        val updateDialog = UpdateDialog(false, content)
        updateDialog.setCancelClickListener(null)
        updateDialog.setConfirmClickListener(DialogInterface.OnClickListener { dialogInterface, i ->
            //判断是否是8.0androidO，
            // 判断是否有未知来源权限
            if (Build.VERSION.SDK_INT >= 26) {
                if (packageManager.canRequestPackageInstalls()) {
                    checkUpdatePermission(versionBean)
                } else {
                    val packageURI = Uri.parse("package:${AppUtils.getPackageName(this@MainActivity)}")
                    val intent = Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        packageURI
                    )
                    startActivityForResult(intent, INSTALL_PERMISS_CODE)
                }
            } else {
                //检查存储权限
                checkUpdatePermission(versionBean)
            }
        })
        updateDialog.show(supportFragmentManager, "updateDialog")
    }

    /**
     *  检查存储权限，下载安装包
     */
    private fun checkUpdatePermission(versionBean: VersionBean) {
        // RxPermissions emits one boolean that is true only when both storage permissions are
        // granted. The subscription is disposed at ON_DESTROY, and a false result simply ends the
        // flow.
        RxPermissions(this)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .ioToUI()
            .autoDisposable(
                this.lifecycle,
                Lifecycle.Event.ON_DESTROY
            )
            .subscribe(Consumer {
                if (it) {
                    //下载apk
                    downLoadApk(versionBean.url)
                }
            })
    }

    private fun downLoadApk(url: String) {
        // Hands the download to DownloadService with a type extra of 3 and the version url.
        val intent = Intent(this@MainActivity, DownloadService::class.java)
        intent.putExtra("type", 3);
        intent.putExtra("url", url);
        startService(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results only to the fragments at indexes 0..2; results arriving while the shop
        // or me tab is checked reach neither.
        if (checkedIndex == 0) {
            mHotLookFragment.onActivityResult(requestCode, resultCode, data)
        } else if (checkedIndex == 1) {
            mSmallVideoFragment.onActivityResult(requestCode, resultCode, data)
        } else if (checkedIndex == 2) {
            mWaterFragment.onActivityResult(requestCode, resultCode, data)
        }
        // Both branches require RESULT_OK. Code 9999 installs apkLocalPath, and
        // INSTALL_PERMISS_CODE retries the storage check with the stored versionBean.
        if (resultCode == Activity.RESULT_OK && 9999 == requestCode) {
            Utils.installApk(this@MainActivity, apkLocalPath);
        } else if (resultCode == Activity.RESULT_OK && INSTALL_PERMISS_CODE == requestCode) {
            versionBean?.let { checkUpdatePermission(it) }
        }
    }

    var isJumpLogin: Boolean = false
    /**
     * Returning true consumes every touch event on a tab, and each delivered event, not only a
     * tap, reruns the branch below.
     */
    override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
        when (p0?.id) {
            com.mzsoft.hotspots.R.id.mHotLookTab -> {
                setTabUI(0)
            }
            com.mzsoft.hotspots.R.id.mSmallVideoTab -> {
                setTabUI(1)
            }
            com.mzsoft.hotspots.R.id.mWaterTab -> {
                setTabUI(2)
                mWaterFragment.checkLocationPermission()
            }
            com.mzsoft.hotspots.R.id.mShopTab -> {
                setTabUI(3)
            }
            com.mzsoft.hotspots.R.id.mMeTab -> {
                // Logged-in users get a refreshed MeFragment before switching. Otherwise
                // isJumpLogin lets repeated touch events open only one LoginActivity until
                // onResume resets it.
                if (isLogin == true) {
                    mMeFragment.refreshUserInfo()
                    setTabUI(4)
                } else {
                    if (isJumpLogin == false) {
                        isJumpLogin = true
                        gotoLoginActivity()
                    }
                }
            }
        }
        return true
    }

    override fun layout(): Int {
        return R.layout.activity_main
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only REQUEST_LOCATION_CODE is handled, and it checks just the first grant result; an
        // empty array means a cancelled request and starts nothing.
        when (requestCode) {
            REQUEST_LOCATION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //开启定位服务
                    GaoLocationManager.getInstance(applicationContext).startLocation()
                }
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: EventConfig) {
        // SHOW_POLICY_DIALOG_EVENT goes straight to the location request once the policy was
        // accepted, REFRESH_LOCATION_EVENT always does, and MAIN_HOME_CUSTOM_PAGE switches to tab
        // 0.
        if (event.eventType == EventConfigEventType.SHOW_POLICY_DIALOG_EVENT) {
            // The "check_protical" flag is written by onConfirmClick, so after one acceptance the
            // policy dialog no longer appears.
            if (SPUtils.getInstance().getBoolean("check_protical")) {
                checkPermission()
            } else {
                showPolicyDialog()
            }
        } else if (event.eventType == EventConfigEventType.REFRESH_LOCATION_EVENT) {
            checkPermission()
        } else if (event.eventType == EventConfigEventType.MAIN_HOME_CUSTOM_PAGE) {
            setTabUI(0)
        }
    }

    private fun showPolicyDialog() {
        // The two arguments are the protocol page addresses shown by the dialog.
        mPolicyDialog = PolicyDialog.newInstance(
            "http://203.0.113.10/rest/Protocol/Protocol?type=3",
            "http://203.0.113.10/rest/Protocol/Protocol?type=2"
        )
            .setOnPolicyClickListener(object : PolicyDialog.OnPolicyClickListener {
                override fun onCancelClick() {
                    // Declining closes every activity through AppManager.
                    AppManager.getInstance().killAll()
                }

                override fun onConfirmClick() {
                    SPUtils.getInstance().put("check_protical", true)
                    checkPermission()
                }
            })

        mPolicyDialog?.show(supportFragmentManager, "policydialog")
    }

    private fun gotoLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun checkPermission() {
        // Only API 29 adds ACCESS_BACKGROUND_LOCATION to the request; every other level asks for
        // coarse and fine only, and both branches handle the result the same way.
        if (Build.VERSION.SDK_INT == 29) {
            RxPermissions(this)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ).ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(
                    {
                        // When openLocationService returns true, the popup is shown unless it is
                        // already visible, and the grant result is not consulted.
                        if (LocationPermissionUtils.openLocationService(this@MainActivity)) {
                            locationPopupWindow?.apply {
                                if (!isShowing) {
                                    showPopupWindow(this@MainActivity, window.decorView)
                                }
                            }
                        } else {
                            if (it) {
                                GaoLocationManager.getInstance(applicationContext).startLocation()
                            } else {
                                // A denied request stores a LocationEntity built from null, 0.0
                                // and 0.0 instead of starting location.
                                AppDatabase(applicationContext).locationDao.insertLocation(LocationEntity(null, 0.0, 0.0))
                            }
                        }
                    },
                    {
                        // Errors are only printed, so a failed request leaves location untouched.
                        it.printStackTrace()
                    })

        } else {
            RxPermissions(this)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(
                    {
                        if (LocationPermissionUtils.openLocationService(this@MainActivity)) {
                            locationPopupWindow?.apply {
                                if (!isShowing) {
                                    showPopupWindow(this@MainActivity, window.decorView)
                                }
                            }
                        } else {
                            if (it) {
                                GaoLocationManager.getInstance(applicationContext).startLocation()
                            } else {
                                AppDatabase(applicationContext).locationDao.insertLocation(LocationEntity(null, 0.0, 0.0))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                    })
        }

    }

    /**
     * Opens the system location-source settings screen in a new task.
     */
    override fun onOpenLocationClickListener() {
        var gpsIntent = Intent();
        gpsIntent.action = "android.settings.LOCATION_SOURCE_SETTINGS";
        gpsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(gpsIntent);
    }


}

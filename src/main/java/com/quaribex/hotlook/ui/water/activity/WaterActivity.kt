/*
 * Shows one drinking-water point: it loads a web page into a WebView and opens turn-by-turn
 * navigation from a stored start point to the destination coordinates passed in the intent. The
 * view model's detail event supplies the bean whose name labels the destination. The scan-click
 * stream checks the local user record off the main thread and sends users without an id to login.
 * Logged-in users are asked for camera and storage access, then the scanner opens for a result. A
 * successful scan sets isCloseLink, so the next scan click finishes this screen instead of
 * scanning again.
 */
package com.quaribex.hotlook.ui.water.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.water.DrinkWaterInfoBean
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevvm.base.DataBind
import com.luck.picture.lib.tools.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.MapUtil
import com.quaribex.hotlook.utils.WebViewUtils
import com.quaribex.hotlook.viewmodel.water.WaterViewModel
import kotlinx.android.synthetic.main.activity_water.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @title 饮水详情
 */
@DataBind
class WaterActivity : AppBaseActivity<WaterViewModel>() {

    /**
     * Destination coordinates, taken from the "lat" and "lon" intent extras and defaulting to 0.0
     * when absent.
     */
    private var elat = 0.0
    private var elon = 0.0
    /**
     * Start coordinates, parsed in initView from the stored "latorlon" string.
     */
    private var slat = 0.0
    private var slon = 0.0

    /**
     * Set only in onActivityResult after the scanner returns RESULT_OK; once true, a scan click
     * closes this screen.
     */
    private var isCloseLink: Boolean = false

    companion object {
        /**
         * Passed to startActivityForResult and checked again in onActivityResult to recognise the
         * scanner's reply.
         */
        const val WATER_REQUEST_CODE = 0x01
    }

    /**
     * Null until the first detail event arrives, so navigating earlier passes a null destination
     * name.
     */
    private var mDrinkWaterInfoBean: DrinkWaterInfoBean? = null

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        elat = intent.getDoubleExtra("lat", 0.0)
        elon = intent.getDoubleExtra("lon", 0.0)
    }

    override fun initVariableId(): Int = 50

    override fun layout(): Int = R.layout.activity_water

    private var mWebViewUtils: WebViewUtils? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mWebViewUtils = WebViewUtils()
        mWebViewUtils?.initWebView(mIntroduceWeb)
        mWebViewUtils?.postAsync("http://203.0.113.14/rest/Protocol/Protocol?type=19")

        // 起点坐标以 "纬度,经度" 形式保存
        val latorlon = SPUtils.getInstance().getString("latorlon")
        if (latorlon != null) {
            // A value of "31.2,121.5" gives slat 31.2 and slon 121.5; only the first two
            // comma-separated parts are read. A missing value or one without a comma leaves the
            // start at 0.0, 0.0.
            if (latorlon.contains(",")) {
                slat = latorlon.split(",").get(0).toDouble()
                slon = latorlon.split(",").get(1).toDouble()
            } else {
                slat = 0.0
                slon = 000.0
            }
        } else {
            slat = 0.0
            slon = 000.0
        }
        //打开地图导航
        mLocationAddressV.setOnClickListener {
            getLocationMap()
        }
    }

    private fun getLocationMap() {
        // The map apps are tried in a fixed order and only the first installed one is launched; a
        // toast is shown if none is found.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(
                this,
                slat,
                slon,
                "",
                elat,
                elon,
                mDrinkWaterInfoBean?.name
            )
        } else if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(
                this,
                slat,
                slon,
                "",
                elat,
                elon,
                mDrinkWaterInfoBean?.name
            )
        } else if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(
                this,
                slat,
                slon,
                "",
                elat,
                elon,
                mDrinkWaterInfoBean?.name
            )
        } else {
            "尚未安装任何地图软件".toasty()
        }
    }

    override fun initViewObservable(viewModel: WaterViewModel) {
        super.initViewObservable(viewModel)
        // Keeps the latest detail so getLocationMap can label the destination, then binds it to
        // the layout.
        viewModel.onWaterDetailEvent.observe(this@WaterActivity) {
            this.mDrinkWaterInfoBean = it
            refreshUI(51, it)
        }

        viewModel.onScanClickObservable.observeOnUI().autoDisposable(scopeProvider).subscribe {
            // The user lookup runs on the IO dispatcher, and every activity start or finish is
            // switched back to Main with withContext. A null user, a null id or an id of 0 all
            // count as not logged in.
            Coroutines.io {
                val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
                val userId = userInfo?.id
                if (userInfo == null || userId == null || userId == 0) {
                    withContext(Dispatchers.Main){
                        startActivity(
                            Intent(
                                this@WaterActivity, LoginActivity::class.java
                            )
                        )
                    }
                } else {

                    withContext(Dispatchers.Main) {
                        if (isCloseLink)
                            finish()
                        else
                            checkCameraPermission()
                    }
                }
            }
        }
    }

    fun checkCameraPermission() {
        // Both permissions are requested together, and the stream emits true only when all are
        // granted. On denial nothing happens, and errors are only printed.
        val rxPermission = RxPermissions(this)
        val checkoutObservable = rxPermission
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

        checkoutObservable.ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe({ granted ->
                if (granted) {
                    // No extras are sent, so the scanner returns RESULT_OK rather than showing its
                    // own dialog.
                    startActivityForResult(
                        Intent(
                            this@WaterActivity, WaterQRcodeActivity::class.java
                        ),
                        WATER_REQUEST_CODE
                    )
                }
            }, { it.printStackTrace() })

    }

    override fun onResume() {
        super.onResume()
        // The WebView's lifecycle follows the activity through the resume, pause and destroy
        // callbacks.
        mWebViewUtils?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebViewUtils?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebViewUtils?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling or backing out of the scanner leaves the button and isCloseLink unchanged.
        if (requestCode == WATER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mScanUseBtn.setBackgroundResource(R.color.common_btn_disable_color)
            mScanUseBtn.text = "扫码断开"
            isCloseLink = true
        }
    }

    /**
     * Follows the same navigation path as the address view's click listener.
     */
    fun onLocationClick(view: View) {
        getLocationMap()
    }
}

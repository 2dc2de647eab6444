/*
 * Shows water stations on a Baidu map, with a side drawer that holds a list fragment, a station
 * search, a QR scan entry, a call button and a rotating notice line. fetchData sets up the map and
 * location client first, then asks for location permission; once that is granted the location
 * client starts, and its first fix posts the stored search key again so stations are loaded for
 * the real position. The view model's station results replace every marker on the map, and each
 * marker's info window is kept in a map keyed by the marker, so a tap on it can show that window.
 * Notice items are rotated by one self-reposting Runnable on a Handler, which is stopped in
 * onDestroy.
 */
package com.quaribex.hotlook.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.getScreenWidth
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.DrinkWaterNotifyBean
import com.bribenex.ycdevcomponent.model.bean.water.HomeDrinkWaterBean
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevvm.base.DataBind
import com.mcxiaoke.koi.ext.hideSoftKeyboard
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quaribex.hotlook.R
import com.quaribex.hotlook.constant.Constant
import com.quaribex.hotlook.ui.water.activity.WaterActivity
import com.quaribex.hotlook.ui.water.activity.WaterQRcodeActivity
import com.quaribex.hotlook.ui.water.fragment.WaterListFragment
import com.quaribex.hotlook.utils.LocationPermissionUtils
import com.quaribex.hotlook.viewmodel.water.HomeWaterViewModel
import com.quaribex.hotlook.widget.dialog.LocationPopupWindow

import kotlinx.android.synthetic.main.fragment_water.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @desc
 * 首页-饮水机页面
 */
@DataBind
class WaterFragment : AppBaseFragment<HomeWaterViewModel>(),
    LocationPopupWindow.OpenLocationClickListener {

    companion object {
        const val LOCATION_REQUEST_CODE = 110
    }

    /**
     * Created in initBaiduMap and stopped in onDestroy; startLocation only starts it and does
     * nothing while it is null.
     */
    private var mLocationClient: LocationClient? = null
    private var mBaiduMap: BaiduMap? = null
    /**
     * Cleared by the first location fix, so the search is re-posted and the list refreshed only
     * once per fragment instance.
     */
    private var isFirstLocate = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun layout(): Int {
        return R.layout.fragment_water
    }

    /**
     * The map must be set up before the permission check, because a granted permission leads to
     * startLocation, which needs mLocationClient.
     */
    override fun fetchData() {
        super.fetchData()
        initBaiMap()
        locationPopupWindow = LocationPopupWindow(requireContext())
        locationPopupWindow?.setOnOpenLocationClickListener(this)
        checkLocationPermission()
    }

    private var mWaterListFragment: WaterListFragment? = null
    private fun initBaiMap() {
        initBaiduMap()
        mWaterListFragment = WaterListFragment()
        // The list fragment is added to the drawer's container once per fetchData, and state loss
        // is allowed so the commit does not throw if state is already saved.
        childFragmentManager.beginTransaction().add(com.mzsoft.hotspots.R.id.mWaterListFl, mWaterListFragment!!).show(mWaterListFragment!!).commitAllowingStateLoss()

        // The key is stored in Constant.searchKey as well as posted, so the first location fix can
        // post the same key again; the listener returns true for every action, so no action is
        // passed on.
        mSearchEtn.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val searchKey = mSearchEtn.text.toString().trim()
                    Constant.searchKey = searchKey
                    mWaterListFragment?.refreshUI()
                    mViewModel?.onSearchEvent?.postValue(searchKey)
                    mDrawerLayout.openDrawer(Gravity.RIGHT)
                    mSearchEtn.hideSoftKeyboard()
                }
            }
            true
        }
        // Posts an empty key so stations are asked for at once, before any location fix exists.
        mViewModel?.onSearchEvent?.postValue("")

        mScanIv.setOnClickListener { checkCameraPermission() }

        val layoutParams = mWaterListFl.layoutParams
        // The list container is made as wide as the screen, so the open drawer covers the whole
        // map.
        layoutParams.width = getScreenWidth(this)
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        mWaterListFl.layoutParams = layoutParams
        mCallPhoneTv.setOnClickListener {
            Coroutines.io {
                // The phone number is read from the database on an IO coroutine and falls back to
                // an empty string when there is no user row or no number; the dial intent is then
                // started on the main thread.
                val phone = AppDatabase(requireContext().applicationContext).getUserDao().queryUserInfo()?.servicePhone ?: ""
                withContext(Dispatchers.Main) {
                    callPhone(phone)
                }
            }

        }
        mResetLocationIv.setOnClickListener {
            // Does nothing until the first fix has set latLng; afterwards it animates back to it
            // at zoom 18, the same zoom the map starts with.
            val target = latLng ?: return@setOnClickListener
            val update = MapStatusUpdateFactory.newLatLngZoom(target, 18f)
            mBaiduMap?.animateMapStatus(update)
        }
    }

    @SuppressLint("CheckResult")
    fun checkLocationPermission() {
        // RxPermissions needs the host activity, so without it nothing is requested.
        if (mActivity == null)
            return
        // On Android Q, background location is a separate permission, so it is requested along
        // with coarse and fine.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            RxPermissions(mActivity as FragmentActivity)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    // When LocationPermissionUtils.openLocationService returns true, the popup is
                    // shown unless it already is; otherwise the location client is started 500 ms
                    // later on the main thread.
                    if (LocationPermissionUtils.openLocationService(context)) {
                        locationPopupWindow?.apply {
                            if (!isShowing)
                                showPopupWindow(mActivity!!, mActivity!!.window.decorView)
                        }
                    } else {
                        Handler().postDelayed(Runnable {
                            startLocation()
                        }, 500)
                    }
                }
        } else {
            RxPermissions(mActivity as FragmentActivity)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    if (LocationPermissionUtils.openLocationService(context)) {
                        locationPopupWindow?.apply {
                            if (!isShowing)
                                showPopupWindow(mActivity!!, mActivity!!.window.decorView)
                        }
                    } else {
                        Handler().postDelayed(Runnable {
                            startLocation()
                        }, 500)
                    }
                }
        }
    }

    // 定位图层显示方式
    private var mMyLocationConfiguration: MyLocationConfiguration? = null
    /**
     * Built in fetchData with this fragment as its listener; onOpenLocationClickListener is called
     * back through it.
     */
    private var locationPopupWindow: LocationPopupWindow? = null

    /**
     * The map status, click, double-click and touch listeners below have empty bodies and only get
     * registered in initBaiduMap.
     */
    private val listener = object : BaiduMap.OnMapStatusChangeListener {

        override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

        }

        override fun onMapStatusChangeStart(status: MapStatus?) {

        }

        override fun onMapStatusChangeFinish(status: MapStatus?) {

        }

        override fun onMapStatusChange(status: MapStatus?) {

        }
    }

    private val singleClickListener = object : BaiduMap.OnMapClickListener {
        override fun onMapPoiClick(poi: MapPoi?) {

        }

        override fun onMapClick(lng: LatLng?) {
        }
    }

    private val doubleClickListener = object : BaiduMap.OnMapDoubleClickListener {
        override fun onMapDoubleClick(lng: LatLng?) {

        }
    }

    private val touchListener = object : BaiduMap.OnMapTouchListener {
        override fun onTouch(event: MotionEvent?) {
        }
    }

    private fun initBaiduMap() {
        mBaiduMap = mMapView.map
        val builder = MapStatus.Builder()
        builder.zoom(18.0f)
        mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        mBaiduMap?.isMyLocationEnabled = true
        // 定位初始化
        mLocationClient = LocationClient(requireContext().applicationContext)
        // The option is set on the client inside apply, after GPS and the coordinate type from
        // Constant.coorType, so the client uses both.
        val option = LocationClientOption().apply {
            isOpenGps = true // 打开gps
            coorType = Constant.coorType // 设置坐标类型
            mLocationClient?.locOption = this
        }
        val myLocationListener = MyLocationListener()
        mLocationClient?.registerLocationListener(myLocationListener)
        val iconBmp = BitmapDescriptorFactory.fromResource(
            R.mipmap.map_coordinate
        )
        // FOLLOWING mode keeps the map centred on each new location; true turns on the direction
        // arrow, and the two zeros are the accuracy circle's fill and stroke colours.
        val mode = MyLocationConfiguration.LocationMode.FOLLOWING
        mMyLocationConfiguration = MyLocationConfiguration(
            mode,
            true, iconBmp, 0, 0
        )
        mBaiduMap?.setMyLocationConfiguration(mMyLocationConfiguration)
        mMapView.logoPosition = LogoPosition.logoPostionRightBottom
        mBaiduMap?.uiSettings?.apply {
            isCompassEnabled = false // 指南针
            isScrollGesturesEnabled = true // 单击拖动
            isZoomGesturesEnabled = true // 缩放手势
            isOverlookingGesturesEnabled = false // 3D俯视
            isRotateGesturesEnabled = false // 旋转手势
            setEnlargeCenterWithDoubleClickEnable(true)
        }
        mMapView?.showScaleControl(false)
        mMapView.showZoomControls(false)
        mBaiduMap?.setOnMapStatusChangeListener(listener)
        mBaiduMap?.setOnMapClickListener(singleClickListener)
        mBaiduMap?.setOnMapDoubleClickListener(doubleClickListener)
        mBaiduMap?.setOnMapTouchListener(touchListener)
        mBaiduMap?.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(p0: Marker?): Boolean {
                // Shows the info window that setMapMark cached for this marker; returning true
                // marks the tap as handled.
                mBaiduMap?.showInfoWindow(p0?.let { cacheInfoWindow[it] })
                return true
            }
        })

        // A local flag captured by the menu click and the drawer listener: it is true while the
        // drawer is closed, so one button both opens and closes the drawer, and the listener keeps
        // the flag and the icon in step even when the drawer is moved by hand or by a search.
        var isMap = true
        mMenuIv.setOnClickListener {
            if (isMap)
                mDrawerLayout.openDrawer(Gravity.RIGHT)
            else
                mDrawerLayout.closeDrawer(Gravity.RIGHT)
        }
        mDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerClosed(drawerView: View) {
                isMap = true
                mMenuIv.setImageResource(R.mipmap.icon_list)
            }

            override fun onDrawerOpened(drawerView: View) {
                isMap = false
                mMenuIv.setImageResource(R.mipmap.icon_map)
            }

        })
    }

    fun startLocation() {
        mLocationClient?.start()
    }

    private fun checkCameraPermission() {
        // Asks for camera and storage permission; the scan screen opens only if all are granted,
        // with isWaterDetail set to true, and errors are only printed.
        RxPermissions(this)
            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe({
                if (it) {
                    startActivity(Intent(requireContext(), WaterQRcodeActivity::class.java).apply {
                        putExtra("isWaterDetail", true)
                    })
                }
            }, {
                it.printStackTrace()
            })
    }

    override fun initViewObservable(viewModel: HomeWaterViewModel?) {
        super.initViewObservable(viewModel)
        viewModel?.onWaterRespEvent?.observe(this, Observer {
            // Each answer takes the place of the markers of the one before.
            mBaiduMap?.clear()
            cacheMarker.clear()
            cacheInfoWindow.clear()
            it?.run {
                if (isNotEmpty()) {
                    forEach {
                        // A station whose typs is 1 gets the water_station2 icon; every other
                        // value gets water_station.
                        setMapMark(it, (it.typs != 1))
                    }
                }
            }
        })
        // The notice list is replaced, then any queued rotation is removed before a new one is
        // posted, so a second answer does not start a second loop that would speed up the
        // rotation.
        viewModel?.onDrinkWaterNotifyData?.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                adLists.clear()
                adLists.addAll(it)
                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 0)
            }
        })
    }

    inner class MyLocationListener : BDAbstractLocationListener() {

        override fun onReceiveLocation(location: BDLocation?) {

            // mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return
            }
            // 构造定位数据
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude).build()
            // 设置定位数据
            mBaiduMap?.setMyLocationData(locData)
            // Kept for the reset-location button.
            latLng = LatLng(location.latitude, location.longitude)
            // The stations were first asked for before there was a fix; the first one asks again.
            if (isFirstLocate) {
                isFirstLocate = false
                mViewModel?.onSearchEvent?.postValue(Constant.searchKey)
                mWaterListFragment?.refreshUI()
            }
        }
    }

    override fun onDestroyView() {
        // The map view is told to release itself before the fragment's views are torn down.
        mMapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed with the fragment's view in onDestroyView; here the location
        // client is stopped and the location layer turned off.
        mMapView?.onDestroy()
        mLocationClient?.stop()
        // 关闭定位图层
        mBaiduMap?.isMyLocationEnabled = false
        // Passing null removes every queued callback, which ends the notice rotation that
        // otherwise reposts itself forever.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Set when the user leaves for the location settings from the popup, so the permission check
     * runs again once the fragment resumes.
     */
    private var isLocation = false
    override fun onResume() {
        if (isLocation) {
            checkLocationPermission()
            isLocation = false
        }
        mMapView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mMapView?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    private var latLng: LatLng? = null
    /**
     * Both caches are keyed by the marker overlay and are cleared whenever a new station list
     * arrives.
     */
    private var cacheMarker = HashMap<Overlay, HomeDrinkWaterBean?>()
    private var cacheInfoWindow = HashMap<Overlay, InfoWindow>()
    private var adLists: MutableList<DrinkWaterNotifyBean> = mutableListOf()
    private var mHandler = Handler()
    /**
     * Grows by one for each notice shown and is taken modulo the list size; with 3 notices, count
     * 0, 1, 2, 3 shows items 0, 1, 2, 0.
     */
    private var count = 0
    private var mRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                // The next run is queued before the text is changed, so the rotation keeps going
                // every 3000 ms even when an exception is caught below.
                mHandler.postDelayed(this, 3000)
                if (mAutoTextView != null) {
                    mAutoTextView.next()
                    mAutoTextView.setText(adLists[count % adLists.size].text)
                    count++
                }
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMapMark(homeDrinkWaterBean: HomeDrinkWaterBean, isDevice: Boolean) {
        // Each marker gets its own decoded bitmap and its own inflated info-window view.
        val bitmap = if (isDevice)
            BitmapFactory.decodeResource(resources, R.mipmap.water_station)
        else
            BitmapFactory.decodeResource(resources, R.mipmap.water_station2)
        val latLng = LatLng(homeDrinkWaterBean.lat, homeDrinkWaterBean.lon)
        val option = MarkerOptions()
            .position(latLng)
            .draggable(false)
            .flat(true)
            .animateType(MarkerOptions.MarkerAnimateType.drop)
            .icon(
                BitmapDescriptorFactory
                    .fromBitmap(bitmap)
            )
        val marker = mBaiduMap?.addOverlay(option) as? Marker
        marker?.run {
            val inflate = LayoutInflater.from(requireContext())
                .inflate(R.layout.pop_map_mark, null, false)
            val mOnlineNameTv = inflate.findViewById<TextView>(R.id.mOnlineNameTv)
            val mDistanceTv = inflate.findViewById<TextView>(R.id.mDistanceTv)
            val mAddressTv = inflate.findViewById<TextView>(com.mzsoft.hotspots.R.id.mAddressTv)
            mOnlineNameTv.text = homeDrinkWaterBean.name
            // The jl value is formatted to two decimals, so 1.234 shows as "1.23KM".
            mDistanceTv.text = String.format("%.2f", homeDrinkWaterBean.jl) + "KM"
            mAddressTv.text = homeDrinkWaterBean.adder
            // The station id is kept in the view's tag and read back as an Int when the window is
            // tapped, together with the station's lat and lon for WaterActivity.
            inflate.tag = homeDrinkWaterBean.id
            inflate.setOnClickListener {
                val intent = Intent(requireContext(), WaterActivity::class.java)
                intent.putExtra("yid", inflate.tag as Int)
                intent.putExtra("lat", homeDrinkWaterBean.lat)
                intent.putExtra("lon", homeDrinkWaterBean.lon)
                startActivity(intent)
            }
            val infoWindow = InfoWindow(
                inflate,
                LatLng(homeDrinkWaterBean.lat, homeDrinkWaterBean.lon),
                -100
            )
            // The window is only cached here, not shown; it appears when its marker is tapped.
            cacheInfoWindow[this] = infoWindow
            mBaiduMap?.hideInfoWindow(infoWindow)
            cacheMarker[this] = homeDrinkWaterBean
        }
    }

    fun callPhone(phoneNum: String?) {
        //跳转到拨号界面，同时传递电话号码
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Opens the system location settings in a new task and marks that the permission check has to
     * run again on resume.
     */
    override fun onOpenLocationClickListener() {
        isLocation = true
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

}

/*
 * Lets the user pick a place near a stored position. It runs Baidu nearby POI searches within a 10
 * km radius and shows the results in a paged list with pull-to-refresh and load-more. initView
 * registers this activity as the search listener and calls autoRefresh, so the first query comes
 * from onRefresh. Each search goes out through getPoiSearch and comes back asynchronously in
 * onGetPoiResult. That callback turns the POIs into LocationEntity rows, then either replaces or
 * appends to mLocations depending on page, and advances page. onLoadMore depends on page and
 * lastKeyWord to continue the last query, and onDestroy releases the search object.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.luck.picture.lib.tools.SPUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.LocationPOIProvider
import com.quaribex.hotlook.constant.Constant
import kotlinx.android.synthetic.main.activity_add_location.*

import java.util.logging.Logger

/**
 * 添加位置Activity
 */
class AddLocationActivity : AppBaseActivity<BaseViewModel>(), OnRefreshLoadMoreListener,
    OnGetPoiSearchResultListener {

    override fun layout(): Int {
        return R.layout.activity_add_location
    }

    /**
     * Inflated without a parent and handed to the adapter only when the first page comes back
     * empty.
     */
    private lateinit var mEmptyView: View
    /**
     * Created in initView and destroyed in onDestroy; the safe calls skip searching when it is
     * null.
     */
    private var mPoiSearch: PoiSearch? = null
    /**
     * Centre of every nearby search; stays 0.0 when no stored coordinate pair exists.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    /**
     * Next page to request. onGetPoiResult increments it after each handled result, so after page
     * 1 loads, onLoadMore asks for page 2.
     */
    private var page = 1
    /**
     * Copied into the code field of every LocationEntity built from results.
     */
    private var cityCode: String = ""
    private var city: String = ""
    /**
     * Remembered so load-more continues the same query instead of the city search.
     */
    private var lastKeyWord: String = ""

    /**
     * Same list instance the adapter displays; it is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private val mLocations = mutableListOf<LocationEntity>()
    private var mLocationAdapter: BaseBindingAdapter<LocationEntity>? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null)
        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch?.setOnGetPoiSearchResultListener(this)
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mSmartRefreshLayout.setEnableRefresh(true)
        mSmartRefreshLayout.setEnableLoadMore(true)
        val latOrLon = SPUtils.getInstance().getString("latorlon")
        if (latOrLon != null && latOrLon.contains(",")) {
            lat = latOrLon.split(",")[0].toDouble()
            lng = latOrLon.split(",")[1].toDouble()
        } else {
            lat = 0.0
            lng = 0.0
        }
        cityCode = Constant.cityCode
        city = SPUtils.getInstance().getString("city")
        mCurrentTv.text = city
        // Fires onRefresh through the listener set above, which starts the first search by city
        // name.
        mSmartRefreshLayout.autoRefresh()
        mCancelTv.setOnClickListener {
            finish()
        }
        // An empty query falls back to the city name. Both branches reset page to 1 so the result
        // replaces the list, and returning true consumes every editor action.
        mSearchLocationEtn.setOnEditorActionListener { textView, i, keyEvent ->
            // 3 = EditorInfo.IME_ACTION_SEARCH
            if (3 == i) {
               mSearchLocationEtn.text.toString().trim().run {
                   if (this.isNotEmpty()) {
                       page = 1
                       getPoiSearch(this, page)
                   } else {
                       page = 1
                       getPoiSearch(city, page)
                   }
               }
            }
            true
        }

        mLocationAdapter = BaseBindingAdapter(mLocations) {
            setProvider(LocationPOIProvider(this@AddLocationActivity))
        }
        mLocationRv.run {
            layoutManager = LinearLayoutManager(this@AddLocationActivity)
            adapter = mLocationAdapter
        }
    }

    /**
     * searchNearby is asynchronous; results arrive in onGetPoiResult via the listener registered
     * in initView. The radius is in meters.
     */
    private fun getPoiSearch(keyWord: String, pageNum: Int) {
        lastKeyWord = keyWord
        mPoiSearch?.searchNearby(
            PoiNearbySearchOption().location(LatLng(lat, lng))
                .radius(10000).keyword(keyWord).pageNum(pageNum)
        )
    }

    /**
     * Uses page as already advanced by the previous result, not page + 1.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getPoiSearch(lastKeyWord, page)
    }

    /**
     * Always searches by city name, which also overwrites lastKeyWord and discards a typed
     * keyword.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getPoiSearch(city, 1)
    }


    override fun onDestroy() {
        super.onDestroy()
        mPoiSearch?.destroy()
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
        Logger.getLogger("onGetPoiIndoorResult:$result")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onGetPoiResult(result: PoiResult?) {
        mSmartRefreshLayout.finishRefresh()
        Logger.getLogger("onGetPoiResult:$result")
        // An empty first page clears the list, shows the empty view and returns before page++, so
        // page stays 1.
        if (page == 1) {
            if (result?.allPoi.isNullOrEmpty()) {
                mSmartRefreshLayout.finishRefreshWithNoMoreData()
                mLocations.clear()
                mLocationAdapter?.setEmptyView(mEmptyView)
                mLocationAdapter?.notifyDataSetChanged()
                return
            }
        }

        if (page == 1) {
            mLocations.clear()
            // Null POIs map to null entries, which stay in the list passed on.
            result?.allPoi?.map {
                it?.let { LocationEntity(it.name, it.address, it.location.latitude, it.location.longitude, cityCode) }
            }?.run {
                if (isNotEmpty()) {
                    // A multiple of 10 is treated as a full page with more to come: 10 results
                    // allow load-more, while 7 mark no more data.
                    if (this.size % 10 == 0) {
                        mSmartRefreshLayout.finishRefresh()
                    } else {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData()
                    }
                    mLocations.addAll(this as List<LocationEntity>)
                } else {
                    mSmartRefreshLayout.finishRefreshWithNoMoreData()
                }
                mLocationAdapter?.notifyDataSetChanged()
            }
        } else {
            // Later pages append to the existing rows instead of clearing them.
            val locations = result?.allPoi?.map {
                it?.let { LocationEntity(it.name, it.address, it.location.latitude, it.location.longitude, cityCode) }
            }
            if (!locations.isNullOrEmpty()) {
                if (locations.size % 10 == 0) {
                    mSmartRefreshLayout.finishLoadMore()
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                mLocations.addAll(locations as List<LocationEntity>)
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            mLocationAdapter?.notifyDataSetChanged()
        }

        // Advanced only after a handled result, for example from 1 to 2 after the first page.
        page++
    }

    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
        Logger.getLogger("onGetPoiDetailResult:$result")
    }

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
        Logger.getLogger("onGetPoiDetailResult:$result")
    }

    companion object {
        /**
         * One list row: POI name as title, address, coordinates and the city code from Constant.
         */
        data class LocationEntity(val title: String,
                                  val address: String,
                                  val lat: Double,
                                  val lng: Double,
                                  val code: String
        )

    }
}
